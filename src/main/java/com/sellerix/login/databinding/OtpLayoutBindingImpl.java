/*
 * Binds the OTP layout: one mapBindings pass finds the root LinearLayout and three id'd views,
 * which go to OtpLayoutBinding's back image, title and subtitle fields. No variables exist, so the
 * binding only tracks a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.sellerix.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.login.LoginResources;

public final class OtpLayoutBindingImpl extends OtpLayoutBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private final LinearLayout rootLayout;
   /**
    * Begins with all bits set, so pending bindings are reported from construction on.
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
      // Slot numbers are not in field order: subtitle_text is slot 2 and title_text is slot 3.
      // This is why the constructor passes bindings[3] before bindings[2].
      sViewsWithIds.put(LoginResources.IdResources.back_image, 1);
      sViewsWithIds.put(LoginResources.IdResources.subtitle_text, 2);
      sViewsWithIds.put(LoginResources.IdResources.title_text, 3);
   }

   public OtpLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Four slots: the root at 0 plus the three ids above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   private OtpLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (AppCompatImageView)bindings[1], (MKTextView)bindings[3], (MKTextView)bindings[2]);
      this.rootLayout = (LinearLayout)bindings[0];
      // After mapping, the root's layout tag is cleared and setRootTag attaches this binding to
      // it.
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
