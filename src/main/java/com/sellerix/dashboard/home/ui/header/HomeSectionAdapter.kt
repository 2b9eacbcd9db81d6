/*
 * Builds an outer list with one row per config content. Each row shows the content's heading above
 * a nested HeaderAdapter list of that content's items. The items come from getApplicableItems with
 * the row's context, and the same tracker is passed to every nested adapter. Each row's width is
 * set to the width given to this adapter.
 */
package com.sellerix.dashboard.home.ui.header

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sellerix.analytics.EventTracker
import com.sellerix.dashboard.databinding.RecyclerTextBinding as ItemHomeHeaderParentBinding
import com.sellerix.network.model.response.dashboard.ConfigResponse

class HomeSectionAdapter(private val contents: List<ConfigResponse.Content>,
                         internal val width: Int,
                         internal val analytics: EventTracker): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding = ItemHomeHeaderParentBinding.inflate(LayoutInflater.from(parent.context), parent)
    return SectionViewHolder(binding)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder only ever creates SectionViewHolder, and there is
    // a single view type.
    val holder = holder as SectionViewHolder
    val content = contents[position]
    holder.binding.apply {
      emptyText.text = content.heading
      // A null item list becomes an empty list, so the nested list still gets an adapter and shows
      // no rows. A new adapter is made on every bind.
      list.adapter = HeaderAdapter(content.getApplicableItems(root.context) ?: listOf(), analytics)
    }
  }

  override fun getItemCount(): Int = contents.size

  /**
   * The class is declared inner so that its init block can read the enclosing adapter's width.
   */
  inner class SectionViewHolder(val binding: ItemHomeHeaderParentBinding): RecyclerView.ViewHolder(binding.root) {
    init {
      // Each section is sized to the width supplied by the parent list
      (binding.root.layoutParams as RecyclerView.LayoutParams).width = width
    }
  }
}
