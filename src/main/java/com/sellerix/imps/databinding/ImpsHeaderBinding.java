package com.sellerix.imps.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.commonui.widget.MkToolbar;
import com.sellerix.commonui.widget.ViewTopCutout;

/**
 * View binding for the header layout; three rows are included layouts exposed as ItemTextBinding.
 */
public final class ImpsHeaderBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final LinearLayout content;

    public final ViewTopCutout topCutout;

    public final MKTextView footerFour;

    public final MKTextView footerOne;

    public final MKTextView footerThree;

    public final MKTextView footerTwo;

    public final AppCompatImageView icon;

    public final ItemTextBinding itemOne;

    public final ItemTextBinding itemThree;

    public final ItemTextBinding itemTwo;

    public final MKTextView labelOne;

    public final MKTextView labelThree;

    public final MKTextView labelTwo;

    public final MKTextView titleText;

    public final View divider;

    public final MkToolbar toolbar;

    public final MKTextView valueOne;

    public final MKTextView valueThree;

    public final MKTextView valueTwo;

    public final MKTextView subtitleText;

    /**
     * Parameter order mixes footers, divider and items out of field order; the runs of same-typed
     * MKTextView parameters make a silent swap easy, so pass views matching each parameter name.
     */
    public ImpsHeaderBinding(ConstraintLayout rootView, LinearLayout content,
                              ViewTopCutout topCutout, MKTextView footerFour,
                              MKTextView footerOne, View divider,
                              ItemTextBinding itemOne, ItemTextBinding itemThree,
                              ItemTextBinding itemTwo, MKTextView footerThree,
                              MKTextView footerTwo, MKTextView labelOne,
                              MKTextView labelThree, MKTextView labelTwo,
                              MKTextView titleText, AppCompatImageView icon,
                              MkToolbar toolbar, MKTextView valueOne,
                              MKTextView valueThree, MKTextView valueTwo,
                              MKTextView subtitleText) {
        // All fields are assigned once and never rechecked for null.
        this.rootView = rootView;
        this.content = content;
        this.topCutout = topCutout;
        this.footerFour = footerFour;
        this.footerOne = footerOne;
        this.divider = divider;
        this.itemOne = itemOne;
        this.itemThree = itemThree;
        this.itemTwo = itemTwo;
        this.footerThree = footerThree;
        this.footerTwo = footerTwo;
        this.labelOne = labelOne;
        this.labelThree = labelThree;
        this.labelTwo = labelTwo;
        this.titleText = titleText;
        this.icon = icon;
        this.toolbar = toolbar;
        this.valueOne = valueOne;
        this.valueThree = valueThree;
        this.valueTwo = valueTwo;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
