/*
 * Collects a PAN for the KYC flow and hands it to the host through IKycNavigation.onResult. When a
 * "panNumber" argument is present, the input is hidden and submit is enabled at once. Otherwise a
 * filtered input with a tappable title is shown, and PanTextWatcher re-checks the text on every
 * edit to toggle submit, the error and the valid icon. Benefit rows from the parsed app config are
 * added below. All view access goes through the binding, which exists only between onCreateView
 * and onDestroyView.
 */
package com.sellerix.kyc.navigation

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.sellerix.androidbase.fragment.BaseFragment
import com.sellerix.commonui.util.ColorUtil
import com.sellerix.commonui.text.PatternUtil
import com.sellerix.commonui.text.SpannableBuilder
import com.sellerix.commonui.widget.CommonDialog
import com.sellerix.commonui.widget.LinkSpan
import com.sellerix.commonui.widget.MKEditText
import com.sellerix.commonutil.display.gone
import com.sellerix.commonutil.display.isValidPan
import com.sellerix.commonutil.display.visible
import com.sellerix.firebase.ConfigDefaults
import com.sellerix.firebase.ConfigManager
import com.sellerix.firebase.model.AppConfig
import com.sellerix.kyc.IKycNavigation
import com.sellerix.kyc.R
import com.sellerix.kyc.binding.KycTextLayoutBinding
import com.sellerix.kyc.binding.KycFormLayoutBinding
import com.sellerix.kyc.binding.KycPanInfoDialogBinding

/**
 * [Fragment] representing kyc pan screen.
 */

internal class PanFragment : BaseFragment() {

    private var binding: KycFormLayoutBinding? = null
    /**
     * Throws if called before onCreateView or after onDestroyView, because the binding is null
     * then; the inner listeners depend on this too.
     */
    private fun getBinding() = binding!!

    /**
     * Resolved on first use, so the arguments bundle must be set by then or requireArguments
     * throws; a missing key gives null, which selects manual entry.
     */
    private val panNumber: String? by lazy { requireArguments().getString("panNumber") }

    private var navigation: IKycNavigation? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity is tried before the parent fragment; if neither implements the
        // interface, navigation stays null and submit clicks do nothing.
        navigation = context as? IKycNavigation ?: parentFragment as? IKycNavigation ?: return
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = KycFormLayoutBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        /**
         * If [panNumber] is not already present show UI for asking user to enter it
         */
        if (panNumber != null) {
            getBinding().inputField.gone()
        } else {
            getBinding().inputField.visible()
            // AllCaps comes first, so the length and pattern filters see upper-cased text and
            // input is capped at 10 characters.
            getBinding().inputField.editText.apply {
                //restrict inputs
                filters = arrayOf(
                    InputFilter.AllCaps(),
                    InputFilter.LengthFilter(10),
                    PatternUtil.Companion.createPatternFilter(PatternUtil.getAlphanumericPattern())
                )
            }
            // The suffix sits inside three pushed spans (smaller size, link, info colour), and the
            // three popSpan calls close exactly those three, leaving the prefix and the two spaces
            // unstyled.
            SpannableBuilder()
                .append(getString(R.string.pan_title_prefix))
                .append("  ")
                .pushSpan(SmallSizeSpan())
                .pushSpan(LinkSpan("", ColorUtil.linkColor(requireContext())))
                .pushSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.kyc_pan_info
                        )
                    )
                )
                .append(getString(R.string.pan_title_suffix))
                .popSpan().popSpan().popSpan()
                .build().apply title@{
                    getBinding().inputField.apply {
                        setTitle(this@title)
                        // Tapping the title opens the info dialog, and the watcher on the same
                        // field drives validation.
                        titleView.setOnClickListener(InfoClickListener(this))
                        (editText as TextView).addTextChangedListener(PanTextWatcher(this))
                    }
                }
        }

        /**
         * [KycFormLayoutBinding.submitButton] is initially enabled only if [panNumber] is present
         */
        getBinding().submitButton.isEnabled = panNumber != null
        getBinding().submitButton.setOnClickListener {
            // A preset PAN always wins over typed text, and typed text is trimmed before it is
            // sent.
            navigation?.onResult(panNumber ?: getBinding().inputField.text.trim())
        }

        /**
         * If [AppConfig.kyc].benefits are present show UI listing the advantages of doing kyc
         */
        getBinding().bottomSection.gone()
        // A null at any step of this chain (parse result, kyc, benefits) or an empty list leaves
        // the bottom section hidden.
        ConfigManager.parseConfig(
            AppConfig::class.java,
            ConfigDefaults.getMbaConfig().first
        )?.kyc?.benefits?.takeIf { it.isNotEmpty() }?.run {
            getBinding().bottomSection.visible()
            forEach {
                // Each benefit string gets its own inflated row, built without a parent, then
                // appended to topSection in list order.
                KycTextLayoutBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    null,
                    false
                ).run {
                    textView.text = it
                    getBinding().topSection.addView(root)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep the destroyed view alive.
        binding = null
    }

    inner class InfoClickListener(private val text: MKEditText) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Each tap builds a new dialog with a freshly inflated info layout, which is
            // full-width and can be cancelled or closed.
            CommonDialog.CommonDialogBuilder(text.context)
                .setCancelable(true)
                .setCloseButtonVisible(true)
                .setCustomView(KycPanInfoDialogBinding.inflate(LayoutInflater.from(requireContext())).root)
                .removeContentPadding()
                .removeCustomViewMargins()
                .removeCustomViewPadding().apply {
                    fullWidth = true
                    show()
                }
        }
    }

    inner class PanTextWatcher(private val text: MKEditText) : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // The error is cleared first, so a stale message never survives an edit. It comes back
            // only when exactly 10 characters fail isValidPan. A valid text gets the check icon,
            // and any other text clears the icon (resource 0). So with 9 characters that are not
            // valid, submit stays disabled, no error is shown and no icon appears.
            getBinding().inputField.setError("")
            getBinding().submitButton.isEnabled = getBinding().inputField.text.isValidPan()
            if (getBinding().inputField.text.length == 10 && !getBinding().inputField.text.isValidPan()
            ) {
                getBinding().inputField.setError(getString(R.string.pan_error))
            } else if (getBinding().inputField.text.isValidPan()) {
                MKEditText.setEndImageDrawable(text, R.drawable.kyc_valid_icon)
            } else {
                MKEditText.setEndImageDrawable(text, 0)
            }
        }

        override fun afterTextChanged(p0: Editable?) {
        }
    }

    /**
     * Draws text at 0.88 of the surrounding size. Because measuring reuses the draw-state update,
     * the measured width matches the drawn width.
     */
    class SmallSizeSpan : RelativeSizeSpan(.88f) {
        override fun updateDrawState(tp: TextPaint) {
            super.updateDrawState(tp)
        }

        override fun updateMeasureState(tp: TextPaint) {
            updateDrawState(tp)
        }
    }

    companion object
}
