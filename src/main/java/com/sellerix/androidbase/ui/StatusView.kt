package com.sellerix.androidbase.ui

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import com.sellerix.androidbase.R
import com.sellerix.androidbase.binding.BaseStatusFragmentBindingBase

/**
 * Fills the status layout (a context for its sizes and resources): the title, the subtitle and the status image; the retry button shows
 * only for a failure.
 */
class StatusView(val binding: BaseStatusFragmentBindingBase, context: Context) : ContextWrapper(context) {

    enum class PaymentStatus {
        SUCCESS, PENDING, FAILURE
    }

    fun showStatus(status: PaymentStatus, title: String, subtitle: String?) {
        binding.titleText.text = title
        // A null subtitle clears the old text and hides the view; an empty one stays visible.
        binding.messageText.text = subtitle ?: ""
        binding.messageText.visibility = if (subtitle == null) View.GONE else View.VISIBLE
        binding.statusImage.setImageResource(
            when (status) {
                PaymentStatus.SUCCESS -> R.drawable.status_success
                PaymentStatus.PENDING -> R.drawable.status_pending
                PaymentStatus.FAILURE -> R.drawable.status_failure
            }
        )
        // Hidden for SUCCESS and PENDING, so a reused layout drops a retry button left from a
        // failure.
        binding.baseRetryButton.visibility = if (status == PaymentStatus.FAILURE) View.VISIBLE else View.GONE
    }
}
