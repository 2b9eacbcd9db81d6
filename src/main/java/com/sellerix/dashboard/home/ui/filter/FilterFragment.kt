/*
 * Shows every Period value as a list in a bottom sheet, hands the tapped one to the parent
 * fragment, then closes the sheet. The parent becomes the listener in onAttach, which runs before
 * the list is built in onViewCreated.
 */
package com.sellerix.dashboard.home.ui.filter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sellerix.androidbase.fragment.KeyboardAwareBottomSheet
import com.sellerix.dashboard.databinding.ListBinding as FragmentHistoryFilterBinding
import com.sellerix.dashboard.home.DateSelectionListener as IFilterSelected
import com.sellerix.dashboard.home.filter.Period
import com.sellerix.dashboard.home.ui.adapter.DateFilterAdapter

class FilterFragment: KeyboardAwareBottomSheet() {
  private lateinit var binding: FragmentHistoryFilterBinding
  private var listener: IFilterSelected? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)
    (parentFragment as? IFilterSelected)?.let {
      listener = it
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentHistoryFilterBinding.inflate(inflater, container)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The list has one row per Period constant, in declaration order.
    binding.recyclerView.adapter = DateFilterAdapter(Period.values()) { period ->
      listener?.accessViewModel(period)
      dismiss()
    }
  }

  companion object {
  }
}
