/*
 * Exposes the eight views of the barrier card layout as public final fields, and provides a static
 * inflate that builds the layout under a parent without attaching it. A subclass supplies the view
 * instances through the protected constructor, so callers read these fields instead of looking
 * views up.
 */
package com.sellerix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.dashboard.DashboardIds.LayoutIds;

public abstract class BarrierCardBinding extends ViewDataBinding {
    public final MKTextView header;
    public final ConstraintLayout content;
    public final MKTextView amount;
    public final View separator;
    public final AppCompatImageView arrow;
    public final MKTextView label;
    public final MKTextView value;
    public final Barrier barrier;

    protected BarrierCardBinding(Object _bindingComponent, View _root,
        MKTextView header, ConstraintLayout content, MKTextView amount, View separator,
        AppCompatImageView arrow, MKTextView label, MKTextView value, Barrier barrier) {
        // The trailing 0 tells the base binding there are no observable fields to watch, which is
        // why the subclass's onFieldChange has nothing to handle.
        super(_bindingComponent, _root, 0);
        this.header = header;
        this.content = content;
        this.amount = amount;
        this.separator = separator;
        this.arrow = arrow;
        this.label = label;
        this.value = value;
        this.barrier = barrier;
    }
    public static BarrierCardBinding inflate(LayoutInflater inflater,
            ViewGroup root) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Passing false lets root supply layout parameters without adding the view to it, so the
        // caller must attach the returned root view itself.
        return (BarrierCardBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.barrierCard, root, false, component);
    }
}
