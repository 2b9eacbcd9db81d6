/*
 * Binds a login screen layout to the OtpBottomSheetBinding fields, so code written against that
 * type works with this layout's views. One mapBindings pass finds the root ConstraintLayout and
 * ten id'd views, and each slot is cast to the matching field type. With no variables, only a
 * dirty flag is kept: invalidateAll sets it and executeBindings clears it.
 */
package com.sellerix.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.widget.IconView;
import com.sellerix.commonui.widget.MKOTPEditText;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.commonui.widget.RoundLoaderView;
import com.sellerix.login.LoginResources;

public final class ScreenLoginBindingImpl extends OtpBottomSheetBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private final ConstraintLayout rootLayout;
   /**
    * Starts with every bit set, so hasPendingBindings is true from construction until
    * executeBindings runs.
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
      // Slots decide which field each view fills. For example, sheet_title at 4 becomes titleText,
      // text_field at 2 becomes errorText, and action_button at 10 becomes submitButton.
      sViewsWithIds.put(LoginResources.IdResources.helper_text, 1);
      sViewsWithIds.put(LoginResources.IdResources.text_field, 2);
      sViewsWithIds.put(LoginResources.IdResources.back_icon, 3);
      sViewsWithIds.put(LoginResources.IdResources.sheet_title, 4);
      sViewsWithIds.put(LoginResources.IdResources.otp_input, 5);
      sViewsWithIds.put(LoginResources.IdResources.resend_button, 6);
      sViewsWithIds.put(LoginResources.IdResources.otp_container, 7);
      sViewsWithIds.put(LoginResources.IdResources.loader, 8);
      sViewsWithIds.put(LoginResources.IdResources.timer_text, 9);
      sViewsWithIds.put(LoginResources.IdResources.action_button, 10);
   }

   public ScreenLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Eleven slots: the root at 0 plus the ten ids above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
   }

   private ScreenLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Argument order follows the superclass constructor, not slot order, so any slot change must
      // match both the map above and the cast type here.
      super(bindingComponent, root, (MaterialButton)bindings[10], (RoundLoaderView)bindings[8], (IconView)bindings[3], (MKTextView)bindings[4], (MaterialButton)bindings[6], (MKTextView)bindings[9], (MKTextView)bindings[1], (MKOTPEditText)bindings[5], (FrameLayout)bindings[7], (MKTextView)bindings[2]);
      this.rootLayout = (ConstraintLayout)bindings[0];
      // The root's layout tag is cleared after mapping, and setRootTag then attaches this binding
      // to the root view.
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
