/*
 * Binds a history detail row's three text views and exposes them again under row names. container
 * is the root view, description is text one, date is text two and amount is text three. inflate
 * goes through the data binding library, which creates the concrete subclass for the layout.
 */
package com.sellerix.imps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.imps.R;

public abstract class ImpsTextBinding extends ViewDataBinding {

    public final MKTextView textOne;

    public final MKTextView textThree;

    public final MKTextView textTwo;

    protected ImpsTextBinding(Object _bindingComponent, View _root, MKTextView textOne,
                              MKTextView textThree, MKTextView textTwo) {
        // Zero observed fields, because the row binds no variables.
        super(_bindingComponent, _root, 0);
        this.textOne = textOne;
        this.textThree = textThree;
        this.textTwo = textTwo;
        // The row names refer to the same view objects as the text fields, so a change made
        // through textTwo is seen through date.
        this.container = _root;
        this.description = textOne;
        this.date = textTwo;
        this.amount = textThree;
    }

    // The names the history rows use: the row itself, its description, date and amount.
    public final View container;

    public final MKTextView description;

    public final MKTextView date;

    public final MKTextView amount;

    public static ImpsTextBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (ImpsTextBinding) inflateInternal(inflater, R.layout.item_imps_history_detail, root, false, DataBindingUtil.getDefaultComponent());
    }

    public static ImpsTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ImpsTextBinding) inflateInternal(inflater, R.layout.item_imps_history_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
