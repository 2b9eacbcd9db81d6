/*
 * Component contract that injects the app object; its nested Builder and Factory each create one
 * from an Application.
 */
package com.sellerix.business.component;

import android.app.Application;

import com.sellerix.business.MyApp;

public interface AppComponent {

    void inject(MyApp application);

    interface Builder {
        AppComponent application(Application application);
    }

    interface Factory {
        AppComponent create(Application application);
    }
}
