/*
 * Holds the single image view of the image item layout and inflates that layout through data
 * binding, casting the result to this type; BannerHeaderContentBinding supplies the view.
 */
package com.sellerix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellerix.dashboard.DashboardIds;

public abstract class ImageItemBinding extends ViewDataBinding {
    public final AppCompatImageView image;

    protected ImageItemBinding(Object bindingComponent, View root, AppCompatImageView image) {
        // The 0 means no local observable fields are tracked.
        super(bindingComponent, root, 0);
        this.image = image;
    }

    /**
     * attachToParent is false, so the parent only provides layout parameters.
     */
    public static ImageItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
        DataBindingComponent dbComponent = DataBindingUtil.getDefaultComponent();
        return (ImageItemBinding) ViewDataBinding.inflateInternal(inflater,
                DashboardIds.LayoutIds.imageItem, root, false, dbComponent);
    }
}
