/*
 * Abstract binding base that exposes one FrameLayout container. It tells the binding library there
 * are no observable fields.
 */
package com.sellerix.business.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameBinding extends ViewDataBinding {
    public final FrameLayout container;

    protected BaseFrameBinding(Object _bindingComponent, View _root,
            FrameLayout container) {
        super(_bindingComponent, _root, 0 /* 0 required fields */);

        this.container = container;
    }
}
