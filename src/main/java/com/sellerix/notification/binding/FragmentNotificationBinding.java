/*
 * Declares the typed handle for the notification screen layout, exposing its app bar, toolbar,
 * header text and list as final fields. The inflate helper goes through the default binding
 * component, and the concrete subclass fills the fields from the mapped views.
 */
package com.sellerix.notification.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.commonui.widget.MkToolbar;
import com.sellerix.notification.ResourceIds;

public abstract class FragmentNotificationBinding extends ViewDataBinding {

  public final AppBarLayout appBar;
  public final MkToolbar toolbar;
  public final MKTextView headerText;
  public final RecyclerView notifList;

  protected FragmentNotificationBinding(Object bindingComponent, android.view.View root_, AppBarLayout appBar, MkToolbar toolbar, MKTextView headerText, RecyclerView notifList) {
    // The 0 passed to the superclass is the count of observed fields; this binding observes
    // nothing.
    super(bindingComponent, root_, 0);
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.headerText = headerText;
    this.notifList = notifList;
  }

  public static FragmentNotificationBinding inflate(LayoutInflater inflater, ViewGroup container) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    // Passing false inflates the layout with container as parent for layout params only, so the
    // caller decides when to attach the root. The cast holds because DataBinderMapperImpl returns
    // a FragmentNotificationBindingImpl for this layout.
    return (FragmentNotificationBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.Layouts.fragmentNotification, container, false, bindingComponent);
  }

}
