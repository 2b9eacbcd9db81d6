/*
 * Holds the primary and secondary text views that a subclass passes through the protected
 * constructor; there is no inflate method of its own and no observable fields.
 */
package com.sellerix.dashboard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sellerix.commonui.widget.MKTextView;

public abstract class TwoTextBinding extends ViewDataBinding {
    public final MKTextView primaryText;
    public final MKTextView secondaryText;

    protected TwoTextBinding(Object _bindingComponent, View _root,
        MKTextView primaryText, MKTextView secondaryText) {
        super(_bindingComponent, _root, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
