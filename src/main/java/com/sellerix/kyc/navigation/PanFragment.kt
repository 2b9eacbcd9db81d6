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

import com.sellerix.androidbase.ui.BaseFragment
import com.sellerix.commonui.util.ColorUtil
import com.sellerix.commonui.util.PatternUtil
import com.sellerix.commonui.util.TextBuilder
import com.sellerix.commonui.widget.CommonDialog
import com.sellerix.commonui.widget.LinkSpan
import com.sellerix.commonui.widget.MKEditText
import com.sellerix.commonutil.display.ActionLauncher
import com.sellerix.commonutil.display.hide
import com.sellerix.commonutil.display.show
import com.sellerix.firebase.ConfigDefaults
import com.sellerix.firebase.ConfigManager
import com.sellerix.firebase.model.AppConfig
import com.sellerix.kyc.IKycNavigation
import com.sellerix.kyc.R
import com.sellerix.kyc.binding.KycBenefitItemBinding
import com.sellerix.kyc.binding.KycFormLayoutBinding
import com.sellerix.kyc.binding.KycPanInfoDialogBinding

/**
 * [Fragment] representing kyc pan screen.
 */

internal class PanFragment : BaseFragment() {

    private var binding: KycFormLayoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; calling it outside that window throws.
     */
    private fun getBinding() = binding!!

    private val panNumber: String? by lazy { requireArguments().getString("panNumber") }

    private var navigation: IKycNavigation? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Falls back to the parent fragment when the host activity is not the navigation target;
        // if neither is, navigation stays null and the start button does nothing.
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
            hide(getBinding().panEditText)
        } else {
            show(getBinding().panEditText)
            getBinding().panEditText.editText.apply {
                //restrict inputs
                filters = arrayOf(
                    InputFilter.AllCaps(),
                    InputFilter.LengthFilter(10),
                    PatternUtil.create(PatternUtil.alphaNumericPattern)
                )
            }
            // The three spans opened after the prefix are closed together by the triple endSpan,
            // so the suffix carries the small size, link and info colour at once.
            TextBuilder()
                .append(getString(R.string.pan_title_prefix))
                .append("  ")
                .append(SmallSizeSpan())
                .append(LinkSpan("", ColorUtil.linkColor(requireContext())))
                .append(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.kyc_pan_info
                        )
                    )
                )
                .append(getString(R.string.pan_title_suffix))
                .endSpan().endSpan().endSpan()
                .build().apply title@{
                    getBinding().panEditText.apply {
                        setTitle(this@title)
                        // Tapping the title, which carries the link-styled suffix, opens the PAN
                        // info dialog.
                        titleView.setOnClickListener(InfoClickListener(this))
                        (editText as TextView).addTextChangedListener(PanTextWatcher(this))
                    }
                }
        }

        /**
         * [KycFormLayoutBinding.btnStartKyc] is initially enabled only if [panNumber] is present
         */
        getBinding().btnStartKyc.isEnabled = panNumber != null
        getBinding().btnStartKyc.setOnClickListener {
            // A PAN passed in arguments takes precedence; otherwise the typed text is sent
            // trimmed.
            navigation?.onResult(panNumber ?: getBinding().panEditText.text.trim())
        }

        /**
         * If [AppConfig.kyc].benefits are present show UI listing the advantages of doing kyc
         */
        hide(getBinding().bottomSection)
        // The bottom section is hidden first and shown only when the config parses and lists at
        // least one benefit, so an empty list or a failed parse leaves it hidden.
        ConfigManager.parseConfig(
            AppConfig::class.java,
            ConfigDefaults.mbaConfig.get()
        )?.kyc?.benefits?.takeIf { it.isNotEmpty() }?.run {
            show(getBinding().bottomSection)
            forEach {
                // Inflated without a parent so each item can be added to the top section
                // explicitly.
                KycBenefitItemBinding.inflate(
                    LayoutInflater.from(context),
                    null,
                    false
                ).run {
                    benefit.text = it
                    getBinding().topSection.addView(root)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment does not hold the view hierarchy after its view is destroyed.
        binding = null
    }

    inner class InfoClickListener(private val text: MKEditText) : View.OnClickListener {
        override fun onClick(v: View?) {
            CommonDialog.CommonDialogBuilder(text.context)
                .setCancelable(true)
                .setCloseButtonVisible(true)
                .setCustomView(KycPanInfoDialogBinding.inflate(LayoutInflater.from(requireContext())).root)
                .removeContentPadding()
                .removeCustomViewMargins()
                .removeCustomViewPadding().apply {
                    // Set before show() so the dialog opens full width.
                    isFullWidth = true
                    show()
                }
        }
    }

    inner class PanTextWatcher(private val text: MKEditText) : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // Clears any previous error on every keystroke, so an error never outlives the text
            // that caused it.
            getBinding().panEditText.setError("")
            // The button follows PAN validity on each change, overriding the initial disabled
            // state set when no PAN was passed in.
            getBinding().btnStartKyc.isEnabled = ActionLauncher.isValidPan(
                getBinding().panEditText.text
            )
            // A full 10-character entry that fails validation shows the error; shorter partial
            // input stays silent so the user is not flagged while still typing.
            if (getBinding().panEditText.text.length == 10 && !ActionLauncher.isValidPan(
                    getBinding().panEditText.text
                )
            ) {
                getBinding().panEditText.setError(getString(R.string.pan_error))
            } else if (ActionLauncher.isValidPan(getBinding().panEditText.text)) {
                MKEditText.setEndDrawable(text, R.drawable.kyc_valid_icon)
            } else {
                MKEditText.setEndDrawable(text, 0)
            }
        }

        override fun afterTextChanged(p0: Editable?) {
        }
    }

    /**
     * Renders text at 88% of the surrounding size.
     */
    class SmallSizeSpan : RelativeSizeSpan(.88f) {
        override fun updateDrawState(tp: TextPaint) {
            super.updateDrawState(tp)
        }

        /**
         * Measurement reuses the draw-state scaling so the text is laid out at the same reduced
         * size it is drawn at.
         */
        override fun updateMeasureState(tp: TextPaint) {
            updateDrawState(tp)
        }
    }

    companion object
}
