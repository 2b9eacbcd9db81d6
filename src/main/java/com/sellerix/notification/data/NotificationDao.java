/*
 * Declares the notification table's queries for Room, which supplies the implementation.
 */
package com.sellerix.notification.data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface NotificationDao {
    @Insert
    long insert(NotificationEntity notification);

    @Update
    int update(NotificationEntity notification);

    /**
     * Has no WHERE clause, so every row gets the given status. Returns the number of rows changed.
     */
    @Query("UPDATE notifications SET readStatus = :readStatus")
    int markAllRead(int readStatus);

    /**
     * Newest first by id. The LiveData re-runs the query whenever the table changes.
     */
    @Query("SELECT * FROM notifications ORDER BY id DESC")
    LiveData<List<NotificationEntity>> getAll();
}
