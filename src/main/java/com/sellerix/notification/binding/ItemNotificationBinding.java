/*
 * Declares the typed handle for one notification list row: an image, date, description, title and
 * the root ConstraintLayout. The inflate helper uses the default binding component, and the
 * concrete subclass supplies the views from the mapped slots.
 */
package com.sellerix.notification.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.notification.ResourceIds;

public abstract class ItemNotificationBinding extends ViewDataBinding {

  public final AppCompatImageView imgNotif;
  public final MKTextView notifItemDate;
  public final MKTextView notifItemDesc;
  public final MKTextView notifItemTitle;
  /**
   * Points to the same ConstraintLayout as getRoot(), but it is typed so callers need no cast.
   */
  public final ConstraintLayout root;

  protected ItemNotificationBinding(Object bindingComponent, android.view.View root_, AppCompatImageView imgNotif, MKTextView notifItemDate, MKTextView notifItemDesc, MKTextView notifItemTitle, ConstraintLayout root) {
    super(bindingComponent, root_, 0);
    this.imgNotif = imgNotif;
    this.notifItemDate = notifItemDate;
    this.notifItemDesc = notifItemDesc;
    this.notifItemTitle = notifItemTitle;
    this.root = root;
  }

  public static ItemNotificationBinding inflate(LayoutInflater inflater, ViewGroup container) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    // Passing false lets RecyclerView attach the row itself. container only supplies layout
    // params, which match_parent widths in the row need.
    return (ItemNotificationBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.Layouts.itemNotification, container, false, bindingComponent);
  }

}
