/*
 * Sets up CleverTap activity lifecycle registration and builds the Dagger component that injects
 * this Application. It also sets two service base URLs on ApiUrls and then calls
 * ConfigManager.getRemoteConfig(). Injection fills the androidInjector field, which
 * androidInjector() hands to Dagger. That method throws if it is called before injection has run.
 */
package com.sellerix.business;

import android.app.Application;

import com.clevertap.android.sdk.ActivityLifecycleCallback;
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
        Application application = this;
        Intrinsics.checkNotNullParameter(application, "application");
        // initialize CleverTap
        ActivityLifecycleCallback.register(application);
        super.onCreate();
        // inject(this) is what fills the public androidInjector field, and androidInjector()
        // depends on it.
        new AppComponentImpl.Builder((byte) 0)
                .application(application)
                .inject(this);

        ApiUrls.ApiUrlsCompanion merchantUrls = ApiUrls.INSTANCE;
        Intrinsics.checkNotNullParameter("https://walletapi.wallet-service.example/", "<set-?>");
        // A JVM system property can override each URL. If the property is absent, the listed
        // default is stored.
        ApiUrls.setMerchantId(System.getProperty("sellerix.merchantUrl", "https://walletapi.wallet-service.example/"));
        ApiUrls.ApiUrlsCompanion clientUrls = ApiUrls.INSTANCE;
        Intrinsics.checkNotNullParameter("https://appapi.wallet-service.example/", "<set-?>");
        ApiUrls.setClientId(System.getProperty("sellerix.clientUrl", "https://appapi.wallet-service.example/"));
        ConfigManager configManager = ConfigManager.instance;
        ConfigManager.getRemoteConfig();
    }


    @Override
    public final AndroidInjector<Object> androidInjector() {
        DispatchingAndroidInjector<Object> injector = androidInjector;
        // An unset field throws UninitializedPropertyAccessException naming "androidInjector"
        // rather than returning null.
        if (injector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("androidInjector");
        }
        return injector;
    }
}
