/*
 * Stores and reads back rows of device and network attributes through Room. Four adapters are
 * built once in the constructor, and each one turns an entity object into values bound to a
 * prepared SQLite statement. The write methods run one adapter each inside a transaction. The read
 * methods run a query through a cursor, then either count rows or map the first row back into a
 * StaticPropsEntity. Every SQL string and column name is produced at call time by StringDecoder or
 * Base64Decryptor from an integer key.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.decode.Base64Decryptor;

import com.text.codec.StringDecoder;

import java.util.Collections;
import java.util.List;

/**
 * Every public method first calls db.assertNotSuspendingTransaction, so Room rejects these
 * blocking calls when they are made from inside a coroutine-based transaction.
 */
public final class RecordDaoImpl implements StaticPropDao {
  /**
   * This one database handle is passed to every adapter and used for every query, so all writes
   * and reads share its connection and transaction state.
   */
  private final RoomDatabase db;

  /**
   * Binds all twelve StaticPropsEntity fields and is used only by insertProp.
   */
  private final EntityInsertionAdapter<StaticPropsEntity> recordInsertionAdapter;

  /**
   * Its bind fills all twelve fields and then binds the id a second time; only updateProp uses it.
   */
  private final EntityDeletionOrUpdateAdapter<StaticPropsEntity> recordDeletionAdapter;

  /**
   * Binds eleven parameters taken from a DeviceInfoRecord and is used only by updatePropValue.
   */
  private final EntityDeletionOrUpdateAdapter<DeviceInfoRecord> rowUpdateAdapter;

  /**
   * Binds the id, props, updatedAt and the id again from a PropsRecord; only updatePropCache uses
   * it.
   */
  private final EntityDeletionOrUpdateAdapter<PropsRecord> tagDeletionAdapter;

