/*
 * Abstract data binding for the item_imps_history_retry layout that exposes its MaterialButton.
 * Both inflate helpers hand inflation of that fixed layout to the library's inflateInternal with
 * the default DataBindingComponent, and the library builds the concrete subclass that fills the
 * button field.
 */
package com.sellerix.imps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sellerix.imps.R;

public abstract class ButtonLayoutBinding extends ViewDataBinding {
    /**
     * Set once, by the subclass constructor, from the view it mapped for the button's ID.
     */
    public final MaterialButton button;

    protected ButtonLayoutBinding(Object bindingComponent, View view, MaterialButton button) {
        super(bindingComponent, view, 0);
        this.button = button;
    }

    /**
     * Always inflates detached (attachToRoot false), so root only supplies layout parameters.
     */
    public static ButtonLayoutBinding inflate(LayoutInflater inflater, ViewGroup root) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, R.layout.item_imps_history_retry, root, false, component);
    }

    public static ButtonLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ButtonLayoutBinding) inflateInternal(inflater, R.layout.item_imps_history_retry, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
