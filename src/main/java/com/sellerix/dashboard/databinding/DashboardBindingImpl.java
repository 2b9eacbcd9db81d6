/*
 * Finds the dashboard layout's views in an inflated tree, hands them to DashboardBinding, and then
 * tracks a single dirty flag for the rebind cycle. A static table maps each view id to a slot, and
 * the public constructor has mapBindings fill a 24-slot array from the tree. The private
 * constructor casts each slot into a field, tags the root and calls invalidateAll. From then on
 * invalidateAll sets the flag and schedules a rebind, hasPendingBindings reports the flag, and
 * executeBindings clears it without touching any view.
 */
package com.sellerix.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.dashboard.DashboardIds;

public final class DashboardBindingImpl extends DashboardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot table for mapBindings: the key is a view id and the value is the array index that view
     * lands in. Slot 0 is kept for the root CoordinatorLayout, so indices run from 1 to 23, and
     * the array size passed to mapBindings must stay one above the highest index.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DashboardIds.IdResources.app_bar, 1);
        sViewsWithIds.put(DashboardIds.IdResources.overlay, 2);
        sViewsWithIds.put(DashboardIds.IdResources.status_text, 3);
        sViewsWithIds.put(DashboardIds.IdResources.menu_icon, 4);
        sViewsWithIds.put(DashboardIds.IdResources.name_text, 5);
        sViewsWithIds.put(DashboardIds.IdResources.group, 6);
        sViewsWithIds.put(DashboardIds.IdResources.back_icon, 7);
        sViewsWithIds.put(DashboardIds.IdResources.history_list, 8);
        sViewsWithIds.put(DashboardIds.IdResources.action_button, 9);
        sViewsWithIds.put(DashboardIds.IdResources.separator, 10);
        sViewsWithIds.put(DashboardIds.IdResources.recent_list, 11);
        sViewsWithIds.put(DashboardIds.IdResources.title_text, 12);
        sViewsWithIds.put(DashboardIds.IdResources.subtitle_text, 13);
        sViewsWithIds.put(DashboardIds.IdResources.balance_text, 14);
        sViewsWithIds.put(DashboardIds.IdResources.footer_layout, 15);
        sViewsWithIds.put(DashboardIds.IdResources.logo, 16);
        sViewsWithIds.put(DashboardIds.IdResources.share_icon, 17);
        sViewsWithIds.put(DashboardIds.IdResources.divider, 18);
        sViewsWithIds.put(DashboardIds.IdResources.total_text, 19);
        sViewsWithIds.put(DashboardIds.IdResources.header_layout, 20);
        sViewsWithIds.put(DashboardIds.IdResources.amount_text, 21);
        sViewsWithIds.put(DashboardIds.IdResources.tabs, 22);
        sViewsWithIds.put(DashboardIds.IdResources.pager, 23);
    }

    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor runs
     * invalidateAll, which narrows the value to 0x1; zero means nothing is left to bind.
     */
    private long dirtyFlags = -1L;

    // views
    private final CoordinatorLayout coordinator;

    /**
     * The 24 is the root slot plus 23 id slots; adding an id to the table without raising this
     * count would make mapBindings index past the end of the array.
     */
    public DashboardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the table assigned; for example, title_text is put at 12, so
        // bindings[12] becomes titleText. A slot holding a different widget type throws
        // ClassCastException here.
        super(bindingComponent, root, (MKTextView) bindings[12], (MKTextView) bindings[13],
                (AppBarLayout) bindings[1], (MKTextView) bindings[14], (RecyclerView) bindings[11],
                (MKTextView) bindings[21], (View) bindings[18], (RecyclerView) bindings[8],
                (View) bindings[10], (TabLayout) bindings[22], (MKTextView) bindings[19],
                (ViewPager) bindings[23], (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[17],
                (MKTextView) bindings[5], (Group) bindings[6], (LinearLayout) bindings[20],
                (LinearLayout) bindings[15], (MaterialButton) bindings[9], (MKTextView) bindings[3],
                (View) bindings[2], (ImageView) bindings[16]);

        // Slot 0 is the root. Its plain tag is cleared after mapping, and setRootTag then records
        // this binding on root so the binding can later be looked up from the view.
        coordinator = (CoordinatorLayout) bindings[0];
        coordinator.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so hasPendingBindings returns
        // true right after construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Every read and write of dirtyFlags happens under this object's lock, so a reset in
        // executeBindings and a set here cannot interleave.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings; calling invalidateAll again before
        // that runs only sets the same bit.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
