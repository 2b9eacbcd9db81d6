package com.sellerix.kyc.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.widget.MKEditText;
import com.sellerix.commonui.widget.MkToolbar;

/**
 * Holder for the KYC form: toolbar, top and bottom sections, one input field and a submit button.
 */
public final class KycFormLayoutBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final MkToolbar toolbar;
    public final LinearLayout topSection;
    public final LinearLayout bottomSection;
    public final MaterialButton submitButton;
    public final MKEditText inputField;


    @Override
    public final View getRoot() {
        return (View)this.root;
    }

    public KycFormLayoutBinding(final ConstraintLayout root, final MkToolbar toolbar, final LinearLayout topSection, final LinearLayout bottomSection, final MaterialButton submitButton, final MKEditText inputField) {
        this.root = root;
        this.toolbar = toolbar;
        this.topSection = topSection;
        this.bottomSection = bottomSection;
        this.submitButton = submitButton;
        this.inputField = inputField;
    }
}
