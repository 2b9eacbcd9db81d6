/*
 * Builds the notification screen binding by mapping the inflated views into numbered slots and
 * handing them to the abstract parent. It keeps a dirty flag under the instance lock.
 * invalidateAll sets the flag and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings clears it. Because the layout declares no variables or observed fields, a rebind
 * only resets that flag.
 */
package com.sellerix.notification.binding;

import android.util.SparseIntArray;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerix.notification.ResourceIds;

public final class FragmentNotificationBindingImpl extends FragmentNotificationBinding {


  /**
   * A nonzero value means a rebind is pending. The constructor immediately sets it to 1 through
   * invalidateAll.
   */
  private long mDirtyFlags = -1;


  private final ConstraintLayout mRootContainer;

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array: slot 0 is the root, and slots 1 to 4
    // are the app bar, toolbar, list and header. The 5 passed to mapBindings is this slot count.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.Ids.appBar, 1);
    sViewsWithIds.put(ResourceIds.Ids.toolbar, 2);
    sViewsWithIds.put(ResourceIds.Ids.notifList, 3);
    sViewsWithIds.put(ResourceIds.Ids.headerText, 4);
  }
  public FragmentNotificationBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
    // mapBindings walks the view tree once and fills the array used by the private constructor, so
    // the slot numbers here must agree with sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentNotificationBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    super(bindingComponent, root, (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.sellerix.commonui.widget.MkToolbar) bindings[2]
        , (com.sellerix.commonui.widget.MKTextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.mRootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's layout tag has been checked and mapped by this point, so it is cleared.
    // setRootTag then stores this binding on the root view so it can be found from the view later.
    this.mRootContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Writing the flag inside the lock keeps it consistent with hasPendingBindings and
        // executeBindings, which may run on another thread.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With nothing to bind, clearing the flag is the whole work, and hasPendingBindings turns
      // false afterwards.
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can require a rebind.
        return false;
    }
}
