/*
 * Shows every BottomSheetDialog it is set on fully expanded with a custom background, as one
 * shared listener with no state.
 */
package com.sellerix.androidbase.fragment

import android.content.DialogInterface
import android.content.res.Resources
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sellerix.androidbase.R

object BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        val dialog = dialogInterface as BottomSheetDialog
        // When the sheet view is not found, the dialog is left as it is.
        val bottomSheet = dialog.findViewById<FrameLayout>(com.sellerix.androidbase.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behaviour = BottomSheetBehavior.from(bottomSheet)
            // Peek height equals the full display height, for example 1920 px on a 1920 px screen.
            behaviour.setPeekHeight(Resources.getSystem().displayMetrics.heightPixels)
            behaviour.setState(BottomSheetBehavior.STATE_EXPANDED)
            bottomSheet.setBackgroundResource(R.drawable.bottom_sheet_background)
        }
    }
}
