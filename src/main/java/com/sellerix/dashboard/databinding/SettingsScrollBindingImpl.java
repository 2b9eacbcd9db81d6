/*
 * Concrete settings binding whose root is the collapsing action bar at slot 0. A LinearLayout at
 * slot 1 includes the setting_item layout as a nested binding at slot 2, and the scroll view sits
 * at slot 3. Each lifecycle call reaches the nested binding too: invalidateAll invalidates it,
 * hasPendingBindings also reports its pending state, and executeBindings runs it after clearing
 * this binding's own flag. mDirtyFlags is guarded by this object's lock, but the nested calls run
 * outside it.
 */
package com.sellerix.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerix.commonui.widget.MKCollapsingActionBarLayout;

public final class SettingsScrollBindingImpl extends SettingsScrollBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mRootView;

    static {
        // The arrays are sized 4 to match the slot count; only entry 1 is filled, for the
        // LinearLayout that contains the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // the view at index 1 includes the setting_item layout as view index 2
        sIncludes.layouts[1] = new String[]{"setting_item"};
        sIncludes.indexes[1] = new int[]{2};
        // mapBindings uses this layout id for the include and stores the resulting binding, not a
        // View, in slot 2.
        sIncludes.layoutIds[1] = new int[]{com.sellerix.dashboard.DashboardIds.LayoutIds.setting_item};
        sViewsWithIds = new SparseIntArray();
        // Only the scroll view is found through this table; slots 0 to 2 are filled from the root
        // and the include.
        sViewsWithIds.put(com.sellerix.dashboard.DashboardIds.IdResources.scrollView, 3);
    }

    public SettingsScrollBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private SettingsScrollBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Slot 2 is cast to ItemHeaderBinding because it holds the nested binding, and slot 0, the
        // root, becomes toolbar.
        super(dataBindingComponent, view, (NestedScrollView) views[3], (ItemHeaderBinding) views[2], (MKCollapsingActionBarLayout) views[0]);
        this.mDirtyFlags = -1;
        // setContainedBinding links the nested binding to this one as its container.
        if (this.includedSettings != null) {
            setContainedBinding(this.includedSettings);
        }
        // mRootView is the LinearLayout at slot 1, not the root view passed in.
        this.mRootView = (LinearLayout) views[1];
        this.mRootView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 marks a pending rebind here; any nonzero value is treated as pending.
            this.mDirtyFlags = 2;
        }
        // The nested binding is invalidated too, so both schedule rebinds.
        this.includedSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after leaving the lock, so this binding's monitor is not held while the nested
        // binding is queried.
        if (this.includedSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work as part of this rebind, after this binding's own
        // flag is cleared.
        executeBindingsOn(this.includedSettings);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing observable is bound.
        return false;
    }
}
