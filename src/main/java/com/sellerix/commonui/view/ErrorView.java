/*
 * Compound view that inflates an error panel layout into itself through data binding and fills it
 * through chainable setters that each return this. Each content setter sets its target view to
 * VISIBLE before filling it. Only the button has a setter that hides it again. A click handler
 * arrives as a Kotlin function and is wrapped in a listener.
 */
package com.sellerix.commonui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.ResourceIds;
import com.sellerix.commonui.databinding.ActionPanelBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorView extends LinearLayout {
   private final ActionPanelBinding binding;

   public final ErrorView setIconResource(int iconRes) {
      AppCompatImageView imageView = this.binding.icon;
      imageView.setVisibility(View.VISIBLE);
      this.binding.icon.setImageResource(iconRes);
      return this;
   }

   public final ErrorView setTitle(String title) {
      AppCompatTextView titleView = this.binding.titleText;
      titleView.setVisibility(View.VISIBLE);
      titleView = this.binding.titleText;
      titleView.setText(title);
      return this;
   }

   public final ErrorView setSubtitleResource(int res) {
      AppCompatTextView subtitleView = this.binding.subtitleText;
      subtitleView.setVisibility(View.VISIBLE);
      this.binding.subtitleText.setText(res);
      return this;
   }

   /**
    * A null text leaves the button's visibility and text as they were. It does not hide the
    * button.
    */
   public final ErrorView setButtonText(String text) {
      if (text != null) {
         MaterialButton button = this.binding.actionButton;
         button.setVisibility(View.VISIBLE);
         button = this.binding.actionButton;
         button.setText(text);
      }

      return this;
   }

   public final ErrorView setButtonTextResource(int res) {
      MaterialButton button = this.binding.actionButton;
      button.setVisibility(View.VISIBLE);
      this.binding.actionButton.setText(res);
      return this;
   }

   public final ErrorView hideButton() {
      MaterialButton button = this.binding.actionButton;
      button.setVisibility(View.GONE);
      return this;
   }

   /**
    * Replaces any earlier listener on the button. The block runs on each click.
    */
   public final ErrorView setOnButtonClick(final Function0<Unit> block) {
      this.binding.actionButton.setOnClickListener((android.view.View.OnClickListener)(new ErrorViewClickListener(block)));
      return this;
   }

   public ErrorView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      // Attaches the inflated layout to this view as its parent. From construction on, the
      // binding's views are children of this LinearLayout.
      ActionPanelBinding inflated = (ActionPanelBinding) DataBindingUtil.inflate(LayoutInflater.from(context), ResourceIds.LayoutResourceIds.error_view, (ViewGroup)this, true);
      this.binding = inflated;
   }
}
