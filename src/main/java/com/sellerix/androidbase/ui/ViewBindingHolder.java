package com.sellerix.androidbase.ui;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * A [RecyclerView][RecyclerView.ViewHolder] class that holds a view
 * defined in a [ViewBinding].
 *
 * @param VB The type for [binding].
 *
 */
public final class ViewBindingHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
  /**
   * Kept so binders can reach the bound views without looking them up.
   */
  public final VB binding;

  public ViewBindingHolder(VB binding) {
    // The binding's root view becomes the holder's item view.
    super(binding.getRoot());
    Intrinsics.checkNotNullParameter(binding, "binding");
    this.binding = binding;
  }
}
