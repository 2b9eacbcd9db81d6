/*
 * Holds the OTP layout's back image and its title and subtitle texts for subclasses that supply
 * them already found. inflate builds one from the otp_layout resource with the default binding
 * component.
 */
package com.sellerix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.login.LoginResources;

public abstract class OtpLayoutBinding extends ViewDataBinding {
   public final AppCompatImageView backImage;
   public final MKTextView titleText;
   public final MKTextView subtitleText;

   protected OtpLayoutBinding(Object bindingComponent, View root, AppCompatImageView backImage, MKTextView titleText, MKTextView subtitleText) {
      super(bindingComponent, root, 0);
      this.backImage = backImage;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   public static OtpLayoutBinding inflate(LayoutInflater inflater, ViewGroup root) {
      DataBindingComponent component = DataBindingUtil.getDefaultComponent();
      // attachToRoot is false, so the caller adds the returned root view itself; root only informs
      // layout parameters.
      return (OtpLayoutBinding) ViewDataBinding.inflateInternal(inflater, LoginResources.LayoutResources.otp_layout, root, false, component);
   }
}
