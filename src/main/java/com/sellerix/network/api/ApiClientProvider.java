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
import kotlin.d.a.Function0;
import kotlin.d.b.Intrinsics;

import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Builds the pinned Retrofit WalletApi client and keeps it for callers.
 */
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

    private final Cache getHttpCache() {
        Lazy lazy = this.httpCache$delegate;
        return (Cache)lazy.a();
    }

    private final AuthInterceptor getHeaderInterceptor() {
        Lazy lazy = this.headerInterceptor$delegate;
        return (AuthInterceptor)lazy.a();
    }

    /**
     * Rebuilds the HTTP client and service each time it is called, replacing apiService.
     */
    public final void initApiService() {
        OkHttpClient.Builder builder;

        builder = (new OkHttpClient.Builder()).a((Interceptor)this.getHeaderInterceptor())
                .b(TimeUnit.SECONDS)
                .c(TimeUnit.SECONDS)
                .a(TimeUnit.SECONDS)
                .a(this.getHttpCache());
        CertificatePinner.Builder pinnerBuilder = new CertificatePinner.Builder();

        String[] pins = new String[1];

        // fall back to the bundled pin when none is stored
        String storedPin = this.securityPreference.getPublicKeyPinning();
        // The pin stored in SecurityStore wins, and the bundled resource is used only when none is
        // stored.
        pins[0] = storedPin == null ? this.application.getString(ResourceIds.StringIds.fallbackStringId) : storedPin;

        builder.a(pinnerBuilder.a("*.payapp.example", pins).a());
        OkHttpClient httpClient = builder.a();
        Retrofit.Builder retrofitBuilder = (new Retrofit.Builder())
                .a((Converter.Factory)retrofit2.a.a.a_2.a())
                .a((CallAdapter.Factory)(new LiveDataCallAdapterFactory(this.pinningApiFactory)))
                .a(httpClient);

        // The base URL is the merchantId read at this moment, so a later setMerchantId does not
        // affect an already built service.
        Object service = retrofitBuilder.a(ApiUrls.getMerchantId()).a().a(WalletApi.class);
        this.apiService = (WalletApi)service;
    }

    /**
     * The null branch is reached only if initApiService has not assigned the service.
     */
    public final WalletApi getApiService() {
        WalletApi service = this.apiService;
        if (service == null) {
            Intrinsics.a("apiService");
        }

        return service;
    }

    /**
     * Wraps the bytes with the multipart media type resolved at construction.
     */
    public final RequestBody toMultipartBody(byte[] byteArray) {
        RequestBody body = RequestBody.a(this.multipartMediaType, byteArray);
        Intrinsics.a(body, "RequestBody.create(MULTIPART, byteArray)");
        return body;
    }

    public ApiClientProvider(final Application application, SecurityStore iSecurityPreference, LoginStore iLoginSharedPreference, LocationCoordinates iLocationPreference, final IPreferenceClearer logoutPreferences, PinningApiFactory pinningApiFactory) {
        super();
        Intrinsics.c(application, "application");
        Intrinsics.c(iSecurityPreference, "iSecurityPreference");
        Intrinsics.c(iLoginSharedPreference, "iLoginSharedPreference");
        Intrinsics.c(iLocationPreference, "iLocationPreference");
        Intrinsics.c(logoutPreferences, "logoutPreferences");
        Intrinsics.c(pinningApiFactory, "pinningApiFactory");

        this.securityPreference = iSecurityPreference;
        this.loginPreference = iLoginSharedPreference;
        this.locationPreference = iLocationPreference;
        this.logoutPreferences = logoutPreferences;

        this.pinningApiFactory = pinningApiFactory;

        this.application = application;
        // The cache, interceptor and logger are created on first use and then reused by every
        // rebuilt client.
        this.httpCache$delegate = LazyKt.a((Function0) (new Function0() {
            @Override
            public final Object a() {
                File cacheDirectory = new File((application.getCacheDir()),

                        "http-cache");
                Cache result  = new Cache(cacheDirectory);

                return result;
            }
        }));


        this.headerInterceptor$delegate = LazyKt.a((Function0) (new Function0() {
            @Override
            public final Object a() {
                return (new AuthInterceptor(application, loginPreference, locationPreference, logoutPreferences));
            }
        }));
        this.loggingInterceptor$delegate = LazyKt.a((Function0) (new Function0() {
            @Override
            public final Object a() {
                return new com.b.a.a_2();
            }
        }));
        // The pinning factory is linked before the first client is built, so the call adapter can
        // reach this provider.
        pinningApiFactory.apiFactory = this;
        // The lazy delegates must already be assigned here, because building the client reads the
        // header interceptor and cache.
        this.initApiService();

        String contentType = MultipartUtil.getContentType();

        // This is assigned after initApiService, so toMultipartBody must not be used while the
        // first client is being built.
        this.multipartMediaType = MediaType.b(contentType);
    }
}
