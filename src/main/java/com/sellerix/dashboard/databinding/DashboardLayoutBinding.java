/*
 * Holds public final references to twelve views of the dashboard screen, from the collapsing
 * toolbar and scroll view to the list, edit text, guidelines and divider. A subclass passes each
 * view into the protected constructor, which stores it unchanged. This class itself neither
 * inflates the layout nor looks up views.
 */
package com.sellerix.dashboard.databinding;

import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.widget.IconView;
import com.sellerix.commonui.widget.MKCollapsingActionBarLayout;
import com.sellerix.commonui.widget.MKEditText;
import com.sellerix.commonui.widget.MKTextView;

public abstract class DashboardLayoutBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final NestedScrollView scrollView;
    public final Guideline guideline;
    public final IconView icon;
    public final ConstraintLayout container;
    public final MKTextView title;
    public final RecyclerView recyclerView;
    public final MKCollapsingActionBarLayout collapsingToolbar;
    public final Space spacer;
    public final MKEditText editText;
    public final Guideline guidelineEnd;
    public final View divider;

    /**
     * Arguments are matched by position, so callers must pass the views in exactly this order;
     * swapping guideline and guidelineEnd would still compile but bind the wrong views.
     */
    protected DashboardLayoutBinding(Object _bindingComponent, View _root,
                                     MaterialButton button, NestedScrollView scrollView, Guideline guideline, IconView icon,
                                     ConstraintLayout container, MKTextView title, RecyclerView recyclerView,
                                     MKCollapsingActionBarLayout collapsingToolbar, Space spacer, MKEditText editText,
                                     Guideline guidelineEnd, View divider) {
        // The 0 declares no observable fields for the base binding to track.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.scrollView = scrollView;
        this.guideline = guideline;
        this.icon = icon;
        this.container = container;
        this.title = title;
        this.recyclerView = recyclerView;
        this.collapsingToolbar = collapsingToolbar;
        this.spacer = spacer;
        this.editText = editText;
        this.guidelineEnd = guidelineEnd;
        this.divider = divider;
    }
}
