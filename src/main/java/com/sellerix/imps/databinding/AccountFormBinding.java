/*
 * View binding for the account form. bind casts the root to MKCollapsingActionBarLayout and looks
 * up each child by id, and getRoot returns that root.
 */
package com.sellerix.imps.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.widget.MKCollapsingActionBarLayout;
import com.sellerix.commonui.widget.MKEditText;
import com.sellerix.imps.R;

/**
 * View binding for account_form, the new bank account form.
 */
public final class AccountFormBinding implements ViewBinding {

    public final MKCollapsingActionBarLayout rootView;

    /**
     * View.findViewById also checks the view it is called on. If the root itself carries the id
     * rootLayout, both fields point to the same view.
     */
    public final MKCollapsingActionBarLayout rootLayout;

    public final MKEditText holderName;

    public final MKEditText accountNumber;

    public final MKEditText confirmAccountNumber;

    public final MKEditText ifscCode;

    public final MaterialButton confirmButton;

    /**
     * Stores the views as given and does no lookup; bind is what finds them.
     */
    public AccountFormBinding(MKCollapsingActionBarLayout rootView, MKCollapsingActionBarLayout rootLayout, MKEditText holderName, MKEditText accountNumber, MKEditText confirmAccountNumber, MKEditText ifscCode, MaterialButton confirmButton) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.holderName = holderName;
        this.accountNumber = accountNumber;
        this.confirmAccountNumber = confirmAccountNumber;
        this.ifscCode = ifscCode;
        this.confirmButton = confirmButton;
    }

    public static AccountFormBinding bind(View rootView) {
        // A root of another type fails here with ClassCastException. An id absent from the layout
        // leaves its field null, since findViewById returns null and casting null succeeds.
        return new AccountFormBinding((MKCollapsingActionBarLayout) rootView,
                (MKCollapsingActionBarLayout) rootView.findViewById(R.id.rootLayout),
                (MKEditText) rootView.findViewById(R.id.holderName),
                (MKEditText) rootView.findViewById(R.id.accountNumber),
                (MKEditText) rootView.findViewById(R.id.confirmAccountNumber),
                (MKEditText) rootView.findViewById(R.id.ifscCode),
                (MaterialButton) rootView.findViewById(R.id.confirmButton));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
