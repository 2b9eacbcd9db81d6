package com.sellerix.notification.data;

import android.content.Context;

import androidx.lifecycle.LiveData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The inbox's access to the stored notifications. The writes block, so callers run them off the
 * main thread.
 */
public final class NotificationRepository {
    /** readStatus of a notification that was read. */
    public static final int READ = 1;

    private NotificationRepository() {
    }

    public static void updateNotification(Context context, NotificationEntity notification) {
        NotificationDatabaseHolder.getInstance(context).notificationDao().update(notification);
    }

    public static void markAllAsRead(Context context) {
        // Every stored row gets readStatus READ, which is 1, in one call.
        NotificationDatabaseHolder.getInstance(context).notificationDao().markAllRead(READ);
    }

    public static LiveData<List<NotificationEntity>> getAllNotifications(Context context) {
        // Returns without waiting on the query. The LiveData is filled, and refilled on writes to
        // notifications, by Room.
        return NotificationDatabaseHolder.getInstance(context).notificationDao().getAll();
    }

    public static String getTodayDate() {
        // Two-digit day, abbreviated month in the device's language, then a four-digit year. A new
        // formatter is made per call because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());
    }
}
