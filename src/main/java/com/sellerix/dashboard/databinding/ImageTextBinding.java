/*
 * Exposes the icon and title views of the image-and-text layout, which a subclass supplies through
 * the protected constructor. A static inflate builds the layout with the default binding component
 * without attaching it to the parent.
 */
package com.sellerix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.dashboard.DashboardIds.LayoutIds;

public abstract class ImageTextBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final MKTextView title;

    protected ImageTextBinding(Object _bindingComponent, View _root,
        AppCompatImageView icon, MKTextView title) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.title = title;
    }
    public static ImageTextBinding inflate(LayoutInflater inflater,
            ViewGroup root) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // With false, root only shapes layout parameters; the caller adds the returned view to a
        // parent.
        return (ImageTextBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.imageText, root, false, component);
    }
}
