/*
 * Exposes an icon, a card and a label from the card image layout, and inflates that layout via
 * data binding, casting the result to this type. Subclasses such as FindRrnItemBinding pass in the
 * views cast from their bindings arrays.
 */
package com.sellerix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.dashboard.DashboardIds;

public abstract class CardImageBinding extends ViewDataBinding {
    public final CardView card;
    public final AppCompatImageView icon;
    public final MKTextView label;

    protected CardImageBinding(Object bindingComponent, View root, AppCompatImageView icon
            , CardView card, MKTextView label) {
        // The 0 means there are no local observable fields to track.
        super(bindingComponent, root, 0);

        this.icon = icon;
        this.card = card;
        this.label = label;
    }


    /**
     * The parent is not attached to and only provides layout parameters, so the caller adds the
     * root view.
     */
    public static CardImageBinding inflate(LayoutInflater inflater, ViewGroup root) {
        DataBindingComponent dbComponent = DataBindingUtil.getDefaultComponent();
        return (CardImageBinding) ViewDataBinding.inflateInternal(inflater,
                DashboardIds.LayoutIds.cardImage, root, false, dbComponent);
    }
}
