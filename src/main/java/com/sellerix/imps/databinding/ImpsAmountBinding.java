/*
 * Gives typed access to the amount-entry screen's views: a confirm button, three text inputs and
 * two layout guidelines. bind looks up each view by id under a ConstraintLayout root and passes
 * them to the constructor. getRoot returns that root.
 */
package com.sellerix.imps.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.widget.MKEditText;
import com.sellerix.imps.R;

public final class ImpsAmountBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final MaterialButton confirmButton;

    public final Guideline startGuideline;

    public final MKEditText amountInput;

    public final MKEditText mobileInput;

    public final MKEditText nameInput;

    public final Guideline endGuideline;

    public ImpsAmountBinding(ConstraintLayout rootView, MaterialButton confirmButton,
                              Guideline startGuideline, MKEditText amountInput,
                              MKEditText mobileInput, MKEditText nameInput,
                              Guideline endGuideline) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.startGuideline = startGuideline;
        this.amountInput = amountInput;
        this.mobileInput = mobileInput;
        this.nameInput = nameInput;
        this.endGuideline = endGuideline;
    }

    public static ImpsAmountBinding bind(View rootView) {
        // The root must be a ConstraintLayout or the cast throws. Ids are not checked, so a view
        // missing from the layout leaves its field null, while a view of another type throws
        // ClassCastException.
        return new ImpsAmountBinding((ConstraintLayout) rootView,
                (MaterialButton) rootView.findViewById(R.id.confirmButton),
                (Guideline) rootView.findViewById(R.id.startGuideline),
                (MKEditText) rootView.findViewById(R.id.amountInput),
                (MKEditText) rootView.findViewById(R.id.mobileInput),
                (MKEditText) rootView.findViewById(R.id.nameInput),
                (Guideline) rootView.findViewById(R.id.endGuideline));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
