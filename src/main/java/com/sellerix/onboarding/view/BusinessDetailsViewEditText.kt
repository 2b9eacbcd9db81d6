/*
 * A compound form field with two states: an editable input, and a read-only row showing the
 * committed value under its own title. The constructor reads the title, maxLength and valueTitle
 * XML attributes and inflates the layout. showValue trims the input, commits it to the value row,
 * and switches to that row. showEditField switches back. Callers use getText, setError and the
 * click listener on the value row to validate input and to re-enter editing.
 */
package com.sellerix.onboarding.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.sellerix.onboarding.R
import com.sellerix.onboarding.binding.PersonalInfoBinding as BusinessDetailsViewEditTextBinding

class BusinessDetailsViewEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0) {

    private lateinit var binding: BusinessDetailsViewEditTextBinding
    /**
     * Public, and read only by showValue. Null or 0 means any non-empty input is kept.
     */
    var minLength: Int? = null
    /**
     * -1 is the default when the XML gives no maxLength, and it is passed to setMaxLength as is.
     */
    private var maxLength: Int = -1
    private var initialText: String? = null
    private var title: String? = null
    private var valueTitle: String? = null

    init {
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BusinessDetailsViewEditText, 0, 0
        )

        // Any exception while reading attributes is swallowed, and the fields keep the values they
        // had. The finally block recycles the TypedArray whether or not reading succeeds.
        try {

            initialText = attributes.getString(R.styleable.BusinessDetailsViewEditText_initialText)
            title = attributes.getString(R.styleable.BusinessDetailsViewEditText_title)
            maxLength = attributes.getInteger(R.styleable.BusinessDetailsViewEditText_maxLength, -1)
            valueTitle = attributes.getString(R.styleable.BusinessDetailsViewEditText_valueTitle)

        } catch (_: Exception) {
        } finally {
            attributes.recycle()
        }

        val inflater = LayoutInflater.from(context)

        // Inflated with this view as the parent, so the layout's views end up inside this
        // ConstraintLayout.
        binding = BusinessDetailsViewEditTextBinding.inflate(inflater, this).apply {
            mkEditText.setTitle(title)
            mkEditText.setMaxLength(maxLength)
            // The outer property is qualified because inside this apply block, valueTitle resolves
            // to the binding's extension view.
            valueTitle.text = this@BusinessDetailsViewEditText.valueTitle
        }
    }

    /**
     * Example with minLength 3: the input "ab" (length 2) and the input "abc" (length 3) are both
     * replaced by the text already shown, because the check is length at most minLength. Only
     * "abcd" is committed. Without minLength, only empty input is replaced.
     */
    fun showValue() {
        binding.valueView.isVisible = true
        binding.mkEditText.isVisible = false
        val currentMinLength = minLength
        if (currentMinLength != null && currentMinLength > 0) {
            if (binding.mkEditText.text.trim().length <= minLength ?: 0) {
                binding.mkEditText.editText.setText(binding.value.text)
            }
        } else {
            if (binding.mkEditText.text.trim().isEmpty()) {
                binding.mkEditText.editText.setText(binding.value.text)
            }
        }
        // The value row always ends up with the trimmed input, which after the checks above is
        // either the new entry or the previous value restored.
        binding.value.text = binding.mkEditText.text.trim()
    }

    fun showEditField() {
        binding.valueView.isVisible = false
        binding.mkEditText.isVisible = true
    }

    fun getText(): String {
        return binding.mkEditText.text.trim()
    }

    val editText: EditText
        get() = this.binding.mkEditText.editText

    fun setError(error: String?) {
        binding.mkEditText.setError(error)
    }

    fun setHelperText(helperText: String?) {
        binding.mkEditText.setHelperText(helperText)
    }

    fun setTitle(etTitle: String?) {
        this.title = etTitle
        binding.mkEditText.setTitle(title)
    }

    fun setValueTitle(valueTitle: String?) {
        this.valueTitle = valueTitle
        binding.valueTitle.text = valueTitle
    }

    fun setValueViewClickListener(listener: ((View) -> Unit)?) {
        // Even with a null listener, this installs a click handler, so the row becomes clickable
        // and each click does nothing.
        binding.valueView.setOnClickListener { view -> listener?.invoke(view) }
    }

}

/** The input, the value row, and the value and its title shown in the row. */
private val BusinessDetailsViewEditTextBinding.mkEditText get() = phoneInput
private val BusinessDetailsViewEditTextBinding.valueView get() = container
private val BusinessDetailsViewEditTextBinding.valueTitle get() = nameInput
private val BusinessDetailsViewEditTextBinding.value get() = subtitleText
