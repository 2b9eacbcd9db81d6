/*
 * Implements NotificationDao on a RoomDatabase. insert and update run prepared statements inside a
 * transaction, and markAllRead reuses one shared statement. getAll returns LiveData that the
 * invalidation tracker re-queries whenever the notifications table is written. insert and update
 * fill their first eight parameters through the same bindColumns, so the column order in both SQL
 * strings must match it.
 */
package com.sellerix.notification.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * What Room's annotation processor writes for NotificationDao (no processor runs in this build).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotificationEntity> __insertionAdapterOfNotificationEntity;

  private final EntityDeletionOrUpdateAdapter<NotificationEntity> __updateAdapterOfNotificationEntity;

  // Shared statement for markAllRead, acquired and released on each call rather than compiled
  // again.
  private final SharedSQLiteStatement __preparedStmtOfMarkAllRead;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationEntity = new EntityInsertionAdapter<NotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id. For
        // example, a new entity with id 0 gets a fresh id. An entity with id 7 is inserted as 7
        // and aborts with a constraint error if row 7 already exists.
        return "INSERT OR ABORT INTO `notifications` (`id`,`title`,`message`,`date`,`readStatus`,`type`,`action`,`pictureUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationEntity value) {
        bindColumns(stmt, value);
      }
    };
    this.__updateAdapterOfNotificationEntity = new EntityDeletionOrUpdateAdapter<NotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and matched; parameter 9 carries the WHERE value.
        return "UPDATE OR ABORT `notifications` SET `id` = ?,`title` = ?,`message` = ?,`date` = ?,`readStatus` = ?,`type` = ?,`action` = ?,`pictureUrl` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationEntity value) {
        bindColumns(stmt, value);
        // Binds the entity's own id to the WHERE clause, so the row with that id is overwritten.
        // When no row has that id, nothing changes.
        stmt.bindLong(9, value.id);
      }
    };
    this.__preparedStmtOfMarkAllRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE notifications SET readStatus = ?";
        return _query;
      }
    };
  }

  // Positions 1 to 8 follow the column order of both the INSERT and the UPDATE strings.
  private static void bindColumns(SupportSQLiteStatement stmt, NotificationEntity value) {
    stmt.bindLong(1, value.id);
    bindString(stmt, 2, value.title);
    bindString(stmt, 3, value.message);
    bindString(stmt, 4, value.date);
    stmt.bindLong(5, value.readStatus);
    stmt.bindLong(6, value.type);
    bindString(stmt, 7, value.action);
    bindString(stmt, 8, value.pictureUrl);
  }

  // Null fields are bound as SQL NULL rather than passed to bindString.
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public long insert(final NotificationEntity notification) {
    // Room rejects this blocking call from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction commits only if setTransactionSuccessful is reached. An exception skips it,
    // and endTransaction then rolls the write back.
    __db.beginTransaction();
    try {
      // Returns the new row's rowid, which for this INTEGER PRIMARY KEY table is the id.
      long _result = __insertionAdapterOfNotificationEntity.insertAndReturnId(notification);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final NotificationEntity notification) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The number of rows changed: 1 when a row with that id exists, 0 otherwise.
      _total +=__updateAdapterOfNotificationEntity.handle(notification);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int markAllRead(final int readStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAllRead.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, readStatus);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so the next call can reuse the same statement.
      __preparedStmtOfMarkAllRead.release(_stmt);
    }
  }

  @Override
  public LiveData<List<NotificationEntity>> getAll() {
    final String _sql = "SELECT * FROM notifications ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query does not run in a transaction. The callable runs again off the main
    // thread each time the notifications table is invalidated while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"notifications"}, false, new Callable<List<NotificationEntity>>() {
      @Override
      public List<NotificationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
          // Sized to the row count so the list does not grow while it is filled.
          final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotificationEntity _item = new NotificationEntity();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.message = _cursor.getString(_cursorIndexOfMessage);
            _item.date = _cursor.getString(_cursorIndexOfDate);
            // readStatus and type are NOT NULL columns, so getInt reads stored values.
            _item.readStatus = _cursor.getInt(_cursorIndexOfReadStatus);
            _item.type = _cursor.getInt(_cursorIndexOfType);
            _item.action = _cursor.getString(_cursorIndexOfAction);
            _item.pictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query object to Room's pool once the callable itself is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
