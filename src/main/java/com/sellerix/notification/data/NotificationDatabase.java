/*
 * Room database with one table of NotificationEntity rows, exposing its DAO.
 */
package com.sellerix.notification.data;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {NotificationEntity.class}, version = 1, exportSchema = false)
public abstract class NotificationDatabase extends RoomDatabase {
    // The implementation returns one cached DAO per database.
    public abstract NotificationDao notificationDao();
}
