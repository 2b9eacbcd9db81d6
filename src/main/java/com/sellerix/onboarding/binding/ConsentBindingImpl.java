/*
 * Concrete binding for a layout holding a scroll view, a content layout, a terms checkbox and a
 * submit button, built on FragmentBusinessDetailsBinding. mapBindings fills a five-slot array from
 * the view tree using the id table, the constructor casts four slots into the superclass fields
 * and keeps slot 0 as its own root, and a dirty flag records pending rebinds between invalidateAll
 * and executeBindings.
 */
package com.sellerix.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sellerix.onboarding.BindingIds;

public final class ConsentBindingImpl extends FragmentBusinessDetailsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Initial -1 counts as non-zero, so a rebind is reported pending from construction on.
     */
    private long mDirtyFlags = -1;
    /**
     * The outer root view; distinct from the inherited rootLayout field, which receives the view
     * registered as contentLayout.
     */
    private final LinearLayout rootLayout3;

    // View id -> index in the bindings array
    static {
        sViewsWithIds.put(BindingIds.ViewIds.scrollView, 1);
        sViewsWithIds.put(BindingIds.ViewIds.contentLayout, 2);
        sViewsWithIds.put(BindingIds.ViewIds.termsCheckBox, 3);
        // Four ids in slots 1 to 4, plus the root in slot 0, give the array size 5 passed below.
        sViewsWithIds.put(BindingIds.ViewIds.submitButton, 4);
    }

    public ConsentBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ConsentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts follow the superclass parameter order: submitButton takes slot 4, scrollView slot
        // 1, termsCheckBox slot 3 and the inherited rootLayout slot 2.
        super(bindingComponent, view, (MaterialButton) bindings[4], (NestedScrollView) bindings[1],
                (AppCompatCheckBox) bindings[3], (LinearLayout) bindings[2]);
        this.rootLayout3 = (LinearLayout) bindings[0];
        // Removes the tag mapBindings used to locate the root.
        this.rootLayout3.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(view);
        // Marks everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True for both -1 and 1; only executeBindings brings the flag back to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables exist, so a change never triggers a rebind.
        return false;
    }
}
