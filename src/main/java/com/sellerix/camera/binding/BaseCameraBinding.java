/*
 * Abstract binding with no view fields, registering zero observable local fields with
 * ViewDataBinding.
 */
package com.sellerix.camera.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCameraBinding extends ViewDataBinding {

    protected BaseCameraBinding(final Object bindingComponent, final View root) {
        super(bindingComponent, root, 0);
    }

}
