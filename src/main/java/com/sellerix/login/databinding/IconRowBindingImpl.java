/*
 * Binds the icon row layout by finding its root, the row_layout LinearLayout and the icon image in
 * one mapBindings pass, then passing the two named views to IconRowBinding. With no variables,
 * only a dirty flag is tracked: invalidateAll sets it and executeBindings clears it.
 */
package com.sellerix.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerix.login.LoginResources;

public final class IconRowBindingImpl extends IconRowBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   /**
    * The outer root LinearLayout from slot 0, kept separately because the inherited rootLayout
    * field holds the row_layout view.
    */
   private final LinearLayout rootLayout2;
   /**
    * All bits are set at start, so pending bindings are reported until the first executeBindings.
    */
   private long mDirtyFlags = -1L;

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   // Nothing to bind; only the dirty flags are cleared.
   @Override
   protected final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(LoginResources.IdResources.icon_image, 1);
      sViewsWithIds.put(LoginResources.IdResources.row_layout, 2);
   }

   public IconRowBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Three slots: the root at 0, icon_image at 1 and row_layout at 2.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   private IconRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (LinearLayout)bindings[2], (ImageView)bindings[1]);
      this.rootLayout2 = (LinearLayout)bindings[0];
      // The root's layout tag is no longer needed after mapping; setRootTag then ties this binding
      // to the root view.
      this.rootLayout2.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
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
