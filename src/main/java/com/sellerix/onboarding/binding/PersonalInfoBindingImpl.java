/*
 * Concrete binding for the personal-information layout: mapBindings walks the inflated tree and
 * fills a seven-slot array using the id table, the private constructor casts those slots into the
 * superclass fields, and the root LinearLayout is kept separately. With no variables or
 * observables, executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.sellerix.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerix.commonui.widget.IconView;
import com.sellerix.commonui.widget.MKEditText;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.onboarding.BindingIds;

public final class PersonalInfoBindingImpl extends PersonalInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, non-zero, so a rebind counts as pending from creation.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    // View id -> index in the bindings array
    static {
        sViewsWithIds.put(BindingIds.ViewIds.phoneInput, 1);
        sViewsWithIds.put(BindingIds.ViewIds.container, 2);
        sViewsWithIds.put(BindingIds.ViewIds.subtitleText, 3);
        sViewsWithIds.put(BindingIds.ViewIds.titleText, 4);
        sViewsWithIds.put(BindingIds.ViewIds.descriptionText, 5);
        // Six ids in slots 1 to 6, with the root in slot 0, give the array size 7 used below.
        sViewsWithIds.put(BindingIds.ViewIds.infoIcon, 6);
    }

    public PersonalInfoBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private PersonalInfoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go to fields by position, not by matching names: nameInput receives slot 4, the
        // view registered as titleText, the superclass titleText receives slot 5, the
        // descriptionText view, and subtitleText takes slot 3.
        super(bindingComponent, view, (MKTextView) bindings[4], (MKEditText) bindings[1], (MKTextView) bindings[5],
                (MKTextView) bindings[3], (ConstraintLayout) bindings[2], (IconView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view for later lookup.
        setRootTag(view);
        // Raises the dirty flag and schedules the first pass.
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
            // Reports pending for any non-zero flag, including the initial -1.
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

    /**
     * Returns true for every id without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always declines a rebind.
        return false;
    }
}
