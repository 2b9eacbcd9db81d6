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

import kotlin.d.b.g;
import kotlin.d.b.h;
import kotlin.g_2;
import kotlin.h_2;

import okhttp3.w;

import retrofit2.f;
import retrofit2.r;

public final class PinningApiFactory {
    final g_2 networkInterceptor;
    public ApiClientProvider apiFactory;
    final g_2 okHttpClient;
    public final g_2 pinningApi;
    final Application application;
    public final SecurityStore securityPreference;
    final LoginStore loginPreference;
    private final g_2 converter;
    final LocationCoordinates locationPreference;
    final IPreferenceClearer logoutPreference;
    private final g_2 keyPair;

      final class KeyPairProvider extends h implements kotlin.d.a.a_2 {
      final public Object a() {
          return KeyStoreHelper.getOrCreateKeyPair(application);
      }
      KeyPairProvider() {
          super(0);
      }
  }

    final class NetworkInterceptorProvider extends h implements kotlin.d.a.a_2 {
      final public Object a() {
          return new AuthInterceptor(application, loginPreference, locationPreference, logoutPreference);
      }
      NetworkInterceptorProvider() {
          super(0);
      }
  }

  final class ConverterProvider extends h implements kotlin.d.a.a_2 {
    final public Object a() {
        return new com.b.a.a_2();
    }
    ConverterProvider() {
        super(0);
    }
}

    final class OkHttpClientProvider extends h implements kotlin.d.a.a_2 {
    final public Object a() {
        return new w.a_2().a(((AuthInterceptor) PinningApiFactory.this.networkInterceptor.a())).a();
    }
    OkHttpClientProvider() {
        super(0);
    }
}

   final class PinningApiProvider extends h implements kotlin.d.a.a_2 {
    final public Object a() {
        r.a_2 retrofitBuilder = (new r.a_2()).a((f.a_2)retrofit2.a.a.a_2.a()).a((w)PinningApiFactory.this.okHttpClient.a());
        ApiUrls.Companion urls = ApiUrls.Companion;
        return retrofitBuilder.a(ApiUrls.getBaseUrl()).a().a(PinningApi.class);
    }
    PinningApiProvider() {
        super(0);
    }
}


    public PinningApiFactory(Application application, SecurityStore iSecurityPreference, LoginStore iLoginSharedPreference, LocationCoordinates iLocationPreference, IPreferenceClearer iLogoutPreferences) {
        super();
        g.c(application, "application");
        g.c(iSecurityPreference, "iSecurityPreference");
        g.c(iLoginSharedPreference, "iLoginSharedPreference");
        g.c(iLocationPreference, "iLocationPreference");
        g.c(iLogoutPreferences, "iLogoutPreferences");
        this.application = application;
        this.securityPreference = iSecurityPreference;
        this.loginPreference = iLoginSharedPreference;
        this.locationPreference = iLocationPreference;
        this.logoutPreference = iLogoutPreferences;
        this.keyPair = h_2.a((kotlin.d.a.a_2)(new KeyPairProvider()));
        this.networkInterceptor = h_2.a((kotlin.d.a.a_2)(new NetworkInterceptorProvider()));
        this.converter = h_2.a((kotlin.d.a.a_2)(new ConverterProvider()));
        this.okHttpClient = h_2.a((kotlin.d.a.a_2)(new OkHttpClientProvider()));
        this.pinningApi = h_2.a((kotlin.d.a.a_2)(new PinningApiProvider()));
    }

    public final KeyPair getKeyPair() {
        return (KeyPair)this.keyPair.a();
    }

}
