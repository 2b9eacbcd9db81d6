/*
 * Exposes an icon, an animation view, a title and a subtitle, and inflates their layout via data
 * binding. Unlike the other inflate methods shown, this one takes no parent parameter.
 */
package com.sellerix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sellerix.commonui.widget.IconView;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.dashboard.DashboardIds;

public abstract class IconAnimationBinding extends ViewDataBinding {
    public final LottieAnimationView animation;
    public final IconView icon;
    public final MKTextView subtitle;
    public final MKTextView title;

    protected IconAnimationBinding(Object bindingComponent, View root
            , IconView icon, LottieAnimationView animation, MKTextView title, MKTextView subtitle) {

        // The 0 means no local observable fields are tracked.
        super(bindingComponent, root, 0);

        this.icon = icon;
        this.animation = animation;
        this.title = title;
        this.subtitle = subtitle;
    }


    /**
     * Inflates with a null parent, so the root's layout parameters are not resolved against a
     * container and the caller must attach the view.
     */
    public static IconAnimationBinding inflate(LayoutInflater inflater) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        return (IconAnimationBinding) ViewDataBinding.inflateInternal(
                inflater, DashboardIds.LayoutIds.iconAnimation, null, false, bindingComponent);
    }

}
