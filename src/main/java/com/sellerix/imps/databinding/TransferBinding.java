/*
 * Gives typed access to the views of the imps_transfer layout. inflate creates the layout and
 * hands its root to bind. bind looks up each child by id once and stores it in a final field, so
 * callers reach views through the fields rather than through repeated lookups. getRoot returns the
 * outer MKCollapsingActionBarLayout, which is the view a host puts on screen.
 */
package com.sellerix.imps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.sellerix.commonui.view.ErrorView;
import com.sellerix.commonui.widget.DotProgressBar;
import com.sellerix.commonui.widget.MKCollapsingActionBarLayout;
import com.sellerix.commonui.widget.PendingReminderView;
import com.sellerix.imps.R;

/**
 * View binding for imps_transfer, the transfer home screen.
 */
public final class TransferBinding implements ViewBinding {

    /**
     * The inflated layout's root. bind casts the given view to this type, so a root of any other
     * type fails with ClassCastException.
     */
    public final MKCollapsingActionBarLayout rootView;

    public final MKCollapsingActionBarLayout rootLayout;

    public final PendingReminderView pendingReminderView;

    public final TextView txtAmountPrefix;

    public final EditText editTxtTransferAmount;

    public final TextView txtDescriptionAmount;

    public final RecyclerView kwikMoneyContainer;

    /**
     * Held as a plain View, so callers get only View methods such as visibility unless they cast.
     */
    public final View addBankLayout;

    public final DotProgressBar progressBar;

    public final ErrorView errorView;

    public final RecyclerView transactionsRecyclerView;

    public TransferBinding(MKCollapsingActionBarLayout rootView, MKCollapsingActionBarLayout rootLayout, PendingReminderView pendingReminderView, TextView txtAmountPrefix, EditText editTxtTransferAmount, TextView txtDescriptionAmount, RecyclerView kwikMoneyContainer, View addBankLayout, DotProgressBar progressBar, ErrorView errorView, RecyclerView transactionsRecyclerView) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.pendingReminderView = pendingReminderView;
        this.txtAmountPrefix = txtAmountPrefix;
        this.editTxtTransferAmount = editTxtTransferAmount;
        this.txtDescriptionAmount = txtDescriptionAmount;
        this.kwikMoneyContainer = kwikMoneyContainer;
        this.addBankLayout = addBankLayout;
        this.progressBar = progressBar;
        this.errorView = errorView;
        this.transactionsRecyclerView = transactionsRecyclerView;
    }

    /**
     * Always inflates without attaching and then adds the root to parent itself when
     * attachToParent is true. In that case parent must be non-null. With false, parent only
     * supplies layout params and may be null.
     */
    public static TransferBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.imps_transfer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById returns null when the layout has no view with that id, so a field can end up
     * null without bind failing. A view of a different type fails its cast.
     */
    public static TransferBinding bind(View rootView) {
        return new TransferBinding((MKCollapsingActionBarLayout) rootView,
                (MKCollapsingActionBarLayout) rootView.findViewById(R.id.rootLayout),
                (PendingReminderView) rootView.findViewById(R.id.pendingReminderView),
                (TextView) rootView.findViewById(R.id.txtAmountPrefix),
                (EditText) rootView.findViewById(R.id.editTxtTransferAmount),
                (TextView) rootView.findViewById(R.id.txtDescriptionAmount),
                (RecyclerView) rootView.findViewById(R.id.kwikMoneyContainer),
                (View) rootView.findViewById(R.id.addBankLayout),
                (DotProgressBar) rootView.findViewById(R.id.progressBar),
                (ErrorView) rootView.findViewById(R.id.errorView),
                (RecyclerView) rootView.findViewById(R.id.transactionsRecyclerView));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
