/*
 * Receives Firebase Cloud Messaging pushes and token refreshes, and registers each new token with
 * CleverTap. Each message's data is copied into a Bundle, which first picks and creates a
 * notification channel. Pushes marked by CleverTap are then rendered by its SDK and saved as a
 * NotificationEntity. Database writes run on the service's own MainScope, which the service
 * exposes as its CoroutineScope and cancels in onDestroy.
 */
package com.sellerix.business.notification.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.pushnotification.PushConstants
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.sellerix.analytics.EventTracker
import com.sellerix.commonutil.display.getUriFromString
import com.sellerix.notification.data.NotificationDatabaseHolder
import com.sellerix.notification.data.NotificationEntity
import com.sellerix.notification.data.NotificationRepository
import com.app.notification.NotificationHelper
import dagger.android.AndroidInjection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class FCMService : FirebaseMessagingService(), CoroutineScope {

    private val scopes = MainScope()
    lateinit var analytics: EventTracker

    /**
     * Injection fills analytics, which onNewToken and onMessageReceived read; the lateinit field
     * throws if it is read while unset.
     */
    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        timber.log.Timber.d("CLEVERTAP Uploading token %s", token)
        // The token is uploaded only when the tracker holds a CleverTap instance.
        analytics.cleverTapApi?.let {
            it.pushFcmRegistrationId(
                    token,
                    true
            )
        }
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Copying the data into a Bundle lets the keys be read here and the same object be handed
        // to CleverTap.
        val bundle = Bundle()
        for (key in remoteMessage.data)
            bundle.putString(key.key, key.value)

        val channelName: String?
        val channelId: String?
        val channelImportance: String?
        channelId = if (bundle.containsKey("channelId"))
            bundle.getString("channelId")
        else
            NotificationHelper.defaultChannelId
        channelName = if (bundle.containsKey("channelName"))
            bundle.getString("channelName")
        else
            NotificationHelper.defaultChannelName
        channelImportance = if (bundle.containsKey("channelImp"))
            bundle.getString("channelImp")
        else
            NotificationHelper.channelImportance


        val notificationHelper = NotificationHelper(this)


        // Channels exist only from Android O. This runs on every message, so the channel is in
        // place before CleverTap posts to it. A null importance becomes "0", which maps to
        // IMPORTANCE_NONE, while an unparseable one maps to IMPORTANCE_HIGH.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                    channelId, channelName, importanceMap(channelImportance ?: "0")
            )
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationHelper.notificationManager.createNotificationChannel(
                    notificationChannel
            )
        }

        // If the push is from CleverTap - handle it
        if (bundle.containsKey("wzrk_pn") && bundle["wzrk_pn"] != null) {
            // Only pushes with a non-null wzrk_pn get here; any other message just gets its
            // channel created.
            val deepLink = bundle.getString(DEEP_LINK_KEY)
            var deeplinkUri: Uri? = null

            //handle deeplink from clevertap
            if (deepLink != null) {
                deeplinkUri = deepLink.getUriFromString()
            }
            // The nt value is stored as the title and nm as the message.
            val title = bundle.getString(NOTIFICATION_TYPE_KEY)
            val text = bundle.getString(NOTIFICATION_NAME_KEY)
            val imagePath = if (bundle.containsKey("wzrk_bp")) {
                bundle.getString("wzrk_bp")
            } else {
                null
            }

            // Without wzrk_bp the stored picture URL is an empty string, not null.
            val fileName = imagePath ?: ""
            // Fall back to the channel created above when no channel id was sent
            bundle.putString(
                    "wzrk_cid",
                    if (bundle.getString("wzrk_cid").isNullOrEmpty()) channelId else bundle.getString(
                            "wzrk_cid"
                    )
            )
            CleverTapAPI.createNotification(
                    analytics.application,
                    bundle
            )

            // Values are captured before launch, and the insert is switched to Dispatchers.IO, so
            // onMessageReceived returns without waiting for it.
            launch {
                withContext(Dispatchers.IO) {
                    val notificationEntity = NotificationEntity()
                    notificationEntity.title = title
                    notificationEntity.message = text
                    notificationEntity.type = 11
                    notificationEntity.action = deeplinkUri?.toString()
                    notificationEntity.pictureUrl = fileName
                    notificationEntity.date = NotificationRepository.getTodayDate()
                    NotificationDatabaseHolder.getInstance(this@FCMService)
                            .notificationDao().insert(notificationEntity)
                }
            }
        }
    }

    // Unknown importance values fall back to high importance
    private fun importanceMap(importance: String): Int {
        return when (importance.toIntOrNull()) {
            0 -> NotificationManager.IMPORTANCE_NONE
            1 -> NotificationManager.IMPORTANCE_MIN
            2 -> NotificationManager.IMPORTANCE_LOW
            3 -> NotificationManager.IMPORTANCE_DEFAULT
            4 -> NotificationManager.IMPORTANCE_HIGH
            5 -> NotificationManager.IMPORTANCE_MAX
            else -> NotificationManager.IMPORTANCE_HIGH
        }
    }


    /**
     * Cancelling the scope stops coroutines from launch that are still pending, so a queued insert
     * may not run.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }

    /**
     * MainScope pairs a SupervisorJob with Dispatchers.Main, so one failed insert does not cancel
     * later ones.
     */
    override val coroutineContext: CoroutineContext
        get() = scopes.coroutineContext

    companion object {

        private val TAG = "FCMService"
        private val LINK_FIELD = "link"
        private var DEEP_LINK_KEY = "wzrk_dl"
        private var NOTIFICATION_TYPE_KEY = "nt"
        private var NOTIFICATION_NAME_KEY = "nm"
    }

}
