/*
 * Gives callers the text input, its surrounding layout and a helper text view of the mk_edit_text
 * layout, and inflates that layout into a parent.
 */
package com.sellerix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sellerix.commonui.R;
import com.sellerix.commonui.widget.MKTextView;

public abstract class InputFieldBinding extends ViewDataBinding {
    public final TextInputEditText input;
    public final TextInputLayout inputLayout;
    /**
     * Filled from the view with id R.id.label, per the implementation's id table.
     */
    public final MKTextView helperText;

    protected InputFieldBinding(Object dataBindingComponent, View root_, TextInputEditText input, TextInputLayout inputLayout, MKTextView helperText) {
        super(dataBindingComponent, root_, 0);
        this.input = input;
        this.inputLayout = inputLayout;
        this.helperText = helperText;
    }

    /**
     * Inflates mk_edit_text with the default binding component and adds its root to viewGroup; the
     * cast assumes that layout is bound to this class.
     */
    public static InputFieldBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
        return (InputFieldBinding) inflateInternal(layoutInflater, R.layout.mk_edit_text, viewGroup, true, dataBindingComponent);
    }
}
