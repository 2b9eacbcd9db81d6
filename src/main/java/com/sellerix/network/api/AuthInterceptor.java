/*
 * Adds session, device, location and client headers to each request it handles, and lets a request
 * override its own connect, read or write timeout in milliseconds through the CONNECT_TIMEOUT,
 * READ_TIMEOUT and WRITE_TIMEOUT headers. After the call it stores any token and hashId response
 * headers in the login store, then inspects the body. Recover-password replies are rewritten into
 * a RecoverPasswordResponse, and either a successful logout or an E401 error code clears
 * preferences and broadcasts AppLogout. Bodies are parsed with Gson using type tokens built once
 * in the constructor.
 */
package com.sellerix.network.api;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sellerix.network.model.BaseResponse;
import com.sellerix.network.model.Message;
import com.sellerix.network.model.RecoverPasswordInternalResponse;
import com.sellerix.network.model.response.otp.RecoverPasswordResponse;
import com.sellerix.network.state.DeviceIds;
import com.sellerix.sharedpreference.IPreferenceClearer;
import com.sellerix.sharedpreference.location.LocationCoordinates;
import com.sellerix.sharedpreference.login.LoginStore;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class AuthInterceptor implements Interceptor {
    public static final Companion companion = new Companion((byte) 0);
    private final Application application;
    private final LoginStore loginPreferences;
    private final LocationCoordinates locationPreferences;
    private final IPreferenceClearer logoutPreferences;
    /**
     * Read once at construction; a null id is sent as an empty X-Device-ID header.
     */
    private String deviceId;
    /**
     * Kept as a builder rather than a Gson instance, so each parse calls create() and gets a fresh
     * Gson with default settings.
     */
    private final GsonBuilder gson;
    /**
     * Generic types are captured once through TypeToken subclasses, because BaseResponse<Object>
     * cannot be expressed as a plain Class.
     */
    private final Type baseResponseType;
    private final Type recoverPasswordType;

    public AuthInterceptor(Application application, LoginStore iLoginSharedPreference,
                           LocationCoordinates iLocationPreference,
                           IPreferenceClearer logoutPreferences) {
        this.application = application;
        this.loginPreferences = iLoginSharedPreference;
        this.locationPreferences = iLocationPreference;
        this.logoutPreferences = logoutPreferences;
        DeviceIds.Companion companion = DeviceIds.Companion;
        this.deviceId = DeviceIds.Companion.getDeviceId(application);
        this.gson = new GsonBuilder();
        this.baseResponseType = new BaseResponseType().getType();
        this.recoverPasswordType = new RecoverPasswordType().getType();
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        /* Reading extra custom timeout header form request and set to chain for request specific override */
        int connectTimeOut = chain.connectTimeoutMillis();
        int readTimeOut = chain.readTimeoutMillis();
        int writeTimeOut = chain.writeTimeoutMillis();

        String connectTimeOutNew = request.header("CONNECT_TIMEOUT");
        String readTimeOutNew = request.header("READ_TIMEOUT");
        String writeTimeOutNew = request.header("WRITE_TIMEOUT");

        // Each override replaces only its own timeout. For example, READ_TIMEOUT "60000" sets
        // readTimeOut to 60000 ms, while connect and write keep the chain's values. A non-numeric
        // value makes Integer.valueOf throw NumberFormatException out of intercept.
        if (!TextUtils.isEmpty((CharSequence) connectTimeOutNew)) {
            connectTimeOut = Integer.valueOf(connectTimeOutNew);
        }
        if (!TextUtils.isEmpty((CharSequence) readTimeOutNew)) {
            readTimeOut = Integer.valueOf(readTimeOutNew);
        }
        if (!TextUtils.isEmpty((CharSequence) writeTimeOutNew)) {
            writeTimeOut = Integer.valueOf(writeTimeOutNew);
        } /* end of reading extra custom timeout header form request and set to chain for request specific override */

        String sessionToken = this.loginPreferences.getSessionToken();
        // header() replaces any same-named header the caller set, so these values win over the
        // caller's; a missing session token becomes an empty Authorization header.
        Request.Builder requestBuilder = request.newBuilder()
                .header("Authorization", (sessionToken != null) ? sessionToken : "")
                .header("Content-Type", "application/json")
                .header("X-MClient", "3")
                .header("subClientId", "2350")
                .header("X-Device-ID", (this.deviceId != null) ? this.deviceId : "")
                .header("X-App-Ver", "266")
                .header("X-DEBUG", "false")
                .header("latitude", String.valueOf(this.locationPreferences.getLatitude()))
                .header("longitude", String.valueOf(this.locationPreferences.getLongitude()))
                .header("os", "Android " + Build.VERSION.RELEASE)
                .header("appName", this.application.getPackageName());

        Request newRequest = requestBuilder.build();

        // The with*Timeout calls return a chain copy whose timeouts apply only to this call.
        Response response = chain.withConnectTimeout(connectTimeOut, TimeUnit.MILLISECONDS).withReadTimeout(readTimeOut, TimeUnit.MILLISECONDS).withWriteTimeout(writeTimeOut, TimeUnit.MILLISECONDS).proceed(newRequest);
        // Token and hashId are saved from every response that carries them, whatever its status,
        // before any body check below.
        String token = response.header("token");
        String hashId = response.header("hashId");
        if (hashId != null) {
            this.loginPreferences.setHashId(hashId);
        }
        if (token != null) {
            this.loginPreferences.setAuthToken(token);
        }
        HttpUrl url = newRequest.url();
        // The recover password endpoint answers in its own shape; rewrap it as a RecoverPasswordResponse
        if (url.pathSize() > 0 && Intrinsics.areEqual("recoverPasswordApi.do", url.pathSegments().get(url.pathSize() - 1))) {
            if (response.isSuccessful() && response.body() != null) {
                ResponseBody responseBody = response.body();
                Gson create = this.gson.create();
                // string() reads and consumes the whole body, so the response has to be rebuilt
                // with a new body below; a null string is treated as empty.
                String str = responseBody.string();
                if (str == null) {
                    str = "";
                }
                Object parsed = create.fromJson(str, this.recoverPasswordType);
                RecoverPasswordInternalResponse recoverPasswordInternalResponse1 = (RecoverPasswordInternalResponse) parsed;

                // The consumed body object still reports its content type, which the replacement
                // body keeps.
                ResponseBody originalBody = response.body();
                MediaType contentType = originalBody != null ? originalBody.contentType() : null;
                RecoverPasswordResponse recoverPassword = new RecoverPasswordResponse();
                // The rewrapped response always reports success and carries only the parsed
                // statuscode and message.
                recoverPassword.setSuccess(true);
                recoverPassword.setData(new RecoverPasswordResponse.Data(recoverPasswordInternalResponse1.getStatuscode(), recoverPasswordInternalResponse1.getMessage()));
                response = response.newBuilder().body(ResponseBody.create(contentType, this.gson.create().toJson(recoverPassword)))
                        .build();
            }
        }

        // This is a case-sensitive substring match on the whole URL, query included, so any URL
        // containing "logout" takes this branch and skips the E401 check.
        if (kotlin.text.StringsKt.contains(newRequest.url().toString(), "logout", false)) {
            // A successful logout clears the stored session and notifies the app
            if (response.isSuccessful() && response.body() != null) {

                BaseResponse<Object> baseResponse;
                // peekBody copies the body without consuming it, so the caller can still read the
                // original response.
                ResponseBody responseBody2 = response.peekBody(Long.MAX_VALUE);
                Gson create = this.gson.create();
                String str2 = responseBody2.string();
                if (str2 == null) {
                    str2 = "";
                }
                Object parsed = create.fromJson(str2, this.baseResponseType);
                baseResponse = (BaseResponse<Object>) parsed;

                // Only a parsed body with success true logs out; an empty body parses to null, and
                // then nothing happens.
                if (baseResponse != null && baseResponse.getSuccess()) {
                    this.logoutPreferences.clear();
                    LocalBroadcastManager.getInstance(this.application).sendBroadcast(new Intent("AppLogout"));
                }
            }
        } else {
            // An "E401" error means the session is no longer valid; log the user out
            if (response.isSuccessful() && response.body() != null) {

                BaseResponse<Object> baseResponse;
                // Peeked as in the logout branch; for recover-password calls this reads the
                // already rewritten body, since response was reassigned above.
                ResponseBody responseBody3 = response.peekBody(Long.MAX_VALUE);
                Gson create = this.gson.create();
                String str3 = responseBody3.string();
                if (str3 == null) {
                    str3 = "";
                }
                Object parsed = create.fromJson(str3, this.baseResponseType);

                baseResponse = (BaseResponse<Object>) parsed;
                // Only 2xx responses reach here, so the E401 must arrive as the JSON message code
                // of a successful HTTP reply. It needs success false and a code exactly equal to
                // E401; a null message leaves the session untouched.
                if (baseResponse != null && !baseResponse.getSuccess()) {
                    Message message = baseResponse.getMessage();
                    if (Intrinsics.areEqual("E401", message != null ? message.getCode() : null)) {
                        this.logoutPreferences.clear();
                        LocalBroadcastManager.getInstance(this.application).sendBroadcast(new Intent("AppLogout"));
                    }
                }
            }
        }
        return response;
    }

    /**
     * Holds no members; the byte constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
