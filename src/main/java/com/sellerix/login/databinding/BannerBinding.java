/*
 * Holds typed references to the banner layout's views: a button, the root constraint layout, a
 * dots row with four indicator views, and an auto-scrolling pager. Subclasses pass in views they
 * have already found, and inflate builds an instance from the banner layout resource using the
 * default binding component.
 */
package com.sellerix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.widget.AutoScrollViewPager;
import com.sellerix.login.LoginResources;

public abstract class BannerBinding extends ViewDataBinding {
   public final MaterialButton nextButton;
   public final ConstraintLayout rootLayout;
   public final LinearLayout dotsLayout;
   public final View indicatorOne;
   public final View indicatorTwo;
   public final View indicatorThree;
   public final View indicatorFour;
   public final AutoScrollViewPager bannerPager;

   protected BannerBinding(Object bindingComponent, View root, MaterialButton nextButton, ConstraintLayout rootLayout, LinearLayout dotsLayout, View indicatorOne, View indicatorTwo, View indicatorThree, View indicatorFour, AutoScrollViewPager bannerPager) {
      // Passes zero local fields to the base binding, so no observable values are tracked for this
      // layout.
      super(bindingComponent, root, 0);
      this.nextButton = nextButton;
      this.rootLayout = rootLayout;
      this.dotsLayout = dotsLayout;
      this.indicatorOne = indicatorOne;
      this.indicatorTwo = indicatorTwo;
      this.indicatorThree = indicatorThree;
      this.indicatorFour = indicatorFour;
      this.bannerPager = bannerPager;
   }

   public static BannerBinding inflate(LayoutInflater inflater, ViewGroup root) {
      DataBindingComponent component = DataBindingUtil.getDefaultComponent();
      // attachToRoot is false, so root only supplies layout parameters and the caller must add the
      // returned view itself. The cast depends on the binding registered for this layout being a
      // BannerBinding.
      return (BannerBinding) ViewDataBinding.inflateInternal(inflater, LoginResources.LayoutResources.banner, root, false, component);
   }
}
