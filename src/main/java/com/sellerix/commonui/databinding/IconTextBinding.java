/*
 * Exposes the icon, title, subtitle and container views of the layout_pending_reminder layout, and
 * inflates that layout into a parent through the default binding component.
 */
package com.sellerix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellerix.commonui.R;
import com.sellerix.commonui.widget.IconView;
import com.sellerix.commonui.widget.MKTextView;

public abstract class IconTextBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final IconView icon;
    public final MKTextView subtitle;
    public final MKTextView title;

    /**
     * The parameter order (icon, title, container, subtitle) differs from the field order, so
     * subclasses must pass views in this order.
     */
    protected IconTextBinding(Object dataBindingComponent, View root_, IconView icon, MKTextView title, LinearLayout container, MKTextView subtitle) {
        super(dataBindingComponent, root_, 0);
        this.icon = icon;
        this.title = title;
        this.container = container;
        this.subtitle = subtitle;
    }

    /**
     * Inflates R.layout.layout_pending_reminder and attaches the new root to viewGroup; the cast
     * holds only if that layout is bound to this class.
     */
    public static IconTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
        return (IconTextBinding) inflateInternal(layoutInflater, R.layout.layout_pending_reminder, viewGroup, true, dataBindingComponent);
    }
}
