/*
 * Gives a bottom sheet dialog fragment that keeps its content above the soft keyboard and can show
 * or hide a loader on a host that implements LoaderView. onViewCreated registers a global layout
 * listener on the activity's decor view that adjusts bottom padding on each layout pass, and
 * onDismiss removes it again. The dialog is built with the shared show listener, which expands the
 * sheet.
 */
package com.sellerix.androidbase.fragment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sellerix.androidbase.LoaderView

open class KeyboardAwareBottomSheet : BottomSheetDialogFragment() {

    private var adjustForKeyboard = true
    /**
     * This is set only when the attached context is a LoaderView; otherwise notifySheetShown and
     * notifySheetHidden do nothing.
     */
    private var callback: LoaderView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LoaderView) {
            callback = context
        }
    }

    private lateinit var decorView: View
    private lateinit var contentView: View

    // Pads the content by the keyboard height so it stays above the keyboard
    private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val rect = Rect()
            decorView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = decorView.context.resources.displayMetrics.heightPixels
            // The keyboard height is the gap between the screen bottom and the visible frame. For
            // example, a 2000 px screen whose frame ends at 1200 px gives 800 px of bottom
            // padding.
            val keyboardHeight = screenHeight - rect.bottom
            if (keyboardHeight != 0) {
                // Padding is set only when it differs, so repeated layout passes change nothing,
                // and left, top and right padding are reset to zero.
                if (contentView.paddingBottom != keyboardHeight) {
                    contentView.setPadding(0, 0, 0, keyboardHeight)
                }
            } else if (contentView.paddingBottom != 0) {
                contentView.setPadding(0, 0, 0, 0)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        decorView = activity!!.window.decorView
        contentView = view

        if (adjustForKeyboard)
            decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (adjustForKeyboard)
            decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener)
        return dialog
    }

    fun notifySheetShown() {
        callback?.showLoader()
    }

    fun notifySheetHidden() {
        callback?.hideLoader()
    }
}
