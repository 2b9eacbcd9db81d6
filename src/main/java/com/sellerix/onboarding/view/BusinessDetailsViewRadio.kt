/*
 * A compound form field that lists string options as radio buttons and can switch to a read-only
 * row showing the chosen option. setOptions builds one MaterialRadioButton per option and checks
 * one of them. showValue hides the group and its title, then copies the checked button's text into
 * the value row. getText returns the same text. The binding is created in init, so it exists
 * before any method runs.
 */
package com.sellerix.onboarding.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.google.android.material.radiobutton.MaterialRadioButton
import com.sellerix.onboarding.binding.RadioSelectionBinding as BusinessDetailsViewRadioBinding

class BusinessDetailsViewRadio @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0) {

    lateinit var binding: BusinessDetailsViewRadioBinding

    fun showValue() {
        binding.valueView.isVisible = true
        binding.radioGroup.isVisible = false
        binding.title.isVisible = false
        // Reads the checked button at the moment of the call. The row does not update later if the
        // checked button changes.
        binding.value.setText(getSelectedRadioButton())
    }

    fun getText() = getSelectedRadioButton()

    fun setTitle(title: String?) {
        binding.title.text = title
    }

    fun setValueTitle(valueTitle: String?) {
        binding.valueTitle.text = valueTitle
    }

    fun setOptions(options: List<String>?, selected: String?) {

        // Example: with options [A, B, C], selected "C" gives 2, while "D" gives -1 and is clamped
        // to 0 below. A null selected gives 0.
        val selectedPosition = if (selected != null && options != null) options.indexOf(selected) else 0

        val position = if (selectedPosition < 0) 0 else selectedPosition

        if (options != null) {
            for ((index, option) in options.withIndex()) {
                MaterialRadioButton(context).apply {
                    // Exactly one button, the one at position, starts checked.
                    isChecked = (index == position)
                    // Each button gets a unique id before it is added, so the group can track
                    // which button is checked through checkedRadioButtonId.
                    id = View.generateViewId()
                    text = option
                    binding.radioGroup.addView(this)
                }
            }
        }

    }

    init {
        val inflater = LayoutInflater.from(context)
        binding = BusinessDetailsViewRadioBinding.inflate(inflater, this)
    }

    /**
     * Finds the checked button by the group's checked id, then takes that same child through its
     * index to read its label.
     */
    private fun getSelectedRadioButton(): String {
        return binding.radioGroup.findViewById<View>(
            binding.radioGroup.checkedRadioButtonId
        ).let {
            (binding.radioGroup.getChildAt(
                binding.radioGroup.indexOfChild(it)
            ) as RadioButton).text.toString()
        }

    }

    fun setValueViewClickListener(listener: ((View) -> Unit)?) {
        binding.valueView.setOnClickListener { view -> listener?.invoke(view) }
    }

}

/** The options, their title, and the value row with the chosen option and its title. */
val BusinessDetailsViewRadioBinding.radioGroup get() = optionGroup
val BusinessDetailsViewRadioBinding.title get() = firstOptionText
val BusinessDetailsViewRadioBinding.valueView get() = container
val BusinessDetailsViewRadioBinding.valueTitle get() = titleText
val BusinessDetailsViewRadioBinding.value get() = thirdOptionText
