package com.sellerix.androidbase.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.d.a.m;
import kotlin.d.a.q;
import kotlin.d.b.g;

/**
 * A [RecyclerView adapter][RecyclerView.Adapter] that can be used on a simple [List] of items
 * by providing callbacks.
 *
 * If the item views are defined with a [ViewBinding], instances of
 * [ViewBindingHolder] can be used.
 *
 * @param T The type for each item in the data set.
 * @param VH The [RecyclerView.ViewHolder] used.
 * @property itemListProvider A function that returns the [List] of items.
 * @property viewHolderCreator A function that provides the view for each item
 * in the data set.
 * @property viewHolderBinder A function that binds the data to the view.
 *
 */
public final class RecyclerAdapter<T, VH extends RecyclerView.x> extends RecyclerView.a_2<VH> {
  /**
   * Always null here, so every position reports view type 0.
   */
  private final kotlin.d.a.b_2<Integer, Integer> itemTypeProvider;
  private final kotlin.d.a.a_2<ArrayList<T>> itemListProvider;
  private final m<ViewGroup, Integer, VH> viewHolderCreator;
  private final q<VH, Integer, T, kotlin.q> viewHolderBinder;

  private RecyclerAdapter(kotlin.d.a.a_2<? extends ArrayList<T>> itemList, m<? super ViewGroup, ? super Integer, ? extends VH> createVH, q<? super VH, ? super Integer, ? super T, kotlin.q> bindVH) {
    this.itemTypeProvider = null;
    g.c(itemList, "itemList");
    g.c(createVH, "createVH");
    g.c(bindVH, "bindVH");
    // The list is fetched through the provider on each call, so the count and bound items follow
    // whatever list it returns at that moment.
    this.itemListProvider = (kotlin.d.a.a_2<ArrayList<T>>) (kotlin.d.a.a_2) itemList;
    this.viewHolderCreator = (m<ViewGroup, Integer, VH>) (m) createVH;
    this.viewHolderBinder = (q<VH, Integer, T, kotlin.q>) (q) bindVH;
  }

  /**
   * The extra byte only tells this constructor apart from the private one; its value is ignored.
   */
  public RecyclerAdapter(kotlin.d.a.a_2 itemList, m createVH, q bindVH, byte marker) {
    this(itemList, createVH, bindVH);
  }

  @Override
  public final int b(int position) {
    Integer viewType;
    kotlin.d.a.b_2<Integer, Integer> provider = this.itemTypeProvider;
    // Falls back to type 0 when no provider is set or it returns null.
    return (provider == null || (viewType = provider.a(Integer.valueOf(position))) == null) ? 0 : viewType.intValue();
  }

  @Override
  public final VH a(ViewGroup parent, int viewType) {
    g.c(parent, "parent");
    return (VH) this.viewHolderCreator.a(parent, Integer.valueOf(viewType));
  }

  @Override
  public final int a() {
    // Must agree with the list used in binding, or the get below can throw for a position past the
    // end.
    return this.itemListProvider.a().size();
  }

  @Override
  public final void a(VH holder, int position) {
    g.c(holder, "holder");
    // Passes both the position and the item at that position from a fresh list.
    this.viewHolderBinder.a(holder, Integer.valueOf(position), this.itemListProvider.a().get(position));
  }
}
