/*
 * Reads and writes KvRecord rows in a Room database. Inserts and updates run prebuilt statement
 * adapters inside explicit transactions, and upsert wraps KeyValueDao's own upsert in one too.
 * findByKey binds one key argument, runs the query and maps the first row back into a KvRecord.
 * The database and the two stored adapters are created once in the constructor and shared by every
 * call.
 */
package app.storage2;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.decode.Base64Decryptor;

import com.tools.strings.StringDecoder;

public final class CacheEntryDao extends KeyValueDao {
  public final RoomDatabase __db;

  /**
   * Binds the six columns of one record at positions 1 to 6; that order must match the placeholder
   * order of the SQL returned by createQuery.
   */
  public final EntityInsertionAdapter<KvRecord> __insertionAdapterOfKvRecord;

  /**
   * Runs the update statement: six column values, then the key again as the seventh parameter.
   */
  public final EntityDeletionOrUpdateAdapter<KvRecord> __updateAdapterOfKvRecord;

  public CacheEntryDao(final RoomDatabase __db) {
    super();
    this.__db = __db;
    this.__insertionAdapterOfKvRecord = new EntityInsertionAdapter<KvRecord>(__db) {
      @Override
      public String createQuery() {
        return Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 5);
      }

      @Override
      public void bind(final SupportSQLiteStatement __statement,
          final KvRecord __entity) {
        // A null key is bound as SQL NULL, because bindString would not be given a null value.
        if (__entity.key == null) {
          __statement.bindNull(1);
        } else {
          __statement.bindString(1, __entity.key);
        }
        if (__entity.text == null) {
          __statement.bindNull(2);
        } else {
          __statement.bindString(2, __entity.text);
        }
        // The int field is widened and bound with bindLong alongside the three long fields.
        __statement.bindLong(3, __entity.intValue1);
        __statement.bindLong(4, __entity.longValue2);
        __statement.bindLong(5, __entity.createdAt);
        __statement.bindLong(6, __entity.updatedAt);
      }
    };
    new EntityDeletionOrUpdateAdapter<KvRecord>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode(new byte[]{}, 78);
      }

      @Override
      public void bind(final SupportSQLiteStatement __statement,
          final KvRecord __entity) {
        if (__entity.key == null) {
          __statement.bindNull(1);
        } else {
          __statement.bindString(1, __entity.key);
        }
      }
    };
    // handle() runs this adapter's statement for the given entity, with values bound at positions
    // 1 to 7.
    this.__updateAdapterOfKvRecord = new EntityDeletionOrUpdateAdapter<KvRecord>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode(new byte[]{}, 110);
      }

      @Override
      public void bind(final SupportSQLiteStatement __statement,
          final KvRecord __entity) {
        if (__entity.key == null) {
          __statement.bindNull(1);
        } else {
          __statement.bindString(1, __entity.key);
        }
        if (__entity.text == null) {
          __statement.bindNull(2);
        } else {
          __statement.bindString(2, __entity.text);
        }
        __statement.bindLong(3, __entity.intValue1);
        __statement.bindLong(4, __entity.longValue2);
        __statement.bindLong(5, __entity.createdAt);
        __statement.bindLong(6, __entity.updatedAt);
        // The same key value is bound again after the six column values, so the key appears in
        // both position 1 and position 7.
        if (__entity.key == null) {
          __statement.bindNull(7);
        } else {
          __statement.bindString(7, __entity.key);
        }
      }
    };
  }

  @Override
  public void insert(final KvRecord e) {
    // Room rejects blocking DAO calls made while a suspending transaction is active on this
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // endTransaction in finally commits only if setTransactionSuccessful was reached; an exception
    // from the adapter rolls the insert back.
    try {
      __insertionAdapterOfKvRecord.insert(e);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public KvRecord upsert(final KvRecord e) {
    __db.beginTransaction();
    try {
      // The parent's upsert runs inside this transaction, so all its writes commit or roll back
      // together; the passed instance itself is returned.
      super.upsert(e);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return e;
  }

  @Override
  public void update(final KvRecord e) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfKvRecord.handle(e);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public KvRecord findByKey(final String k) {
    Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 42);
    // Takes a pooled query with one argument slot; it must be released in the finally block or the
    // pool entry leaks.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 134), 1);
    int _argIndex = 1;
    if (k == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, k);
    }
    __db.assertNotSuspendingTransaction();
    // Runs without copying the cursor and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved by name once, before any row is read; a missing column throws
      // here rather than returning bad data.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 200));
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 195));
      final int _cursorIndexOfIntValue1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 156));
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 218));
      final int _cursorIndexOfLongValue2 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 34));
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 246));
      final KvRecord _result;
      // Only the first row is mapped. An empty result yields null, so callers must handle a
      // missing key.
      if (_cursor.moveToFirst()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final int _tmpIntValue1;
        _tmpIntValue1 = _cursor.getInt(_cursorIndexOfIntValue1);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final long _tmpLongValue2;
        _tmpLongValue2 = _cursor.getLong(_cursorIndexOfLongValue2);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        // Constructor order is key, text, intValue1, longValue2, createdAt, updatedAt, which is
        // not the order the indices were looked up in.
        _result = new KvRecord(_tmpKey,_tmpText,_tmpIntValue1,_tmpLongValue2,_tmpCreatedAt,_tmpUpdatedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even if mapping throws, so the cursor is closed and the statement goes back to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }
}
