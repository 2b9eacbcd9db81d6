package com.sellerix.business;

import android.app.Application;

import com.clevertap.android.sdk.b_2;
import com.sellerix.analytics.EventTracker;
import com.sellerix.business.component.AppComponentImpl;
import com.sellerix.firebase.ConfigManager;
import com.sellerix.network.ApiUrls;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import kotlin.jvm.internal.Intrinsics;

public class MyApp extends Application implements HasAndroidInjector {

    public DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public void onCreate() {
        EventTracker.Companion eventTracker = EventTracker.Companion;
        Application application = this;
        Intrinsics.c(application, "application");
        // initialize CleverTap
        b_2.a(application);
        super.onCreate();
        new AppComponentImpl.Builder((byte) 0)
                .application(application)
                .inject(this);

        ApiUrls.ApiUrlsCompanion merchantUrls = ApiUrls.Companion;
        Intrinsics.c("https://walletapi.wallet-service.example/", "<set-?>");
        ApiUrls.setMerchantId("https://walletapi.wallet-service.example/");
        ApiUrls.ApiUrlsCompanion clientUrls = ApiUrls.Companion;
        Intrinsics.c("https://appapi.wallet-service.example/", "<set-?>");
        ApiUrls.setClientId("https://appapi.wallet-service.example/");
        ConfigManager configManager = ConfigManager.instance;
        ConfigManager.getRemoteConfig();
    }


    @Override
    public final AndroidInjector<Object> androidInjector() {
        DispatchingAndroidInjector<Object> injector = androidInjector;
        if (injector == null) {
            Intrinsics.a("androidInjector");
        }
        return injector;
    }
}
