package com.sellerix.androidbase.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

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
public final class RecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
  /**
   * Always null here, so every position reports view type 0.
   */
  private final Function1<Integer, Integer> itemTypeProvider;
  private final Function0<ArrayList<T>> itemListProvider;
  private final Function2<ViewGroup, Integer, VH> viewHolderCreator;
  private final Function3<VH, Integer, T, Unit> viewHolderBinder;

  private RecyclerAdapter(Function0<? extends ArrayList<T>> itemList, Function2<? super ViewGroup, ? super Integer, ? extends VH> createVH, Function3<? super VH, ? super Integer, ? super T, Unit> bindVH) {
    this.itemTypeProvider = null;
    Intrinsics.checkNotNullParameter(itemList, "itemList");
    Intrinsics.checkNotNullParameter(createVH, "createVH");
    Intrinsics.checkNotNullParameter(bindVH, "bindVH");
    // The list is fetched through the provider on each call, so the count and bound items follow
    // whatever list it returns at that moment.
    this.itemListProvider = (Function0<ArrayList<T>>) (Function0) itemList;
    this.viewHolderCreator = (Function2<ViewGroup, Integer, VH>) (Function2) createVH;
    this.viewHolderBinder = (Function3<VH, Integer, T, Unit>) (Function3) bindVH;
  }

  /**
   * The extra byte only tells this constructor apart from the private one; its value is ignored.
   */
  public RecyclerAdapter(Function0 itemList, Function2 createVH, Function3 bindVH, byte marker) {
    this(itemList, createVH, bindVH);
  }

  @Override
  public final int getItemViewType(int position) {
    Integer viewType;
    Function1<Integer, Integer> provider = this.itemTypeProvider;
    // Falls back to type 0 when no provider is set or it returns null.
    return (provider == null || (viewType = provider.invoke(Integer.valueOf(position))) == null) ? 0 : viewType.intValue();
  }

  @Override
  public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    return (VH) this.viewHolderCreator.invoke(parent, Integer.valueOf(viewType));
  }

  @Override
  public final int getItemCount() {
    // Must agree with the list used in binding, or the get below can throw for a position past the
    // end.
    return this.itemListProvider.invoke().size();
  }

  @Override
  public final void onBindViewHolder(VH holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // Passes both the position and the item at that position from a fresh list.
    this.viewHolderBinder.invoke(holder, Integer.valueOf(position), this.itemListProvider.invoke().get(position));
  }
}
