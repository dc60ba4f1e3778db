package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Room's implementation of {@link EventDao} (the `events` table of the analytics database). */
public final class EventDao_Impl implements EventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EventRecord> __insertionAdapterOfEventRecord;

  private final EntityDeletionOrUpdateAdapter<EventRecord> __deletionAdapterOfEventRecord;

  private final EntityDeletionOrUpdateAdapter<EventFlagUpdate> __updateAdapterOfEventFlagUpdateAsEventRecord;

  private final SharedSQLiteStatement __preparedStmtOfSetFlagsInRange;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEventsUpTo;

  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventRecord = new EntityInsertionAdapter<EventRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `events` (`id`,`category`,`action`,`count`,`level`,`retry_count`,`local_time`,`timestamp`,`payload`,`flags`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventRecord value) {
        stmt.bindLong(1, value.getId());
        if (value.getCategory() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategory());
        }
        if (value.getAction() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAction());
        }
        stmt.bindLong(4, value.getCount());
        stmt.bindLong(5, value.getLevel());
        stmt.bindLong(6, value.getRetryCount());
        stmt.bindLong(7, value.getLocalTime());
        stmt.bindLong(8, value.getTimestamp());
        if (value.getPayload() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPayload());
        }
        stmt.bindLong(10, value.getFlags());
        stmt.bindLong(11, value.getCreatedAt());
        stmt.bindLong(12, value.getUpdatedAt());
      }
    };
    this.__deletionAdapterOfEventRecord = new EntityDeletionOrUpdateAdapter<EventRecord>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `events` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventRecord value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEventFlagUpdateAsEventRecord = new EntityDeletionOrUpdateAdapter<EventFlagUpdate>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `events` SET `id` = ?,`flags` = ?,`updated_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventFlagUpdate value) {
        stmt.bindLong(1, value.getEventId());
        stmt.bindLong(2, value.getFlags());
        stmt.bindLong(3, value.getUpdatedAt());
        stmt.bindLong(4, value.getEventId());
      }
    };
    this.__preparedStmtOfSetFlagsInRange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE events SET flags = ?, updated_at = ? WHERE id >= ? AND id <= ?";
      }
    };
    this.__preparedStmtOfDeleteEventsUpTo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM events WHERE id <= ?";
      }
    };
  }

  @Override
  public void insertEvent(final EventRecord event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventRecord.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEvents(final EventRecord... events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEventRecord.handleMultiple(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEvent(final EventRecord event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEventRecord.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEvent(final EventFlagUpdate event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEventFlagUpdateAsEventRecord.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int setFlagsInRange(final int flag, final int fromId, final int toId, final long updatedAt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetFlagsInRange.acquire();
    _stmt.bindLong(1, flag);
    _stmt.bindLong(2, updatedAt);
    _stmt.bindLong(3, fromId);
    _stmt.bindLong(4, toId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetFlagsInRange.release(_stmt);
    }
  }

  @Override
  public int deleteEventsUpTo(final int includeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEventsUpTo.acquire();
    _stmt.bindLong(1, includeId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEventsUpTo.release(_stmt);
    }
  }

  @Override
  public List<Long> getCreatedTimes(final int limit, final int offset) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT created_at FROM events ORDER BY id DESC LIMIT ? OFFSET ?", 2);
    _statement.bindLong(1, limit);
    _statement.bindLong(2, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.getLong(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EventRecord> getPendingEvents(final int limit) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE flags = 0 ORDER BY id ASC LIMIT ?", 1);
    _statement.bindLong(1, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_count");
      final int _cursorIndexOfLocalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "local_time");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final List<EventRecord> _result = new ArrayList<EventRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EventRecord _item = new EventRecord();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setCategory(_cursor.isNull(_cursorIndexOfCategory) ? "" : _cursor.getString(_cursorIndexOfCategory));
        _item.setAction(_cursor.isNull(_cursorIndexOfAction) ? "" : _cursor.getString(_cursorIndexOfAction));
        _item.setCount(_cursor.getInt(_cursorIndexOfCount));
        _item.setLevel(_cursor.getInt(_cursorIndexOfLevel));
        _item.setRetryCount(_cursor.getInt(_cursorIndexOfRetryCount));
        _item.setLocalTime(_cursor.getLong(_cursorIndexOfLocalTime));
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _item.setPayload(_cursor.isNull(_cursorIndexOfPayload) ? "" : _cursor.getString(_cursorIndexOfPayload));
        _item.setFlags(_cursor.getInt(_cursorIndexOfFlags));
        _item.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
        _item.setUpdatedAt(_cursor.getLong(_cursorIndexOfUpdatedAt));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EventCountRow getCountAndMaxId() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(id) AS count, MAX(id) as max_id FROM events WHERE flags <> 0", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCount = 0;
      final int _cursorIndexOfMaxId = 1;
      final EventCountRow _result;
      if (_cursor.moveToFirst()) {
        _result = new EventCountRow(_cursor.getInt(_cursorIndexOfCount), _cursor.getInt(_cursorIndexOfMaxId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countPendingEvents() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM events WHERE flags = 0", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
