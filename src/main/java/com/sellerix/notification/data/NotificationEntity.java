package com.sellerix.notification.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One stored notification of the inbox. FCMService fills it from a push; the list screen reads it.
 */
@Entity(tableName = "notifications")
public class NotificationEntity {
    /**
     * With autoGenerate, an entity inserted with id 0 gets the next id from SQLite.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    /**
     * These fields must stay in step with the table and schema check in NotificationDatabase_Impl.
     */
    public String title;
    public String message;
    public String date;
    /**
     * NotificationRepository.READ (1) marks a read notification.
     */
    public int readStatus;
    public int type;
    public String action;
    public String pictureUrl;

    public NotificationEntity() {
    }
}