  public RecordDaoImpl(RoomDatabase __db) {
    this.db = __db;
    this.recordInsertionAdapter = new EntityInsertionAdapter<StaticPropsEntity>(__db) {
      @Override
      public String createQuery() {
        // Whatever text StringDecoder returns for key 157 needs exactly twelve placeholders, in
        // the order bind fills them below; otherwise binding fails or values land in the wrong
        // columns.
        return StringDecoder.decode(new byte[]{}, 157);
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StaticPropsEntity entity) {
        // Parameter positions are 1-based. The id and both timestamps are primitives and go
        // through bindLong. Each String field gets a null check because bindString does not accept
        // null, so a missing value is written as SQL NULL.
        statement.bindLong(1, entity.getId());
        if (entity.getInstallId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getInstallId());
        }
        if (entity.getAttrId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAttrId());
        }
        if (entity.getOaid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getOaid());
        }
        if (entity.getGaid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getGaid());
        }
        if (entity.getIp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getIp());
        }
        if (entity.getIpCountry() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getIpCountry());
        }
        if (entity.getIpRegion() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getIpRegion());
        }
        if (entity.getIpCity() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getIpCity());
        }
        if (entity.getProps() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getProps());
        }
        // The timestamps are primitive longs and cannot be null, so an unset timestamp is written
        // as 0 rather than NULL.
        statement.bindLong(11, entity.getCreatedAt());
        statement.bindLong(12, entity.getUpdatedAt());
      }
    };
    this.recordDeletionAdapter = new EntityDeletionOrUpdateAdapter<StaticPropsEntity>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode(new byte[]{}, 33);
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StaticPropsEntity entity) {
        // The first twelve bindings match the insertion adapter position for position, so moving a
        // field in one means moving it in the other.
        statement.bindLong(1, entity.getId());
        if (entity.getInstallId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getInstallId());
        }
        if (entity.getAttrId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAttrId());
        }
        if (entity.getOaid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getOaid());
        }
        if (entity.getGaid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getGaid());
        }
        if (entity.getIp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getIp());
        }
        if (entity.getIpCountry() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getIpCountry());
        }
        if (entity.getIpRegion() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getIpRegion());
        }
        if (entity.getIpCity() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getIpCity());
        }
        if (entity.getProps() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getProps());
        }
        statement.bindLong(11, entity.getCreatedAt());
        statement.bindLong(12, entity.getUpdatedAt());
        // The id is bound again after all field values. For an entity with id 7, the value 7 goes
        // to both position 1 and position 13.
        statement.bindLong(13, entity.getId());
      }
    };
    this.rowUpdateAdapter = new EntityDeletionOrUpdateAdapter<DeviceInfoRecord>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode(new byte[]{}, 151);
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DeviceInfoRecord value) {
        // This record binds no props and no createdAt. Positions 1 to 9 hold the id and the eight
        // text fields, updatedAt is at 10, and the id repeats at 11.
        statement.bindLong(1, value.getId());
        if (value.getInstallId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getInstallId());
        }
        if (value.getAttrId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAttrId());
        }
        if (value.getOaid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getOaid());
        }
        if (value.getGaid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getGaid());
        }
        if (value.getIp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getIp());
        }
        if (value.getIpCountry() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getIpCountry());
        }
        if (value.getIpRegion() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getIpRegion());
        }
        if (value.getIpCity() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getIpCity());
        }
        statement.bindLong(10, value.getUpdatedAt());
        statement.bindLong(11, value.getId());
      }
    };
    this.tagDeletionAdapter = new EntityDeletionOrUpdateAdapter<PropsRecord>(__db) {
      @Override
      public String createQuery() {
        // Unlike the other three adapters, this statement's text comes from Base64Decryptor
        // instead of StringDecoder.
        return Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 159);
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PropsRecord entity) {
        // Only four parameters are bound: the id, props (NULL when absent), updatedAt, and the id
        // once more.
        statement.bindLong(1, entity.getId());
        if (entity.getProps() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getProps());
        }
        statement.bindLong(3, entity.getUpdatedAt());
        statement.bindLong(4, entity.getId());
      }
    };
  }

  /**
   * Room asks each DAO implementation for the type converters it needs; this one needs none, so
   * the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void updateProp(StaticPropsEntity tag) {
    // handle binds the entity and runs the statement once. setTransactionSuccessful is reached
    // only if handle returns normally; if it throws, the finally block ends the transaction
    // without that flag and the change is rolled back.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      recordDeletionAdapter.handle(tag);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertProp(StaticPropsEntity tag) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The insert and the success flag sit in the same try block, so a failing insert still
      // reaches endTransaction but unmarked, and nothing is committed.
      recordInsertionAdapter.insert(tag);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updatePropValue(DeviceInfoRecord value) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Same commit-or-roll-back pattern as the other writes. The affected-row count that handle
      // returns is discarded here, so a record that matches no row fails silently.
      rowUpdateAdapter.handle(value);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int countProps() {
    StringDecoder.decode(new byte[]{}, 101);
    final String _sql = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 127);
    // The query is acquired with zero bind arguments. RoomSQLiteQuery objects come from a shared
    // pool, which is why release in the finally block must run whether the read succeeds or
    // throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // This single read runs without a transaction. Passing false tells DBUtil not to copy the
    // cursor into memory, so this method owns the open cursor and has to close it.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      // An empty result gives 0. Otherwise the first column of the first row is read as an int;
      // for example, a result whose first cell holds 3 returns 3.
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
  public StaticPropsEntity getFirstProp() {
    StringDecoder.decode(new byte[]{}, 245);
    final String _sql = StringDecoder.decode(new byte[]{}, 60);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws IllegalArgumentException when a name is missing from the result, so the query's
      // columns and these decoded names must agree.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 55));
      final int _cursorIndexOfInstallId = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 72));
      final int _cursorIndexOfAttrId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 214));
      final int _cursorIndexOfOaid = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 60));
      final int _cursorIndexOfGaid = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 106));
      final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 5));
      final int _cursorIndexOfIpCountry = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 186));
      final int _cursorIndexOfIpRegion = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 82));
      final int _cursorIndexOfIpCity = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 189));
      final int _cursorIndexOfProps = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 132));
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 115));
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 69));
      final StaticPropsEntity _result;
      // Only the first row is mapped and any others are ignored. When there is no row the method
      // returns null, and callers must handle that.
      if (_cursor.moveToFirst()) {
        _result = new StaticPropsEntity();
        final int _tmpId;
        // The id is read with getInt, which would truncate a value wider than 32 bits. Each text
        // column is checked with isNull so that SQL NULL becomes Java null. The timestamps use
        // getLong, which returns 0 for a NULL cell.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpInstallId;
        if (_cursor.isNull(_cursorIndexOfInstallId)) {
          _tmpInstallId = null;
        } else {
          _tmpInstallId = _cursor.getString(_cursorIndexOfInstallId);
        }
        _result.setInstallId(_tmpInstallId);
        final String _tmpAttrId;
        if (_cursor.isNull(_cursorIndexOfAttrId)) {
          _tmpAttrId = null;
        } else {
          _tmpAttrId = _cursor.getString(_cursorIndexOfAttrId);
        }
        _result.setAttrId(_tmpAttrId);
        final String _tmpOaid;
        if (_cursor.isNull(_cursorIndexOfOaid)) {
          _tmpOaid = null;
        } else {
          _tmpOaid = _cursor.getString(_cursorIndexOfOaid);
        }
        _result.setOaid(_tmpOaid);
        final String _tmpGaid;
        if (_cursor.isNull(_cursorIndexOfGaid)) {
          _tmpGaid = null;
        } else {
          _tmpGaid = _cursor.getString(_cursorIndexOfGaid);
        }
        _result.setGaid(_tmpGaid);
        final String _tmpIp;
        if (_cursor.isNull(_cursorIndexOfIp)) {
          _tmpIp = null;
        } else {
          _tmpIp = _cursor.getString(_cursorIndexOfIp);
        }
        _result.setIp(_tmpIp);
        final String _tmpIpCountry;
        if (_cursor.isNull(_cursorIndexOfIpCountry)) {
          _tmpIpCountry = null;
        } else {
          _tmpIpCountry = _cursor.getString(_cursorIndexOfIpCountry);
        }
        _result.setIpCountry(_tmpIpCountry);
        final String _tmpIpRegion;
        if (_cursor.isNull(_cursorIndexOfIpRegion)) {
          _tmpIpRegion = null;
        } else {
          _tmpIpRegion = _cursor.getString(_cursorIndexOfIpRegion);
        }
        _result.setIpRegion(_tmpIpRegion);
        final String _tmpIpCity;
        if (_cursor.isNull(_cursorIndexOfIpCity)) {
          _tmpIpCity = null;
        } else {
          _tmpIpCity = _cursor.getString(_cursorIndexOfIpCity);
        }
        _result.setIpCity(_tmpIpCity);
        final String _tmpProps;
        if (_cursor.isNull(_cursorIndexOfProps)) {
          _tmpProps = null;
        } else {
          _tmpProps = _cursor.getString(_cursorIndexOfProps);
        }
        _result.setProps(_tmpProps);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _result.setCreatedAt(_tmpCreatedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _result.setUpdatedAt(_tmpUpdatedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both steps run even
      // when a lookup or the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updatePropCache(PropsRecord tag_tag) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Same transaction pattern as the other writes; apart from the repeated id, only props and
      // updatedAt are bound, so other stored fields are not taken from this record.
      tagDeletionAdapter.handle(tag_tag);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }
}
