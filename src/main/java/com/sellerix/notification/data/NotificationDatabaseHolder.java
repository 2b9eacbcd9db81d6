/*
 * Builds the notification database lazily, once per process, and hands the same instance to every
 * caller.
 */
package com.sellerix.notification.data;

import android.content.Context;

import androidx.room.Room;

/**
 * Keeps the one notification database of the process.
 */
public final class NotificationDatabaseHolder {
    private static final String DATABASE_NAME = "notifications.db";
    private static volatile NotificationDatabase instance;

    private NotificationDatabaseHolder() {
    }

    public static NotificationDatabase getInstance(Context context) {
        // Double-checked locking. The volatile read avoids locking once the database is built, and
        // the second read inside the lock stops two threads from both building it.
        NotificationDatabase database = instance;
        if (database == null) {
            synchronized (NotificationDatabaseHolder.class) {
                database = instance;
                if (database == null) {
                    // The application context keeps an activity passed in as context from being
                    // held by the database. Later calls ignore their context.
                    database = Room.databaseBuilder(context.getApplicationContext(), NotificationDatabase.class, DATABASE_NAME).build();
                    instance = database;
                }
            }
        }
        return database;
    }
}
