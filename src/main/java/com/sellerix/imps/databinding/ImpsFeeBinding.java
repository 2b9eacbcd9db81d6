/*
 * Holds the text views and inner layout of the fee sheet. inflate builds the view from imps_fee
 * and attaches it to the parent only when asked. bind casts the root to LinearLayout and finds
 * every child by id, and getRoot returns that root.
 */
package com.sellerix.imps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.imps.R;

/**
 * View binding for imps_fee, the fee details sheet.
 */
public final class ImpsFeeBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final MKTextView merchantImpsTxt1;

    public final MKTextView merchantImpsTxt2;

    public final MKTextView nonKycTxt;

    public final MKTextView kycTxt;

    public final MKTextView impsFeeTitle;

    public final MKTextView impsFeeDescription;

    public final LinearLayout impsFeeLayout;

    public ImpsFeeBinding(LinearLayout rootView, MKTextView merchantImpsTxt1, MKTextView merchantImpsTxt2, MKTextView nonKycTxt, MKTextView kycTxt, MKTextView impsFeeTitle, MKTextView impsFeeDescription, LinearLayout impsFeeLayout) {
        this.rootView = rootView;
        this.merchantImpsTxt1 = merchantImpsTxt1;
        this.merchantImpsTxt2 = merchantImpsTxt2;
        this.nonKycTxt = nonKycTxt;
        this.kycTxt = kycTxt;
        this.impsFeeTitle = impsFeeTitle;
        this.impsFeeDescription = impsFeeDescription;
        this.impsFeeLayout = impsFeeLayout;
    }

    public static ImpsFeeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout params from it, but attaching is left to
        // the next step.
        View root = inflater.inflate(R.layout.imps_fee, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        // In both cases the binding is made from the inflated root, not from the parent.
        return bind(root);
    }

    public static ImpsFeeBinding bind(View rootView) {
        // A root of another type fails with ClassCastException, and an id absent from the layout
        // leaves its field null.
        return new ImpsFeeBinding((LinearLayout) rootView,
                (MKTextView) rootView.findViewById(R.id.merchantImpsTxt1),
                (MKTextView) rootView.findViewById(R.id.merchantImpsTxt2),
                (MKTextView) rootView.findViewById(R.id.nonKycTxt),
                (MKTextView) rootView.findViewById(R.id.kycTxt),
                (MKTextView) rootView.findViewById(R.id.impsFeeTitle),
                (MKTextView) rootView.findViewById(R.id.impsFeeDescription),
                (LinearLayout) rootView.findViewById(R.id.impsFeeLayout));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
