/*
 * Holds the label and value text views of one row. bind casts the root to LinearLayout and finds
 * both children by id, so a root of another type throws ClassCastException.
 */
package com.sellerix.imps.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.imps.R;

/**
 * View binding for fee_row: a label and its value.
 */
public final class FilterBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final MKTextView label;

    public final MKTextView value;

    /**
     * Keeps the views as passed, without checks.
     */
    public FilterBinding(LinearLayout root, MKTextView label, MKTextView value) {
        this.rootView = root;
        this.label = label;
        this.value = value;
    }

    public static FilterBinding bind(View rootView) {
        return new FilterBinding((LinearLayout) rootView,
                (MKTextView) rootView.findViewById(R.id.label),
                (MKTextView) rootView.findViewById(R.id.value));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
