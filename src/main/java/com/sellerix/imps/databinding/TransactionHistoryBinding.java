/*
 * Holds the swipe-to-refresh layout and the transactions list of the history screen. bind casts
 * the root to MKCollapsingActionBarLayout and finds the other views by id, and getRoot returns
 * that root.
 */
package com.sellerix.imps.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.sellerix.commonui.widget.MKCollapsingActionBarLayout;
import com.sellerix.imps.R;

/**
 * View binding for transaction_history.
 */
public final class TransactionHistoryBinding implements ViewBinding {

    public final MKCollapsingActionBarLayout rootView;

    public final MKCollapsingActionBarLayout rootLayout;

    public final SwipeRefreshLayout swipeRefresh;

    public final RecyclerView transactionsRecyclerView;

    public TransactionHistoryBinding(MKCollapsingActionBarLayout rootView, MKCollapsingActionBarLayout rootLayout, SwipeRefreshLayout swipeRefresh, RecyclerView transactionsRecyclerView) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.swipeRefresh = swipeRefresh;
        this.transactionsRecyclerView = transactionsRecyclerView;
    }

    public static TransactionHistoryBinding bind(View rootView) {
        // View.findViewById checks the view it is called on first, so if the root has the id
        // rootLayout, rootView and rootLayout are the same view. An id absent from the layout
        // leaves its field null.
        return new TransactionHistoryBinding((MKCollapsingActionBarLayout) rootView,
                (MKCollapsingActionBarLayout) rootView.findViewById(R.id.rootLayout),
                (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefresh),
                (RecyclerView) rootView.findViewById(R.id.transactionsRecyclerView));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
