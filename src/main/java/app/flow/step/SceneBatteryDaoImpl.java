/*
 * Implements the battery-sample DAO on top of a RoomDatabase. The constructor builds three
 * reusable statement helpers: an insertion adapter, a deletion adapter keyed by row id, and a
 * shared statement that clears the table. Each helper takes its SQL text from a decoder call.
 * Write methods run their helper inside a transaction that commits only if no exception is thrown.
 * Read methods acquire a pooled query, map each cursor row into a new ScenesBatteryData, and close
 * the cursor and release the query in a finally block.
 */
package app.flow.step;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.decode.Base64Decryptor;

import com.text.codec.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SceneBatteryDaoImpl implements SceneBatteryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ScenesBatteryData> __insertionAdapterOfSceneBatteryData;

  private final EntityDeletionOrUpdateAdapter<ScenesBatteryData> __deletionAdapterOfSceneBatteryData;

  /**
   * Acquired and released on each deleteAll call, so one compiled statement is reused across
   * calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SceneBatteryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSceneBatteryData = new EntityInsertionAdapter<ScenesBatteryData>(__db) {
      @Override
      public String createQuery() {
        final String _query = StringDecoder.decode(new byte[]{}, 136);
        return _query;
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ScenesBatteryData value) {
        // Bindings are positional: time goes to 1, level to 2 and the row key to 3, and they must
        // follow the placeholder order of the insert text.
        statement.bindLong(1, value.getTime());
        statement.bindLong(2, value.getLevel());
        // A null key is bound as SQL NULL, because unboxing it for bindLong would throw
        // NullPointerException.
        if (value.getRowId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getRowId());
        }
      }
    };
    this.__deletionAdapterOfSceneBatteryData = new EntityDeletionOrUpdateAdapter<ScenesBatteryData>(__db) {
      @Override
      public String createQuery() {
        final String _query = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 253);
        return _query;
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ScenesBatteryData value) {
        // Deletion matches rows by key alone, so the time and level of the given object play no
        // part.
        if (value.getRowId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getRowId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // the first decoded value is discarded
        StringDecoder.decode(new byte[]{}, 123);
        final String _query = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 166);
        return _query;
      }
    };
  }

  @Override
  public void insert(ScenesBatteryData... val) {
    // Fails fast when called inside a coroutine-based suspending transaction, which this blocking
    // path does not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All given entities share one transaction, so if one insert throws, none of them is
      // committed.
      __insertionAdapterOfSceneBatteryData.insert(val);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ScenesBatteryData... val) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete statement once for each entity in the array.
      __deletionAdapterOfSceneBatteryData.handleMultiple(val);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and handed back in finally after
    // endTransaction, so it returns to the shared slot even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ScenesBatteryData> getBeforeTime(long time) {
    // the decoded value is discarded
    StringDecoder.decode(new byte[]{}, 90);
    final String _sql = StringDecoder.decode(new byte[]{}, 48);
    // The second argument sizes the query for one bound argument, and index 1 then receives the
    // time limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    // The cancellation signal is null, so this read cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop, and a missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 66));
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 218));
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 133));
      // Capacity comes from the row count. With no matching rows the loop is skipped and an empty
      // list is returned, never null.
      final List<ScenesBatteryData> _result = new ArrayList<ScenesBatteryData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScenesBatteryData _item;
        _item = new ScenesBatteryData();
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        _item.setLevel(_tmpLevel);
        final Integer _tmpRowId;
        // isNull is checked first so a NULL key maps to null, since getInt returns a primitive and
        // cannot express a missing value.
        if (_cursor.isNull(_cursorIndexOfRowId)) {
          _tmpRowId = null;
        } else {
          _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        }
        _item.setRowId(_tmpRowId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs on both normal return and exception, so the cursor is always closed and the
      // query goes back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ScenesBatteryData> getAll() {
    // the decoded value is discarded
    Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 147);
    // The query is acquired with zero bound arguments because this read takes no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 245), 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 211));
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 41));
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 4));
      final List<ScenesBatteryData> _result = new ArrayList<ScenesBatteryData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScenesBatteryData _item;
        _item = new ScenesBatteryData();
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        _item.setLevel(_tmpLevel);
        final Integer _tmpRowId;
        if (_cursor.isNull(_cursorIndexOfRowId)) {
          _tmpRowId = null;
        } else {
          _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        }
        _item.setRowId(_tmpRowId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because every stored field is a long, an int or an Integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
