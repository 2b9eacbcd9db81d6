/*
 * Builds the app's Retrofit WalletApi over an OkHttp client and keeps the latest instance. The
 * constructor stores the preference stores, sets up lazy holders for the disk cache and the auth
 * interceptor, registers itself as pinningApiFactory.apiFactory, and calls initApiService at once.
 * initApiService reads the stored SPKI pin each time, so calling it again rebuilds the client and
 * service with the current pin while reusing the cache and interceptor created on the first run.
 * toMultipartBody wraps raw bytes with the media type parsed after the service is built.
 */
package com.sellerix.network.api;

import android.app.Application;

import com.sellerix.network.ApiUrls;
import com.sellerix.network.ResourceIds;
import com.sellerix.network.pinning.PinningApiFactory;
import com.sellerix.network.state.LiveDataCallAdapterFactory;
import com.sellerix.network.state.MultipartUtil;
import com.sellerix.sharedpreference.IPreferenceClearer;
import com.sellerix.sharedpreference.location.LocationCoordinates;
import com.sellerix.sharedpreference.login.LoginStore;
import com.sellerix.sharedpreference.security.SecurityStore;

import java.io.File;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ApiClientProvider {
    private final SecurityStore securityPreference;
    final LoginStore loginPreference;
    final LocationCoordinates locationPreference;
    final IPreferenceClearer logoutPreferences;
    private final PinningApiFactory pinningApiFactory;
    final Application application;
    private final Lazy httpCache$delegate;
    private final Lazy headerInterceptor$delegate;
    private final Lazy loggingInterceptor$delegate;
    private final MediaType multipartMediaType;
    private WalletApi apiService;

    /**
     * The lazy holder keeps one Cache for this provider, so rebuilds never open a second cache on
     * the same directory.
     */
    private final Cache getHttpCache() {
        Lazy lazy = this.httpCache$delegate;
        return (Cache)lazy.getValue();
    }

    private final AuthInterceptor getHeaderInterceptor() {
        Lazy lazy = this.headerInterceptor$delegate;
        return (AuthInterceptor)lazy.getValue();
    }

    public final void initApiService() {
        OkHttpClient.Builder builder;

        // The auth interceptor runs on every request; connect, read and write each time out after
        // 30 seconds.
        builder = (new OkHttpClient.Builder()).addInterceptor((Interceptor)this.getHeaderInterceptor())
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .cache(this.getHttpCache());
        CertificatePinner.Builder pinnerBuilder = new CertificatePinner.Builder();

        String[] pins = new String[1];

        // fall back to the bundled pin when none is stored
        String storedPin = this.securityPreference.getSpki();
        // The stored pin wins; the string resource is used only when nothing is stored, and either
        // value must carry a hash prefix such as "sha256/", or CertificatePinner.Builder.add
        // throws IllegalArgumentException.
        pins[0] = storedPin == null ? this.application.getString(ResourceIds.StringIds.fallbackStringId) : storedPin;

        // OkHttp's "*." pattern covers exactly one subdomain level and does not match the bare
        // domain.
        builder.certificatePinner(pinnerBuilder.add("*.payapp.example", pins).build());
        OkHttpClient httpClient = builder.build();
        Retrofit.Builder retrofitBuilder = (new Retrofit.Builder())
                .addConverterFactory((Converter.Factory)retrofit2.converter.gson.GsonConverterFactory.create())
                .addCallAdapterFactory((CallAdapter.Factory)(new LiveDataCallAdapterFactory(this.pinningApiFactory)))
                .client(httpClient);

        // Retrofit's baseUrl throws IllegalArgumentException unless the value is an absolute http
        // or https URL ending in "/", so ApiUrls.setMerchantId must supply one before this runs.
        Object service = retrofitBuilder.baseUrl(ApiUrls.getMerchantId()).build().create(WalletApi.class);
        this.apiService = (WalletApi)service;
    }

    public final WalletApi getApiService() {
        WalletApi service = this.apiService;
        // Throws UninitializedPropertyAccessException when initApiService has not completed; the
        // constructor calls it, so this case comes up only when that call failed.
        if (service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apiService");
        }

        return service;
    }

    public final RequestBody toMultipartBody(byte[] byteArray) {
        // When MediaType.parse could not read the content type, multipartMediaType is null and the
        // body carries no content type.
        RequestBody body = RequestBody.create(this.multipartMediaType, byteArray);
        Intrinsics.checkNotNullExpressionValue(body, "RequestBody.create(MULTIPART, byteArray)");
        return body;
    }

    public ApiClientProvider(final Application application, SecurityStore iSecurityPreference, LoginStore iLoginSharedPreference, LocationCoordinates iLocationPreference, final IPreferenceClearer logoutPreferences, PinningApiFactory pinningApiFactory) {
        super();
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(iSecurityPreference, "iSecurityPreference");
        Intrinsics.checkNotNullParameter(iLoginSharedPreference, "iLoginSharedPreference");
        Intrinsics.checkNotNullParameter(iLocationPreference, "iLocationPreference");
        Intrinsics.checkNotNullParameter(logoutPreferences, "logoutPreferences");
        Intrinsics.checkNotNullParameter(pinningApiFactory, "pinningApiFactory");

        this.securityPreference = iSecurityPreference;
        this.loginPreference = iLoginSharedPreference;
        this.locationPreference = iLocationPreference;
        this.logoutPreferences = logoutPreferences;

        this.pinningApiFactory = pinningApiFactory;

        this.application = application;
        // The lambdas capture the application parameter and the already-assigned preference
        // fields, so they run correctly whenever they are first invoked.
        this.httpCache$delegate = LazyKt.lazy((Function0) (new Function0() {
            @Override
            public final Object invoke() {
                File cacheDirectory = new File((application.getCacheDir()),

                        "http-cache");
                // 10 * 1024 * 1024 = 10,485,760 bytes, stored under cacheDir/http-cache.
                Cache result  = new Cache(cacheDirectory, 10L * 1024L * 1024L);

                return result;
            }
        }));


        this.headerInterceptor$delegate = LazyKt.lazy((Function0) (new Function0() {
            @Override
            public final Object invoke() {
                return (new AuthInterceptor(application, loginPreference, locationPreference, logoutPreferences));
            }
        }));
        this.loggingInterceptor$delegate = LazyKt.lazy((Function0) (new Function0() {
            @Override
            public final Object invoke() {
                return new okhttp3.logging.HttpLoggingInterceptor();
            }
        }));
        // Registration comes before initApiService, so the call adapter factory already refers to
        // this provider when the service is created.
        pinningApiFactory.apiFactory = this;
        // Must follow the lazy assignments above, because building the client reads the
        // interceptor and cache holders.
        this.initApiService();

        String contentType = MultipartUtil.getContentType();

        // Assigned only after the service is built; toMultipartBody depends on it, not the
        // service.
        this.multipartMediaType = MediaType.parse(contentType);
    }
}
