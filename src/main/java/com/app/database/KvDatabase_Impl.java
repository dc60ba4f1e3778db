/*
 * Implements the KvDatabase Room contract: it wipes table contents, sets up change tracking,
 * builds the SQLite open helper and hands out one shared DAO. createOpenHelper wraps a
 * RoomOpenHelper whose delegate creates, drops and validates the schema, and Room calls those
 * hooks while opening the file. onOpen stores the opened database in mDatabase and starts the
 * invalidation tracker, so change observation works only after the helper has opened. The DAO
 * lives in a volatile field filled under double-checked locking.
 */
package com.app.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.t.n.StringDecoder;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.decode.Base64Decryptor;
import app.core.db.schema.SchemaUtils;
import app.storage2.CacheEntryDao;
import app.storage2.KeyValueDao;

public final class KvDatabase_Impl extends KvDatabase {
  /**
   * Filled lazily by kvDao(); volatile so a thread that reads a non-null value also sees a fully
   * built DAO, which makes the lock-free fast path valid.
   */
  private volatile KeyValueDao _kvDao;

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the configuration allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The statement runs inside a transaction, so its changes commit or roll back as one unit.
      super.beginTransaction();
      _db.execSQL(StringDecoder.decode(new byte[]{}, 103));
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      // endTransaction runs without setTransactionSuccessful, so the transaction rolls back. The
      // follow-up query and statement still run before the exception is rethrown.
      super.endTransaction();
      // The cursor is closed at once, because only the query's effect matters and an open cursor
      // would leak.
      _db.query(StringDecoder.decode(new byte[]{}, 15)).close();
      // Runs only when the connection is no longer in a transaction, for example when this call
      // was not nested inside a caller's transaction.
      if (!_db.inTransaction()) {
        _db.execSQL(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 112));
      }
      throw e;
    }
    // This point is reached only after setTransactionSuccessful, so ending the transaction here
    // commits it.
    super.endTransaction();
    _db.query(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 24)).close();
    if (!_db.inTransaction()) {
      _db.execSQL(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 230));
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so there are no shadow tables or views and the tracker watches only the
    // table name passed last.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, 134));
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built for schema version 2. RoomOpenHelper calls its hooks as the database
    // is created, opened, migrated or rebuilt.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 242));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 50));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 8));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 235));
        // mCallbacks is null when no callbacks were registered, hence the check. Each callback is
        // told only after the drop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Assigned before the tracker starts and before callbacks run, so both can reach the open
        // database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops full-text-search sync triggers so that migration steps can alter tables without
        // those triggers firing.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns keyed by name. The capacity of 6 matches five puts below plus one
        // through SchemaUtils.
        final HashMap<String, TableInfo.Column> _columnsKeyValueEntity = new HashMap<String, TableInfo.Column>(6);
        // Arguments are name, SQL type, not-null, primary-key position (1 here; 0 means not in the
        // key), default value and origin.
        _columnsKeyValueEntity.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 253), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 44), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 179), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The only column with notNull set to false.
        _columnsKeyValueEntity.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 20), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 144), StringDecoder.decode(new byte[]{}, 235), false, 0, StringDecoder.decode(new byte[]{}, 22), TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyValueEntity.put(StringDecoder.decode(new byte[]{}, 42), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 6), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 7), true, 0, StringDecoder.decode(new byte[]{}, 254), TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyValueEntity.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 192), new TableInfo.Column(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 100), StringDecoder.decode(new byte[]{}, 76), true, 0, StringDecoder.decode(new byte[]{}, 72), TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyValueEntity.put(StringDecoder.decode(new byte[]{}, 16), new TableInfo.Column(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 69), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 255), true, 0, StringDecoder.decode(new byte[]{}, 237), TableInfo.CREATED_FROM_ENTITY));
        // Adds the last column and returns the (empty) foreign key set
        final HashSet _foreignKeysKeyValueEntity = SchemaUtils.putColumnAndNewSet(_columnsKeyValueEntity, StringDecoder.decode(new byte[]{}, 10), new TableInfo.Column(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 192), StringDecoder.decode(new byte[]{}, 76), true, 0, StringDecoder.decode(new byte[]{}, 238), TableInfo.CREATED_FROM_ENTITY), 0);
        // An empty set means any index found on disk makes the comparison below fail.
        final HashSet<TableInfo.Index> _indicesKeyValueEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKeyValueEntity = new TableInfo(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 132), _columnsKeyValueEntity, _foreignKeysKeyValueEntity, _indicesKeyValueEntity);
        // Reads the table's actual schema from the open file for comparison.
        final TableInfo _existingKeyValueEntity = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, 221));
        if (! _infoKeyValueEntity.equals(_existingKeyValueEntity)) {
          // A false result carries the expected and found table info. RoomOpenHelper then refuses
          // to open the database with an IllegalStateException.
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 130) + _infoKeyValueEntity + Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 27) + _existingKeyValueEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 221), StringDecoder.decode(new byte[]{}, 77));
    // A null configuration name gives an in-memory database. The configured factory picks the
    // concrete SQLite helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // No type converters are required for this DAO, so Room needs none supplied for it.
    _typeConvertersMap.put(KeyValueDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public KeyValueDao kvDao() {
    // Fast path with no lock once the DAO exists.
    if (_kvDao != null) {
      return _kvDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock so that two threads racing past the first check still create
        // only one instance.
        if(_kvDao == null) {
          _kvDao = new CacheEntryDao(this);
        }
        return _kvDao;
      }
    }
  }
}
