/*
 * Concrete binding for the banner layout. It finds the root and the seven id'd views in one pass
 * over the inflated tree and hands them to BannerBinding. The layout has no variables, so the only
 * state is a dirty flag: invalidateAll sets it and requests a rebind, and executeBindings clears
 * it.
 */
package com.sellerix.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.widget.AutoScrollViewPager;
import com.sellerix.login.LoginResources;

public final class BannerBindingImpl extends BannerBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   /**
    * Starts with every bit set, so the binding reports pending work even before the constructor
    * calls invalidateAll.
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
      // Maps each view id to its slot in the array that mapBindings fills, with slot 0 left for
      // the root. The constructor's casts must agree with these slots; for example, action_button
      // at 7 becomes nextButton.
      sViewsWithIds.put(LoginResources.IdResources.banner_pager, 1);
      sViewsWithIds.put(LoginResources.IdResources.dots_layout, 2);
      sViewsWithIds.put(LoginResources.IdResources.indicator_one, 3);
      sViewsWithIds.put(LoginResources.IdResources.indicator_two, 4);
      sViewsWithIds.put(LoginResources.IdResources.indicator_three, 5);
      sViewsWithIds.put(LoginResources.IdResources.indicator_four, 6);
      sViewsWithIds.put(LoginResources.IdResources.action_button, 7);
   }

   public BannerBindingImpl(DataBindingComponent bindingComponent, View root) {
      // The size 8 is the root plus the seven ids registered above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
   }

   private BannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (MaterialButton)bindings[7], (ConstraintLayout)bindings[0], (LinearLayout)bindings[2], (View)bindings[3], (View)bindings[4], (View)bindings[5], (View)bindings[6], (AutoScrollViewPager)bindings[1]);
      // The root's layout tag has served mapBindings and is cleared; setRootTag then attaches this
      // binding to the root view.
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      // Marks the binding dirty and requests a rebind, so hasPendingBindings returns true until
      // executeBindings runs.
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
