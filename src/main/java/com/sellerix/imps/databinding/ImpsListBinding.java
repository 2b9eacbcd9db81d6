package com.sellerix.imps.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.view.ErrorView;
import com.sellerix.commonui.widget.DotProgressBar;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.commonui.widget.MkToolbar;

/**
 * View binding for the list screen; three included filter layouts are exposed as nested
 * FilterBinding objects.
 */
public final class ImpsListBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AppBarLayout appBar;

    public final MaterialButton actionButton;

    public final MKTextView bottomText;

    public final MKTextView titleText;

    public final MKTextView noteText;

    public final RecyclerView recyclerView;

    public final MKTextView emptyText;

    public final View emptyView;

    public final Group group;

    public final MKTextView subtitleText;

    public final DotProgressBar progressBar;

    public final Guideline bottomGuideline;

    public final Guideline guideline;

    public final ErrorView errorView;

    public final MKTextView footerText;

    public final View divider;

    public final FilterBinding filterOne;

    public final FilterBinding filterTwo;

    public final FilterBinding filterThree;

    public final MKTextView countText;

    public final MkToolbar toolbar;

    public final MKTextView totalText;

    public final ConstraintLayout contentLayout;

    /**
     * The parameter order is unrelated to the field order, and there are many adjacent MKTextView
     * and Guideline slots, so a misordered call compiles and binds the wrong views. Match each
     * argument to its parameter by name.
     */
    public ImpsListBinding(ConstraintLayout rootView, AppBarLayout appBar,
                            MaterialButton actionButton, MKTextView bottomText,
                            RecyclerView recyclerView, MKTextView titleText,
                            View emptyView, Group group, MKTextView noteText,
                            DotProgressBar progressBar, Guideline bottomGuideline,
                            ErrorView errorView, MKTextView emptyText, View divider,
                            FilterBinding filterOne, FilterBinding filterTwo,
                            FilterBinding filterThree, MKTextView subtitleText,
                            MkToolbar toolbar, MKTextView footerText,
                            ConstraintLayout contentLayout, MKTextView countText,
                            Guideline guideline, MKTextView totalText) {
        // Every field is assigned exactly once here; none is checked for null.
        this.rootView = rootView;
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.bottomText = bottomText;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.emptyView = emptyView;
        this.group = group;
        this.noteText = noteText;
        this.progressBar = progressBar;
        this.bottomGuideline = bottomGuideline;
        this.errorView = errorView;
        this.emptyText = emptyText;
        this.divider = divider;
        this.filterOne = filterOne;
        this.filterTwo = filterTwo;
        this.filterThree = filterThree;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.footerText = footerText;
        this.contentLayout = contentLayout;
        this.countText = countText;
        this.guideline = guideline;
        this.totalText = totalText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
