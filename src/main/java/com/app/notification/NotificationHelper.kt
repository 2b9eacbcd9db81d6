/*
 * Wraps a Context to hold the system NotificationManager, and keeps shared channel names plus
 * mutable static defaults for channel id, name and importance.
 */
package com.app.notification

import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper

class NotificationHelper(base: Context) : ContextWrapper(base) {
    @JvmField
    var notificationManager: NotificationManager

    init {
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    companion object {
        const val CHANNEL_EXPENSE = "Expense"
        const val CHANNEL_APP_UPDATE = "App Update"
        const val CHANNEL_SMART_NOTIFICATION = "Smart Notification"
        @JvmField
        var defaultChannelId =  "others"
        @JvmField
        var defaultChannelName = "Others"
        @JvmField
        var channelImportance = NotificationManager.IMPORTANCE_DEFAULT.toString()
    }
}
