/*
 * Binds the KYC form layout, a ConstraintLayout root holding a toolbar, top and bottom sections, a
 * submit button and an input field. inflate builds the view tree and hands it to bind. bind looks
 * up each child by id and wraps them all in one holder whose fields never change.
 */
package com.sellerix.kyc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sellerix.kyc.R;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.widget.MKEditText;
import com.sellerix.commonui.widget.MkToolbar;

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

    public static KycFormLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so the parent only supplies layout params.
        // Attachment is done by hand below, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.kyc_form_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static KycFormLayoutBinding bind(View root) {
        // findViewById returns null for an id that is not in the tree, which leaves that field
        // null. A root that is not a ConstraintLayout fails the cast with a ClassCastException.
        return new KycFormLayoutBinding((ConstraintLayout) root, (MkToolbar) root.findViewById(R.id.toolbar),
                (LinearLayout) root.findViewById(R.id.top_section), (LinearLayout) root.findViewById(R.id.bottom_section),
                (MaterialButton) root.findViewById(R.id.submit_button), (MKEditText) root.findViewById(R.id.input_field));
    }
}
