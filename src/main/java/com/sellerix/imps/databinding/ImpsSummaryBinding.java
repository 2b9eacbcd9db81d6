/*
 * Declares the summary block's views for the data binding library to fill in a subclass: a button,
 * two dividers, a group, a container and six text views. Named getters let the result screen read
 * status, transfer amount, fee and total from the first four text views, and read the button as
 * its call to action.
 */
package com.sellerix.imps.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.widget.MKTextView;

public abstract class ImpsSummaryBinding extends ViewDataBinding {

    public final MaterialButton actionButton;

    public final LinearLayout container;

    public final View dividerTop;

    public final MKTextView textFive;

    public final MKTextView textFour;

    public final View dividerBottom;

    public final Group group;

    public final MKTextView textOne;

    public final MKTextView textSix;

    public final MKTextView textThree;

    public final MKTextView textTwo;

    protected ImpsSummaryBinding(Object _bindingComponent, View _root, MaterialButton actionButton,
                                 View dividerTop, View dividerBottom,
                                 Group group, LinearLayout container,
                                 MKTextView textFour, MKTextView textFive, MKTextView textSix,
                                 MKTextView textOne, MKTextView textTwo, MKTextView textThree) {
        // Zero observed fields, which matches a layout with no bound variables.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.group = group;
        this.container = container;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    // The names the result screen reads them by.
    public MaterialButton getCta() {
        return actionButton;
    }

    public MKTextView getTxtStatus() {
        // Status, transfer amount, transfer fee and total map to text views one to four in order.
        // Text views five and six have no named getter.
        return textOne;
    }

    public MKTextView getTransferAmountValue() {
        return textTwo;
    }

    public MKTextView getTransferFeeValue() {
        return textThree;
    }

    public MKTextView getTotalAmountValue() {
        return textFour;
    }
}
