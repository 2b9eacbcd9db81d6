/*
 * Shows a cancelable dialog with the given message and a single button.
 */
package com.sellerix.kyc

import android.content.Context
import com.sellerix.commonui.widget.CommonDialog

/**
 * Tells the user that the KYC went through.
 */
object KycSuccessDialog {

    /**
     * Lets Java code call KycSuccessDialog.show without going through INSTANCE.
     */
    @JvmStatic
    fun show(context: Context, message: String, buttonText: String) {
        CommonDialog.CommonDialogBuilder(context)
            .setCancelable(true)
            .setMessage(message)
            .setSingleButton(buttonText)
            .show()
    }
}
