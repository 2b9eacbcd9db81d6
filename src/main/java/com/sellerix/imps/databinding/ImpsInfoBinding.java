/*
 * Holds an info block's text views, a divider and an inner content layout, all set through the
 * constructor. getRoot returns the outer ConstraintLayout.
 */
package com.sellerix.imps.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sellerix.commonui.widget.MKTextView;

public final class ImpsInfoBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final MKTextView footerText;

    public final MKTextView labelText;

    public final MKTextView titleText;

    /**
     * A separate ConstraintLayout nested under rootView, and getRoot never returns it.
     */
    public final ConstraintLayout contentLayout;

    public final MKTextView subtitleText;

    public final View divider;

    public final MKTextView valueText;

    /**
     * Parameter order differs from the declarations: subtitleText and valueText come before
     * divider, and contentLayout comes last.
     */
    public ImpsInfoBinding(ConstraintLayout rootView, MKTextView footerText,
                            MKTextView labelText, MKTextView titleText,
                            MKTextView subtitleText, MKTextView valueText, View divider,
                            ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.footerText = footerText;
        this.labelText = labelText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.divider = divider;
        this.contentLayout = contentLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
