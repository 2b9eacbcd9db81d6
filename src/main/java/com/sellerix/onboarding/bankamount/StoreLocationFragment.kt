/*
 * Shows a bottom sheet with two choices and relays each one to a parent fragment that implements
 * the screen callbacks. The primary button reports going back, the secondary reports continuing,
 * and both then close the sheet. The close icon only dismisses the sheet.
 */
package com.sellerix.onboarding.bankamount

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sellerix.androidbase.fragment.KeyboardAwareBottomSheet
import com.sellerix.onboarding.ScreenCallbacks as ILocationOptionChooser
import com.sellerix.onboarding.binding.ActionButtonsBinding as FragmentStoreLocationDialogBinding

internal class StoreLocationFragment : KeyboardAwareBottomSheet() {
    private lateinit var binding: FragmentStoreLocationDialogBinding
    private var chooser: ILocationOptionChooser? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With no parent implementing the callbacks, chooser stays null, and both buttons only
        // dismiss.
        if (parentFragment is ILocationOptionChooser) {
            chooser = parentFragment as ILocationOptionChooser
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must be set before onViewCreated, where the click handlers read it.
        binding = FragmentStoreLocationDialogBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.icon.setOnClickListener {
            dismiss()
        }
        // The callback runs before dismiss, while the sheet is still attached.
        binding.primaryButton.setOnClickListener {
            chooser?.onBackPressed()
            dismiss()
        }
        binding.secondaryButton.setOnClickListener {
            chooser?.onContinue()
            dismiss()
        }
    }
}

/** The close icon of the sheet's binding. */
private val FragmentStoreLocationDialogBinding.icon get() = iconView
