/*
 * Binds the dashboard fragment layout, whose root is a DrawerLayout, to the four fields of
 * DashboardFragmentBinding. mapBindings fills a four-slot array: the root at slot 0, then the
 * content frame, side container and navigation drawer at slots 1 to 3. The constructor passes the
 * root as drawerLayout. The layout declares no variables, so binding reduces to setting and
 * clearing dirtyFlags under the instance lock.
 */
package com.sellerix.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.sellerix.dashboard.DashboardIds;
import com.sellerix.dashboard.home.ui.view.Drawer;

public final class DashboardFragmentBindingImpl extends DashboardFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        viewsWithIds.put(DashboardIds.IdResources.contentFrame, 1);
        viewsWithIds.put(DashboardIds.IdResources.sideContainer, 2);
        viewsWithIds.put(DashboardIds.IdResources.navDrawer, 3);
    }

    public DashboardFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The size 4 covers the three registered ids plus the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includedLayouts, viewsWithIds));
    }
    private DashboardFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order (content frame, drawer, drawer layout, side
        // container), not slot order.
        super(bindingComponent, root,(FrameLayout) bindings[1]
                , (Drawer) bindings[3]
                , (DrawerLayout) bindings[0] // main view
                , (LinearLayout) bindings[2]);
        // drawerLayout is the root, so its tag is cleared before setRootTag attaches this binding
        // to the root view.
        this.drawerLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // super.requestRebind reaches the same inherited method as an unqualified call would,
        // since neither this class nor DashboardFragmentBinding overrides it.
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so the pass just clears the flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
