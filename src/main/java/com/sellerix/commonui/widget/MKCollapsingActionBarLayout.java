/*
 * CoordinatorLayout that inflates its own app bar layout, sizes the app bar from an XML attribute,
 * and makes the child at index 1 scroll with it. Both heights come from styled attributes, with
 * dimension resources as defaults. They are read in the constructor and used again once the XML
 * children have been inflated.
 */
package com.sellerix.commonui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.sellerix.commonui.ResourceIds;

public class MKCollapsingActionBarLayout extends CoordinatorLayout {
   private final float appBarHeight;
   private final float collapsedHeight;

   @Override
   protected boolean addViewInLayout(View child, int index, ViewGroup.LayoutParams params) {
      return super.addViewInLayout(child, index, params);
   }

   @Override
   public boolean isInEditMode() {
      return super.isInEditMode();
   }

   /**
    * Needs a child at index 1 whose params are CoordinatorLayout.LayoutParams. Without that child,
    * content is null and getLayoutParams throws.
    */
   @Override
   protected void onFinishInflate() {
      super.onFinishInflate();
      this.getChildCount();
      View content = this.getChildAt(1);
      CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) content.getLayoutParams();
      AppBarLayout.ScrollingViewBehavior behavior = new AppBarLayout.ScrollingViewBehavior();
      // The content overlaps the bottom of the app bar by the collapsed height, truncated to whole
      // pixels; for example, 56.5 px becomes 56.
      behavior.setOverlayTop((int)this.collapsedHeight);
      params.setBehavior(behavior);
      content.requestLayout();
      content.invalidate();
      // The listener stays registered. Every global layout pass of the content asks this whole
      // layout to lay out and redraw again.
      content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
         @Override
         public final void onGlobalLayout() {
            MKCollapsingActionBarLayout.this.requestLayout();
            MKCollapsingActionBarLayout.this.invalidate();
         }
      });
   }

   /**
    * Returns null if no view has the toolbar id. A view of another type under that id throws
    * ClassCastException.
    */
   public MkToolbar getActionBar() {
      View toolbar = this.findViewById(ResourceIds.IdResourceIds.toolbar);
      return (MkToolbar)toolbar;
   }

   public MKCollapsingActionBarLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, ResourceIds.Styleable.MKCollapsingActionBarLayout, 0, 0);

      // Recycling in finally frees the TypedArray even when reading a dimension throws.
      try {
         this.appBarHeight = attributes.getDimension(ResourceIds.Styleable.MKCollapsingActionBarLayout_appBarHeight, this.getResources().getDimension(ResourceIds.DimenResourceIds.app_bar_height));
         this.collapsedHeight = attributes.getDimension(ResourceIds.Styleable.MKCollapsingActionBarLayout_collapsedHeight, this.getResources().getDimension(ResourceIds.DimenResourceIds.collapsed_app_bar_height));
      } finally {
         attributes.recycle();
      }

      LayoutInflater.from(context).inflate(ResourceIds.LayoutResourceIds.collapsing_action_bar_layout, (ViewGroup)this);
      // The inflated layout must provide an AppBarLayout with this id. Its height is then set to
      // appBarHeight truncated to whole pixels.
      View appBar = this.findViewById(ResourceIds.IdResourceIds.app_bar);
      ((CoordinatorLayout.LayoutParams)((AppBarLayout)appBar).getLayoutParams()).height = (int)this.appBarHeight;
   }
}
