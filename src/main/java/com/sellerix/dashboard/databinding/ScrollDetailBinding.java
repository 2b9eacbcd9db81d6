/*
 * Exposes thirteen views of the scrolling detail screen, from the header, icon and name to amount,
 * status, total, note and the action button, through the protected constructor. The static inflate
 * builds the layout with the default binding component and attaches it to the given root during
 * inflation.
 */
package com.sellerix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.dashboard.DashboardIds.LayoutIds;

public abstract class ScrollDetailBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final MKTextView name;
    public final MKTextView subtitle;
    public final MKTextView description;
    public final RelativeLayout header;
    public final MaterialButton action;
    public final MKTextView amount;
    public final MKTextView date;
    public final MKTextView status;
    public final ScrollView scrollView;
    public final MKTextView footer;
    public final MKTextView total;
    public final MKTextView note;

    /**
     * Parameters are positional; since many share the MKTextView type, views passed in the wrong
     * order would still compile but land in the wrong fields.
     */
    protected ScrollDetailBinding(Object _bindingComponent, View _root,
        AppCompatImageView icon, MKTextView name, MKTextView subtitle, MKTextView description,
        RelativeLayout header, MaterialButton action, MKTextView amount, MKTextView date,
        MKTextView status, ScrollView scrollView, MKTextView footer, MKTextView total,
        MKTextView note) {
        // Zero observable fields, so nothing is registered for change tracking.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.name = name;
        this.subtitle = subtitle;
        this.description = description;
        this.header = header;
        this.action = action;
        this.amount = amount;
        this.date = date;
        this.status = status;
        this.scrollView = scrollView;
        this.footer = footer;
        this.total = total;
        this.note = note;
    }
    public static ScrollDetailBinding inflate(LayoutInflater inflater,
            ViewGroup root) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Passing true adds the inflated view to root during inflation, so adding the returned
        // root view to a parent again would throw IllegalStateException, as it already has one.
        return (ScrollDetailBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.scrollDetail, root, true, component);
    }
}
