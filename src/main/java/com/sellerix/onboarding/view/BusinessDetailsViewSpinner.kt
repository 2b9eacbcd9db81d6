/*
 * A compound form field offering string options in a Spinner, which can switch to a read-only row
 * showing the selected item. setOptions installs an ArrayAdapter over the list and selects the
 * initial item. showValue hides the spinner and its title, then copies the selected item into the
 * value row. getText returns the selected item directly. The binding is inflated in init, before
 * any method runs.
 */
package com.sellerix.onboarding.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.sellerix.onboarding.binding.SpinnerSelectionBinding as BusinessDetailsViewSpinnerBinding

class BusinessDetailsViewSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0) {

    lateinit var binding: BusinessDetailsViewSpinnerBinding

    fun showValue() {
        binding.valueView.isVisible = true
        binding.spinner.isVisible = false

        binding.title.isVisible = false
        // The cast to String holds because the adapter is built from a List<String> in setOptions,
        // which must run before this.
        binding.value.text = binding.spinner.selectedItem as String
    }

    fun getText() = binding.spinner.selectedItem as String

    fun setTitle(title: String?) {
        binding.title.text = title
    }

    fun setValueTitle(valueTitle: String?) {
        binding.valueTitle.text = valueTitle
    }

    fun setOptions(options: List<String>?, selected: String?) {
        // Example: with options [X, Y], selected "Y" gives position 1, and an unknown or null
        // selected falls back to 0.
        val selectedPosition = if (selected != null && options != null) options.indexOf(selected) else 0

        val position = if (selectedPosition < 0) 0 else selectedPosition

        // Precondition: options must not be null, or the !! throws NullPointerException.
        val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, options!!)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinner.adapter = adapter
        // Selects the initial item, so getText and showValue return it until the user picks
        // another.
        binding.spinner.setSelection(position)
    }

    init {
        val inflater = LayoutInflater.from(context)
        binding = BusinessDetailsViewSpinnerBinding.inflate(inflater, this)
    }

    fun setValueViewClickListener(listener: ((View) -> Unit)?) {
        binding.valueView.setOnClickListener { view -> listener?.invoke(view) }
    }

}

/** The drop-down's title and the value row with the chosen item and its title. */
val BusinessDetailsViewSpinnerBinding.title get() = firstLabelText
val BusinessDetailsViewSpinnerBinding.valueView get() = container
val BusinessDetailsViewSpinnerBinding.valueTitle get() = titleText
val BusinessDetailsViewSpinnerBinding.value get() = thirdLabelText
