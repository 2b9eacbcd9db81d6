/*
 * Builds the row binding for one notification item by mapping the inflated views into numbered
 * slots and passing them to the abstract parent. As in the screen binding, a dirty flag guarded by
 * the instance lock is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings. No variables or observed fields exist, so binding only resets the flag.
 */
package com.sellerix.notification.binding;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerix.notification.ResourceIds;

public final class ItemNotificationBindingImpl extends ItemNotificationBinding {


  private long mDirtyFlags = -1;


  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slots are 0 for the root, then 1 for the title, 2 for the description, 3 for the date
    // and 4 for the image, for 5 slots in all.
    sViewsWithIds.put(ResourceIds.Ids.notifItemTitle, 1);
    sViewsWithIds.put(ResourceIds.Ids.notifItemDesc, 2);
    sViewsWithIds.put(ResourceIds.Ids.notifItemDate, 3);
    sViewsWithIds.put(ResourceIds.Ids.imgNotif, 4);
  }
  public ItemNotificationBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemNotificationBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // The parent constructor takes the views in a different order from their slots (image 4, date
    // 3, description 2, title 1, root 0), so each index must follow sViewsWithIds rather than the
    // argument position.
    super(bindingComponent, root, (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (com.sellerix.commonui.widget.MKTextView) bindings[3]
        , (com.sellerix.commonui.widget.MKTextView) bindings[2]
        , (com.sellerix.commonui.widget.MKTextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
    // The root's layout tag is cleared once mapping is done; setRootTag then attaches this binding
    // to the root view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flag to 1 makes hasPendingBindings return true until executeBindings runs
        // after requestRebind.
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
        return false;
    }
}
