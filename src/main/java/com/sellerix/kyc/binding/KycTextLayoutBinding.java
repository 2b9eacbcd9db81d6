package com.sellerix.kyc.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.sellerix.commonui.widget.MKTextView;

/**
 * Holder for a single text line inside a LinearLayout root.
 */
public final class KycTextLayoutBinding implements ViewBinding {
    public final LinearLayout root;
    public final MKTextView textView;

    @Override
    public final View getRoot() {
        return (View)this.root;
    }

    public KycTextLayoutBinding(final LinearLayout root, final MKTextView textView) {
        this.root = root;
        this.textView = textView;
    }
}
