/*
 * Holds the card icon, card number, label and radio button of one saved-card row under a
 * ConstraintLayout root. The constructor takes views the caller has already found, and getRoot
 * returns the root given to it.
 */
package com.sellerix.imps.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sellerix.commonui.widget.MKTextView;

/**
 * View binding for saved_cards_cell.
 */
public final class SavedCardsCellBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AppCompatImageView cardIcon;

    public final MKTextView cardNumber;

    public final MKTextView label;

    public final AppCompatRadioButton radioButton;

    /**
     * The views are stored as passed, without null checks.
     */
    public SavedCardsCellBinding(ConstraintLayout rootView, AppCompatImageView cardIcon,
                                 MKTextView cardNumber, MKTextView label,
                                 AppCompatRadioButton radioButton) {
        this.rootView = rootView;
        this.cardIcon = cardIcon;
        this.cardNumber = cardNumber;
        this.label = label;
        this.radioButton = radioButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
