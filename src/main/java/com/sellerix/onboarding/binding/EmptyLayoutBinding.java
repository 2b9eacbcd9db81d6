/*
 * Base binding for empty_layout: it exposes no view fields, only a static inflate that returns a
 * binding for that layout without attaching it to root.
 */
package com.sellerix.onboarding.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellerix.onboarding.BindingIds;

public abstract class EmptyLayoutBinding extends ViewDataBinding {

    protected EmptyLayoutBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public static EmptyLayoutBinding inflate(LayoutInflater inflater, ViewGroup root) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // false keeps the new views out of root; the caller adds getRoot() to a parent when
        // needed.
        return (EmptyLayoutBinding) ViewDataBinding.inflateInternal(inflater, BindingIds.LayoutIds.empty_layout, root, false, component);
    }
}
