/*
 * Holds views for a list-style screen in two groups. The final fields are filled by the
 * constructor. The mutable fields are filled only by bind, which also fills a subset of the final
 * ones. bind constructs the binding with eight looked-up views and nulls for the rest. It then
 * sets the mutable fields from further id lookups and binds three rows through FilterBinding.
 * Callers of bind must read the mutable fields, because most list-specific final fields are left
 * null.
 */
package com.sellerix.imps.databinding;

import android.view.View;
import android.widget.TextView;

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
import com.sellerix.imps.R;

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

    /**
     * The three filter fields are nested bindings for included rows, not plain views.
     */
    public final FilterBinding filterOne;

    public final FilterBinding filterTwo;

    public final FilterBinding filterThree;

    public final MKTextView countText;

    public final MkToolbar toolbar;

    public final MKTextView totalText;

    public final ConstraintLayout contentLayout;

    /**
     * Twenty-four parameters, in an order that differs from the field declarations, so positional
     * callers must follow this list.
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

    // The send-money screen's own views (layout imps_list), set by bind.
    public TextView imageTextTse;

    public MKTextView name;

    public MKTextView details;

    public MKTextView subDetails;

    public MaterialButton btnContinue;

    public RecyclerView cardRecyclerView;

    public View feeDetailsGroup;

    /**
     * The amount, fee and total rows reuse the filter row binding for their own included layouts.
     */
    public FilterBinding amountRow;

    public FilterBinding feeRow;

    public FilterBinding totalRow;

    public MKTextView serviceExplainer;

    public static ImpsListBinding bind(View rootView) {
        // Only rootView, appBar, titleText, progressBar, errorView, toolbar, contentLayout and
        // countText are looked up. The other sixteen constructor arguments are null, so fields
        // such as recyclerView, actionButton and the three filter rows stay null after bind. The
        // root must be a ConstraintLayout.
        ImpsListBinding binding = new ImpsListBinding((ConstraintLayout) rootView,
                (AppBarLayout) rootView.findViewById(R.id.appBar), null, null, null,
                (MKTextView) rootView.findViewById(R.id.titleText), null, null, null,
                (DotProgressBar) rootView.findViewById(R.id.progressBar), null,
                (ErrorView) rootView.findViewById(R.id.errorView), null, null, null, null, null, null,
                (MkToolbar) rootView.findViewById(R.id.toolbar), null,
                (ConstraintLayout) rootView.findViewById(R.id.contentLayout),
                (MKTextView) rootView.findViewById(R.id.countText), null, null);
        // These mutable fields are set only here, after construction, so a binding built directly
        // through the constructor leaves them null. Plain lookups stay null if an id is absent.
        binding.imageTextTse = rootView.findViewById(R.id.imageTextTse);
        binding.name = rootView.findViewById(R.id.name);
        binding.details = rootView.findViewById(R.id.details);
        binding.subDetails = rootView.findViewById(R.id.subDetails);
        binding.btnContinue = rootView.findViewById(R.id.btnContinue);
        binding.cardRecyclerView = rootView.findViewById(R.id.cardRecyclerView);
        binding.feeDetailsGroup = rootView.findViewById(R.id.feeDetailsGroup);
        // Each row's included root is found by id and passed to FilterBinding.bind, which builds
        // that row's own binding.
        binding.amountRow = FilterBinding.bind(rootView.findViewById(R.id.amountRow));
        binding.feeRow = FilterBinding.bind(rootView.findViewById(R.id.feeRow));
        binding.totalRow = FilterBinding.bind(rootView.findViewById(R.id.totalRow));
        binding.serviceExplainer = rootView.findViewById(R.id.serviceExplainer);
        // In the returned binding, recyclerView is null, and the RecyclerView found here is held
        // in cardRecyclerView.
        return binding;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
