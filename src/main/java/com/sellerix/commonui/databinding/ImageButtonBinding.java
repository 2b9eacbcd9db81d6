/*
 * Holds the button, icon, divider and label views of the mk_toolbar layout, and inflates that
 * layout into a parent with the default binding component.
 */
package com.sellerix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.R;
import com.sellerix.commonui.widget.MKTextView;

public abstract class ImageButtonBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final AppCompatImageView icon;
    public final View divider;
    public final MKTextView label;

    /**
     * Views arrive as icon, button, divider, label, unlike the field order, so the subclass must
     * cast its slots in this sequence.
     */
    protected ImageButtonBinding(Object dataBindingComponent, View root_, AppCompatImageView icon, MaterialButton button, View divider, MKTextView label) {
        super(dataBindingComponent, root_, 0);
        this.icon = icon;
        this.button = button;
        this.divider = divider;
        this.label = label;
    }

    /**
     * The new root is attached to viewGroup; the cast to ImageButtonBinding relies on mk_toolbar
     * being bound to this class.
     */
    public static ImageButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
        return (ImageButtonBinding) inflateInternal(layoutInflater, R.layout.mk_toolbar, viewGroup, true, dataBindingComponent);
    }
}
