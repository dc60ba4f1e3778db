/*
 * Implements KvDao's key-value operations on a Room database. Three statement adapters built in
 * the constructor bind a KvEntry's fields for insert, delete and update, and each write method
 * runs its adapter inside a transaction that commits only when no exception escapes. Reads acquire
 * a pooled query, map the first cursor row back into a KvEntry or a count, and close the cursor
 * and release the query in a finally block. upsert and upsertAll reuse KvDao's logic but wrap it
 * in a transaction. All methods share the one RoomDatabase passed in, and all but the two upsert
 * methods first assert they are not inside a suspending transaction.
 */
package app.data.dao2;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.t.n.StringDecoder;

import java.util.Collections;
import java.util.List;

import app.decode.Base64Decryptor;

public final class ItemDao extends KvDao {
  /**
   * Shared by every adapter and query; it opens the transactions and executes the statements.
   */
  private final RoomDatabase database;

  private final EntityInsertionAdapter<KvEntry> insertAdapter;

  private final EntityDeletionOrUpdateAdapter<KvEntry> deleteAdapter;

  private final EntityDeletionOrUpdateAdapter<KvEntry> updateAdapter;

  public ItemDao(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<KvEntry>(database) {
      @Override
      public String createQuery() {
        return StringDecoder.decode(new byte[]{}, 0);
      }

      @Override
      public void bind(SupportSQLiteStatement statement, KvEntry entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        if (entity.getText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getText());
        }
        statement.bindLong(3, entity.getInt1());
        statement.bindLong(4, entity.getInt2());
        statement.bindLong(5, entity.getCreatedAt());
        statement.bindLong(6, entity.getUpdateAt());
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<KvEntry>(database) {
      @Override
      public String createQuery() {
        return StringDecoder.decode(new byte[]{}, 88);
      }

      @Override
      public void bind(SupportSQLiteStatement statement, KvEntry entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<KvEntry>(database) {
      @Override
      public String createQuery() {
        return Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 162);
      }

      @Override
      public void bind(SupportSQLiteStatement statement, KvEntry entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        if (entity.getText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getText());
        }
        statement.bindLong(3, entity.getInt1());
        statement.bindLong(4, entity.getInt2());
        statement.bindLong(5, entity.getCreatedAt());
        statement.bindLong(6, entity.getUpdateAt());
        if (entity.getKey() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getKey());
        }
      }
    };
  }

  /**
   * Returns an empty immutable list, so callers cannot add to it.
   */
  public static List<Class<?>> getRequiredTypes() {
    return Collections.emptyList();
  }

  @Override
  public void update(KvEntry item) {
    // Fails fast when called from a suspending transaction, before any transaction of its own is
    // opened.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if handle returns normally; otherwise
      // endTransaction in the finally block rolls the update back.
      this.updateAdapter.handle(item);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public int updateAll(List<KvEntry> items) {
    this.database.assertNotSuspendingTransaction();
    int _total = 0;
    this.database.beginTransaction();
    try {
      _total += this.updateAdapter.handleMultiple(items);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
    return _total;
  }

  @Override
  public void insertAll(List<KvEntry> items) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // All items are inserted in one transaction, so a failure on any item rolls back the whole
      // batch.
      this.insertAdapter.insert(items);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void insert(KvEntry item) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertAdapter.insert(item);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public KvEntry findByKey(String key) {
    final String _sql = StringDecoder.decode(new byte[]{}, 210);
    // The query takes one argument, bound below at index 1 from key, with a null key bound as SQL
    // NULL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 33), 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    database.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal; the finally
    // block closes the cursor and releases the pooled query even if mapping throws.
    final                                                      Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are looked up by name once; getColumnIndexOrThrow throws if a column is
      // missing from the result.
      final                                                         int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 19));
      final                                                         int 
          _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 89));
      final int _cursorIndexOfInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 62));
      final int _cursorIndexOfInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 17));
      final                                                         int 
          _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 183));
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 13));
      final KvEntry _result;
      // Only the first row is used; when there is no row, null is returned instead of an
      // exception.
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
        final int _tmpInt1;
        // int1 is read as an int, while int2 and both timestamps are read as longs.
        _tmpInt1 = _cursor.getInt(_cursorIndexOfInt1);
        final long _tmpInt2;
        _tmpInt2 = _cursor.getLong(_cursorIndexOfInt2);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final long _tmpUpdateAt;
        _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
        _result = new KvEntry(_tmpKey,_tmpText,_tmpInt1,_tmpInt2,_tmpCreatedAt,_tmpUpdateAt);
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
  public KvEntry upsert(KvEntry item) {
    database.beginTransaction();
    try {
      // Whatever KvDao's upsert writes is committed only if it returns without throwing; an
      // exception skips setTransactionSuccessful and rolls it back.
      final KvEntry __result = super.upsert(item);
      database.setTransactionSuccessful();
      return __result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<KvEntry> upsertAll(List<KvEntry> items) {
    database.beginTransaction();
    try {
      // Same pattern for a list: all the work KvDao's upsertAll does shares one transaction.
      final List<KvEntry> __result = super.upsertAll(items);
      database.setTransactionSuccessful();
      return __result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int count() {
    Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 207);
    final String _sql = StringDecoder.decode(new byte[]{}, 81);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _result;
      // Reads column 0 of the first row and returns 0 when the cursor is empty.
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

  @Override
  public int delete(KvEntry item) {
    this.database.assertNotSuspendingTransaction();
    int _total = 0;
    this.database.beginTransaction();
    try {
      // handle returns the number of rows deleted, so 0 means nothing was removed.
      _total += this.deleteAdapter.handle(item);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
    return _total;
  }
}
