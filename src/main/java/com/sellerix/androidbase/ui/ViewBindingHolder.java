package com.sellerix.androidbase.ui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.d.b.g;

/**
 * A [RecyclerView][RecyclerView.ViewHolder] class that holds a view
 * defined in a [ViewBinding].
 *
 * @param VB The type for [binding].
 *
 */
public final class ViewBindingHolder<VB extends androidx.q.a_2> extends RecyclerView.x {
  /**
   * Kept so binders can reach the bound views without looking them up.
   */
  public final VB binding;

  public ViewBindingHolder(VB binding) {
    // The binding's root view becomes the holder's item view.
    super(binding.e());
    g.c(binding, "binding");
    this.binding = binding;
  }
}
