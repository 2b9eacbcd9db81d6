/*
 * Inflates the kyc_pan_info_dialog layout without a parent, for use as dialog content.
 */
package com.sellerix.kyc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.sellerix.kyc.R;

/**
 * The "why PAN" explanation shown in a dialog from the PAN screen.
 */
public final class KycPanInfoDialogBinding implements ViewBinding {
    public final LinearLayout root;

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Private, so inflate is the only way to get an instance.
     */
    private KycPanInfoDialogBinding(LinearLayout root) {
        this.root = root;
    }

    public static KycPanInfoDialogBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied. The layout's root element
        // must be a LinearLayout for the cast to succeed.
        return new KycPanInfoDialogBinding((LinearLayout) inflater.inflate(R.layout.kyc_pan_info_dialog, null, false));
    }
}
