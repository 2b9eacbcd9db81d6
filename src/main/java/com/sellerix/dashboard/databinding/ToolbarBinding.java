/*
 * Exposes nineteen views of the toolbar layout, covering the toolbar itself, header and footer
 * containers, buttons, images and many text views, all handed in by a subclass through the
 * protected constructor. The static inflate builds the layout from its layout id with the default
 * binding component and does not attach it to the given root, so the caller adds the returned view
 * where needed.
 */
package com.sellerix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.commonui.widget.MkToolbar;
import com.sellerix.dashboard.DashboardIds.LayoutIds;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final MKTextView title;
    public final MaterialButton backButton;
    public final MKTextView subtitle;
    public final ConstraintLayout header;
    public final AppCompatImageView logo;
    public final MKTextView balance;
    public final MKTextView label;
    public final MKTextView amount;
    public final AppCompatImageView actionIcon;
    public final MKTextView caption;
    public final AppCompatImageView arrow;
    public final MKTextView hint;
    public final MaterialButton payButton;
    public final MkToolbar toolbar;
    public final MKTextView footerText;
    public final MKTextView note;
    public final ConstraintLayout footer;
    public final MKTextView total;
    public final MKTextView helper;

    /**
     * Arguments bind by position only; most are MKTextView, so passing two of them in the wrong
     * order compiles yet gives fields such as amount and total each other's views.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root,
        MKTextView title, MaterialButton backButton, MKTextView subtitle, ConstraintLayout header,
        AppCompatImageView logo, MKTextView balance, MKTextView label, MKTextView amount,
        AppCompatImageView actionIcon, MKTextView caption, AppCompatImageView arrow,
        MKTextView hint, MaterialButton payButton, MkToolbar toolbar, MKTextView footerText,
        MKTextView note, ConstraintLayout footer, MKTextView total, MKTextView helper) {
        // The 0 declares no observable fields for the base binding to watch.
        super(_bindingComponent, _root, 0);
        this.title = title;
        this.backButton = backButton;
        this.subtitle = subtitle;
        this.header = header;
        this.logo = logo;
        this.balance = balance;
        this.label = label;
        this.amount = amount;
        this.actionIcon = actionIcon;
        this.caption = caption;
        this.arrow = arrow;
        this.hint = hint;
        this.payButton = payButton;
        this.toolbar = toolbar;
        this.footerText = footerText;
        this.note = note;
        this.footer = footer;
        this.total = total;
        this.helper = helper;
    }
    public static ToolbarBinding inflate(LayoutInflater inflater,
            ViewGroup root) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The cast expects the binding built for this layout id to be a ToolbarBinding; any other
        // type throws ClassCastException.
        return (ToolbarBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.toolbar, root, false, component);
    }
}
