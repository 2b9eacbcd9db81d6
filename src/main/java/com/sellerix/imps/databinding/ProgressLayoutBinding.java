/*
 * Abstract data binding for the loading_item_imps_history layout that exposes its DotProgressBar.
 * Both inflate helpers inflate that fixed layout through the library's inflateInternal with the
 * default DataBindingComponent, and the library supplies the concrete subclass.
 */
package com.sellerix.imps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellerix.commonui.widget.DotProgressBar;
import com.sellerix.imps.R;

public abstract class ProgressLayoutBinding extends ViewDataBinding {
    /**
     * Filled once, by the subclass constructor.
     */
    public final DotProgressBar progressBar;

    protected ProgressLayoutBinding(Object bindingComponent, View view, DotProgressBar progressBar) {
        super(bindingComponent, view, 0);
        this.progressBar = progressBar;
    }

    public static ProgressLayoutBinding inflate(LayoutInflater inflater, ViewGroup root) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, R.layout.loading_item_imps_history, root, false, component);
    }

    /**
     * Same as the two-argument form, but lets the caller attach the inflated view to root
     * immediately.
     */
    public static ProgressLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ProgressLayoutBinding) inflateInternal(inflater, R.layout.loading_item_imps_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
