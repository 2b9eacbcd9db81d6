/*
 * Exposes the icon row layout's inner LinearLayout and its ImageView to subclasses, which supply
 * both views already found; zero observable local fields are declared.
 */
package com.sellerix.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {
   public final LinearLayout rootLayout;
   public final ImageView iconImage;

   protected IconRowBinding(Object bindingComponent, View root, LinearLayout rootLayout, ImageView iconImage) {
      super(bindingComponent, root, 0);
      this.rootLayout = rootLayout;
      this.iconImage = iconImage;
   }
}
