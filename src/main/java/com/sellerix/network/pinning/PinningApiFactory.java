/*
 * Builds the Retrofit service for the pinning endpoint, and the device key pair used with it, only
 * when each is first needed. Each dependency is a Kotlin lazy value: reading pinningApi builds an
 * OkHttpClient, which in turn builds an AuthInterceptor from the stored application and preference
 * objects. The key pair is loaded from the key store, or generated, only when getKeyPair is first
 * called. The public apiFactory field is not set by the constructor and must be assigned before
 * any code reads it.
 */
package com.sellerix.network.pinning;

import android.app.Application;

import com.sellerix.network.ApiUrls;
import com.sellerix.network.api.ApiClientProvider;
import com.sellerix.network.api.AuthInterceptor;
import com.sellerix.network.state.KeyStoreHelper;
import com.sellerix.sharedpreference.IPreferenceClearer;
import com.sellerix.sharedpreference.location.LocationCoordinates;
import com.sellerix.sharedpreference.login.LoginStore;
import com.sellerix.sharedpreference.security.SecurityStore;

import java.security.KeyPair;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class PinningApiFactory {
    /**
     * Holds the AuthInterceptor, which is created once and then shared by the OkHttpClient.
     */
    final Lazy networkInterceptor;
    public ApiClientProvider apiFactory;
    final Lazy okHttpClient;
    public final Lazy pinningApi;
    final Application application;
    public final SecurityStore securityPreference;
    final LoginStore loginPreference;
    private final Lazy converter;
    final LocationCoordinates locationPreference;
    final IPreferenceClearer logoutPreference;
    private final Lazy keyPair;

      /**
       * Each provider below is an inner class, so it reads the outer instance's fields when invoke
       * runs, not when it is constructed.
       */
      final class KeyPairProvider extends Lambda implements kotlin.jvm.functions.Function0 {
      final public Object invoke() {
          return KeyStoreHelper.getOrCreateKeyPair(application);
      }
      KeyPairProvider() {
          super(0);
      }
  }

    final class NetworkInterceptorProvider extends Lambda implements kotlin.jvm.functions.Function0 {
      final public Object invoke() {
          return new AuthInterceptor(application, loginPreference, locationPreference, logoutPreference);
      }
      NetworkInterceptorProvider() {
          super(0);
      }
  }

  final class ConverterProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    final public Object invoke() {
        return new okhttp3.logging.HttpLoggingInterceptor();
    }
    ConverterProvider() {
        super(0);
    }
}

    final class OkHttpClientProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    final public Object invoke() {
        // The client gets only the auth interceptor; building it forces the interceptor lazy to be
        // created first.
        return new OkHttpClient.Builder().addInterceptor(((AuthInterceptor) PinningApiFactory.this.networkInterceptor.getValue())).build();
    }
    OkHttpClientProvider() {
        super(0);
    }
}

   final class PinningApiProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    final public Object invoke() {
        // Gson converts the response bodies, so SslPinningResponse is parsed from JSON; the client
        // is the shared lazy OkHttpClient.
        Retrofit.Builder retrofitBuilder = (new Retrofit.Builder()).addConverterFactory((Converter.Factory)retrofit2.converter.gson.GsonConverterFactory.create()).client((OkHttpClient)PinningApiFactory.this.okHttpClient.getValue());
        ApiUrls.ApiUrlsCompanion urls = ApiUrls.INSTANCE;
        // The base URL comes from ApiUrls.getMerchantId(); Retrofit's baseUrl rejects a value that
        // is not a valid HTTP URL.
        return retrofitBuilder.baseUrl(ApiUrls.getMerchantId()).build().create(PinningApi.class);
    }
    PinningApiProvider() {
        super(0);
    }
}


    public PinningApiFactory(Application application, SecurityStore iSecurityPreference, LoginStore iLoginSharedPreference, LocationCoordinates iLocationPreference, IPreferenceClearer iLogoutPreferences) {
        super();
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(iSecurityPreference, "iSecurityPreference");
        Intrinsics.checkNotNullParameter(iLoginSharedPreference, "iLoginSharedPreference");
        Intrinsics.checkNotNullParameter(iLocationPreference, "iLocationPreference");
        Intrinsics.checkNotNullParameter(iLogoutPreferences, "iLogoutPreferences");
        this.application = application;
        this.securityPreference = iSecurityPreference;
        this.loginPreference = iLoginSharedPreference;
        this.locationPreference = iLocationPreference;
        this.logoutPreference = iLogoutPreferences;
        // These lazy values use Kotlin's default synchronized mode, so each one is built once and
        // then reused, even when it is read from several threads.
        this.keyPair = LazyKt.lazy((kotlin.jvm.functions.Function0)(new KeyPairProvider()));
        this.networkInterceptor = LazyKt.lazy((kotlin.jvm.functions.Function0)(new NetworkInterceptorProvider()));
        this.converter = LazyKt.lazy((kotlin.jvm.functions.Function0)(new ConverterProvider()));
        this.okHttpClient = LazyKt.lazy((kotlin.jvm.functions.Function0)(new OkHttpClientProvider()));
        this.pinningApi = LazyKt.lazy((kotlin.jvm.functions.Function0)(new PinningApiProvider()));
    }

    /**
     * On the first call, loads or generates the pair through KeyStoreHelper and returns that same
     * pair afterwards; any key store error the helper rethrows surfaces here.
     */
    public final KeyPair getKeyPair() {
        return (KeyPair)this.keyPair.getValue();
    }

}
