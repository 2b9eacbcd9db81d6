/*
 * CommonDialog is a Dialog without a title bar. Its nested builder inflates R.layout.common_dialog
 * once and changes those inflated views at once on each call, setting visibility, text and click
 * handlers, instead of storing settings to apply later. The view is attached to the dialog only in
 * show(), which may also widen the window to the screen width. Button handlers look up the
 * listener fields and dismissOnButtonClick when tapped, so listeners may be set before or after
 * the buttons. setCancelable and setCloseButtonVisible both set the close button's visibility, so
 * whichever runs last decides it.
 */
package com.sellerix.commonui.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.sellerix.commonui.R

class CommonDialog (context: Context) : Dialog(context) {

    /**
     * The window feature has to be requested before setContentView, which only happens later in
     * show().
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    /**
     * Chooses which button container setButtons reveals, either stacked buttons or side-by-side
     * buttons.
     */
    enum class ButtonOrientation {
        VERTICAL,
        HORIZONTAL
    }


    /**
     * Every setter returns this, so calls chain and end with show().
     */
    class CommonDialogBuilder(
        private val context: Context
        ) {

        private var title: CharSequence? = null
        private var message: CharSequence? = null
        private var primaryButtonListener: DialogInterface.OnClickListener? = null
        private var secondaryButtonListener: DialogInterface.OnClickListener? = null
        private var closeButtonListener: DialogInterface.OnClickListener? = null
        private var cancelable = true
        /**
         * Only show() reads this, so it must be set before show() is called.
         */
        var fullWidth = false

        private var dualButtons = false
        private var singleButtonMode = false
        private var primaryButton: Button? = null
        private var secondaryButton: Button? = null
        private var orientation: ButtonOrientation? = null
        private var dismissListener: DialogInterface.OnDismissListener? = null

        /**
         * This one instance is what every click listener receives and what show() returns.
         */
        var dialog: CommonDialog
        private val dialogView: View
        private val closeButton: View
        private val titleText: TextView
        private val bodyText: TextView

        /**
         * The button handlers read this when a button is tapped, not when they are attached. The
         * close button always dismisses, whatever this is set to.
         */
        var dismissOnButtonClick = true


        /**
         * The layout is inflated with no parent view and stays detached until show() calls
         * setContentView.
         */
        init {
            dialog = CommonDialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogView =
                (context.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                    R.layout.common_dialog,
                    null
                )

            titleText = dialogView.findViewById(R.id.title_text)
            bodyText = dialogView.findViewById(R.id.body_text)
            closeButton = dialogView.findViewById(R.id.close_button)
        }

        /**
         * A null or empty title hides the title view. The body text colour also depends on whether
         * a title is shown, so the message colour follows this call.
         */
        fun setTitle (title:String?): CommonDialogBuilder {
            this.title =title
            if (!title.isNullOrEmpty()) {
                titleText.visibility = View.VISIBLE
                titleText.text = this@CommonDialogBuilder.title
                bodyText.setTextColor(context.resources.getColor(R.color.body_text_with_title))
            } else {
                titleText.visibility = View.GONE
                bodyText.setTextColor(context.resources.getColor(R.color.body_text_without_title))
            }
            return this
        }

        /**
         * A null or empty message hides the body view completely.
         */
        fun setMessage(message :CharSequence?): CommonDialogBuilder {
            this.message = message
            if (!this.message.isNullOrEmpty()) {
                bodyText.visibility = View.VISIBLE
                bodyText.text = this@CommonDialogBuilder.message
            } else {
                bodyText.visibility = View.GONE
            }
            return this
        }


        /**
         * Hides the single primary_button and shows the chosen container. primaryButton and
         * secondaryButton are then pointed at that container's buttons. Each handler passes which
         * = 0 to its listener, so the listener cannot tell the buttons apart by that number.
         */
        fun setButtons(
            primaryButtonText: String,
            secondaryButtonText: String,
            orientation: ButtonOrientation
            ): CommonDialogBuilder {
            dualButtons = true
            singleButtonMode = false
            this.orientation = orientation
            dialogView.findViewById<View>(R.id.primary_button).visibility = View.GONE
            if (orientation == ButtonOrientation.HORIZONTAL) {
                dialogView.findViewById<View>(R.id.horizontal_button_container).visibility = View.VISIBLE
                dialogView.findViewById<View>(R.id.vertical_button_container).visibility = View.GONE
                primaryButton = dialogView.findViewById(R.id.horizontal_primary_button)
                // The or_text view is hidden only for HORIZONTAL. VERTICAL leaves it as the layout
                // defines it.
                dialogView.findViewById<View>(R.id.or_text).visibility = View.GONE
                secondaryButton = dialogView.findViewById(R.id.horizontal_secondary_button)
            } else {
                dialogView.findViewById<View>(R.id.horizontal_button_container).visibility = View.GONE
                dialogView.findViewById<View>(R.id.vertical_button_container).visibility = View.VISIBLE
                primaryButton = dialogView.findViewById(R.id.vertical_primary_button)
                secondaryButton = dialogView.findViewById(R.id.vertical_secondary_button)
            }
            primaryButton!!.visibility = View.VISIBLE
            secondaryButton!!.visibility = View.VISIBLE
            primaryButton!!.text = primaryButtonText
            secondaryButton!!.text = secondaryButtonText
            // primaryButtonListener is read at tap time, so a later setPrimaryButtonListener call
            // still takes effect.
            primaryButton!!.setOnClickListener {
                primaryButtonListener?.onClick(
                    dialog,
                    0
                )
                if (dismissOnButtonClick) dialog.dismiss()
            }
            secondaryButton!!.setOnClickListener {
                secondaryButtonListener?.onClick(
                    dialog,
                    0
                )
                if (dismissOnButtonClick) dialog.dismiss()
            }
            return this
        }

        /**
         * Removes only the holder's inner padding. Its margins are handled by
         * removeCustomViewMargins.
         */
        fun removeCustomViewPadding(): CommonDialogBuilder {
            dialogView.findViewById<View>(R.id.material_dialog_view_holder).setPadding(0, 0, 0, 0)
            return this
        }

        fun removeCustomViewMargins(): CommonDialogBuilder {
            val customView: View = dialogView.findViewById(R.id.material_dialog_view_holder)
            // The cast assumes the holder sits in a LinearLayout. Any other parent type throws
            // ClassCastException here.
            val params = customView.layoutParams as LinearLayout.LayoutParams
            params.setMargins(0, 0, 0, 0)
            customView.layoutParams = params
            customView.requestLayout()
            return this
        }

        /**
         * Passing null changes nothing. A non-null view replaces any view added by an earlier
         * call.
         */
        fun setCustomView(view: View?): CommonDialogBuilder {
            if (view != null) {
                dialogView.findViewById<View>(R.id.material_dialog_view_holder).visibility = View.VISIBLE
                (dialogView.findViewById<View>(R.id.material_dialog_view_holder) as FrameLayout).removeAllViews()
                (dialogView.findViewById<View>(R.id.material_dialog_view_holder) as FrameLayout).addView(view)
            }
            return this
        }

        fun removeContentPadding(): CommonDialogBuilder {
            dialogView.findViewById<View>(R.id.content_container).setPadding(0, 0, 0, 0)
            return this
        }

        /**
         * Hides both dual-button containers. When the text is null or empty, primary_button keeps
         * its current visibility and gets no handler. So after setButtons, which already set it to
         * GONE, calling setSingleButton("") leaves no button visible.
         */
        fun setSingleButton(text: String?): CommonDialogBuilder {
            dualButtons = false
            dialogView.findViewById<View>(R.id.horizontal_button_container).visibility = View.GONE
            dialogView.findViewById<View>(R.id.vertical_button_container).visibility = View.GONE
            primaryButton = dialogView.findViewById(R.id.primary_button)

            if (!text.isNullOrEmpty()) {
                primaryButton!!.text = text
                primaryButton!!.visibility = View.VISIBLE
                primaryButton!!.setOnClickListener {
                    primaryButtonListener?.onClick(
                        dialog,
                        0
                    )
                    if (dismissOnButtonClick) dialog.dismiss()
                }
            }
            return this
        }



        /**
         * Only the secondary button wired by setButtons calls this listener. Single-button mode
         * never uses it.
         */
        fun setSecondaryButtonListener(secondaryButtonOnClickListener: DialogInterface.OnClickListener): CommonDialogBuilder {
            secondaryButtonListener = secondaryButtonOnClickListener
            return this
        }

        /**
         * Runs setSingleButton and then stores the listener. Calling it after setButtons switches
         * the dialog back to one button.
         */
        fun setPrimaryButton(
            primaryButtonText: String,
            primaryButtonOnClickListener: DialogInterface.OnClickListener):CommonDialogBuilder {
            setSingleButton(primaryButtonText)
            return setPrimaryButtonListener(primaryButtonOnClickListener)
        }

        fun setPrimaryButtonListener(primaryButtonOnClickListener: DialogInterface.OnClickListener):CommonDialogBuilder {
            primaryButtonListener = primaryButtonOnClickListener;
            return this
        }

        /**
         * The close button calls closeButtonListener and then always dismisses. Hiding it leaves
         * the earlier handler attached but out of reach.
         */
        fun setCloseButtonVisible(visible: Boolean): CommonDialogBuilder {
            closeButton.visibility = if (visible) View.VISIBLE else View.GONE
            if (visible) closeButton.setOnClickListener {
                closeButtonListener?.onClick(dialog, 0)
                dialog.dismiss()
            }
            return this
        }

        /**
         * Also passes the flag to the Dialog, which decides whether the back key can cancel. true
         * forces the close button visible and false hides it, overriding any earlier
         * setCloseButtonVisible call.
         */
        fun setCancelable(cancelable: Boolean): CommonDialogBuilder {
            this.cancelable = cancelable
            dialog!!.setCancelable(cancelable)
            if (cancelable) {
                closeButton.visibility = View.VISIBLE
                closeButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        closeButtonListener?.onClick(dialog, 0)
                        dialog!!.dismiss()
                    }
                })
            } else {
                closeButton.visibility = View.GONE
            }
            return this
        }

        fun show(): CommonDialog {
            // dismissListener is applied only when it is non-null, so an existing dismiss listener
            // on the dialog is left in place otherwise.
            if (dismissListener != null) dialog!!.setOnDismissListener(dismissListener)
            // setContentView runs here, after both requestWindowFeature calls, which keeps the
            // required order.
            dialog!!.setContentView(dialogView)
            // The width is taken from the display metrics at show time. For example, a
            // 1080-pixel-wide screen gives lp.width = 1080. The window attributes must be
            // reassigned for the change to apply.
            if (fullWidth) {
                val lp = dialog!!.window!!.attributes
                lp.width = context.resources.displayMetrics.widthPixels
                dialog!!.window!!.attributes = lp
            }
            dialog!!.show()
            return dialog!!
        }
    }
}
