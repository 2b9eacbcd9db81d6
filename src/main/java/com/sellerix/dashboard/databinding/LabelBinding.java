/*
 * Exposes the label text view of the label layout, which a subclass supplies through the protected
 * constructor, and a static inflate that builds the layout unattached to the given parent.
 */
package com.sellerix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.dashboard.DashboardIds.LayoutIds;

public abstract class LabelBinding extends ViewDataBinding {
    public final MKTextView label;

    protected LabelBinding(Object _bindingComponent, View _root,
        MKTextView label) {
        // No observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.label = label;
    }
    public static LabelBinding inflate(LayoutInflater inflater,
            ViewGroup root) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // false leaves the caller to attach the returned view.
        return (LabelBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.label, root, false, component);
    }
}
