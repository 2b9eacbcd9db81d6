/*
 * Binds a LinearLayout root holding a single text view, inflating and wrapping it in one step.
 */
package com.sellerix.kyc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.sellerix.kyc.R;

import com.sellerix.commonui.widget.MKTextView;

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

    public static KycTextLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, then added to the parent only when attachToParent is true,
        // so parent may be null only in the unattached case.
        View root = inflater.inflate(R.layout.kyc_text_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If the text_view id is missing, textView is null; a root of another type fails the
        // LinearLayout cast.
        return new KycTextLayoutBinding((LinearLayout) root, (MKTextView) root.findViewById(R.id.text_view));
    }
}
