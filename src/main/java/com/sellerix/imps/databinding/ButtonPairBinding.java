/*
 * Holds a pair of buttons. The root view is itself a MaterialButton and secondButton is the other
 * button, and getRoot returns that first button.
 */
package com.sellerix.imps.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonPairBinding implements ViewBinding {

    public final MaterialButton rootView;

    public final MaterialButton secondButton;

    public ButtonPairBinding(MaterialButton rootView, MaterialButton secondButton) {
        this.rootView = rootView;
        this.secondButton = secondButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
