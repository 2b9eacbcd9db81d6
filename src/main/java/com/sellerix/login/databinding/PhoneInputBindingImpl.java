/*
 * Binds a layout with a text field and an action button to the PhoneNumberBinding fields, finding
 * them and the root ConstraintLayout in one mapBindings pass. No variables exist, so the only
 * state is a dirty flag. invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is set.
 */
package com.sellerix.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.widget.MKEditText;
import com.sellerix.login.LoginResources;

public final class PhoneInputBindingImpl extends PhoneNumberBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private final ConstraintLayout rootLayout;
   /**
    * Initially all bits are set, so pending work is reported before the first executeBindings.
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
      sViewsWithIds.put(LoginResources.IdResources.text_field, 1);
      // action_button in slot 2 becomes continueButton, and text_field in slot 1 becomes
      // phoneInput.
      sViewsWithIds.put(LoginResources.IdResources.action_button, 2);
   }

   public PhoneInputBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Three slots: the root at 0 and the two ids above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   private PhoneInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (MaterialButton)bindings[2], (MKEditText)bindings[1]);
      this.rootLayout = (ConstraintLayout)bindings[0];
      // The root's layout tag is cleared after mapping, then setRootTag links this binding to the
      // root view.
      this.rootLayout.setTag((Object)null);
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
