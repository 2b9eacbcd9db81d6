/*
 * Hosts a child fragment container that first shows TransactionHistoryFragment and swaps in an
 * InvoiceFragment when a history row is chosen through onHistorySelected. The selected record
 * travels to the invoice screen as a Parcelable argument. Only the invoice screen is put on the
 * child back stack, so Back returns to the list. The back-press callback is the shared state: it
 * is enabled while a child back-stack entry exists, pops that entry, and then turns itself off so
 * later presses reach the activity.
 */
package com.sellerix.imps.history.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.sellerix.androidbase.fragment.BaseFragment;
import com.sellerix.imps.R;
import com.sellerix.network.model.response.imps.ImpsTransactionHistoryResponse;

public final class HistoryListFragment extends BaseFragment implements HistoryListener {

    public static final Companion Companion = new Companion();

    /**
     * Starts disabled so Back is handled by the activity until an invoice is pushed; on a press it
     * disables itself before popping one child entry.
     */
    private final OnBackPressedCallback backPressCallback = new OnBackPressedCallback(false) {
        @Override
        public final void handleOnBackPressed() {
            setEnabled(false);
            HistoryListFragment.this.getChildFragmentManager().popBackStack();
        }
    };

    @Override
    public final View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.history_list_fragment, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A non-null bundle means the child manager restores its own fragments, so adding the list
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            showFragment(new TransactionHistoryFragment(), false);
        }
        // After recreation the restored child back stack decides the state: an open invoice (count
        // 1) enables the callback, the bare list (count 0) leaves it off.
        backPressCallback.setEnabled(getChildFragmentManager().getBackStackEntryCount() > 0);
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                // Registered against the view lifecycle, so the callback is removed when the view
                // is destroyed and is not added twice when the view is recreated.
                dispatcher.addCallback(getViewLifecycleOwner(), backPressCallback);
            }
        }
    }

    private void showFragment(Fragment fragment, boolean addToBackStack) {
        replaceFragment(fragment, addToBackStack);
    }

    private void replaceFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The back-stack entry depends on the fragment type, not on addToBackStack; the flag only
        // chooses the slide animations below.
        if (fragment instanceof InvoiceFragment) {
            transaction.addToBackStack(null);
        }
        if (addToBackStack) {
            // Enter slides in from the right and pop-exit slides out to the right; 0 means no
            // animation for exit and pop-enter.
            transaction.setCustomAnimations(
                R.anim.slide_in_right,
                0,
                0,
                R.anim.slide_out_right
            );
        }
        transaction.replace(R.id.fragment_container, fragment, null);
        transaction.commit();
    }

    @Override
    public final void onHistorySelected(ImpsTransactionHistoryResponse.History historyData) {
        // Enabled before the transaction so the first Back press after the invoice appears pops it
        // rather than leaving the screen.
        backPressCallback.setEnabled(true);
        InvoiceFragment invoiceFragment = new InvoiceFragment();
        Bundle arguments = new Bundle();
        // InvoiceFragment receives the selected record under the key "history".
        arguments.putParcelable("history", historyData);
        invoiceFragment.setArguments(arguments);
        showFragment(invoiceFragment, true);
    }

    public static final class Companion {
        private Companion() {
        }
    }

}
