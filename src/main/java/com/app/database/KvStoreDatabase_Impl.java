/*
 * Room's open helper for the kvlite key-value table. createOpenHelper builds a version 2 callback
 * that creates the table and its identity row, drops the table on destructive migration, and
 * checks the live table against the expected columns on every open. The tracker, clearAllTables
 * and the lazily built DAO all work on that same single table.
 */
package com.app.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.core.db.schema.SchemaUtils;
import app.data.dao2.ItemDao;
import app.data.dao2.KvDao;

/** Room implementation of {@link KvStoreDatabase}: the table kvlite of {@link app.data.dao2.KvEntry}. */
public final class KvStoreDatabase_Impl extends KvStoreDatabase {
  private static final String TABLE = "kvlite";
  /**
   * Written into room_master_table when the tables are created and compared with the stored value
   * on open; Room refuses to open a file whose stored hash differs.
   */
  private static final String IDENTITY_HASH = "5d0c1f6a2b7e48a39c1e0f7b6a4d2c81";

  private volatile KvDao _kvDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 2 is the schema version this helper creates and validates against.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // keys is the text primary key, so each key has at most one row; text1 is the only column
        // that may hold NULL, and every INTEGER column defaults to 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `kvlite` (`keys` TEXT NOT NULL, `text1` TEXT DEFAULT '', `int1` INTEGER NOT NULL DEFAULT 0, `int2` INTEGER NOT NULL DEFAULT 0, `created_at` INTEGER NOT NULL DEFAULT 0, `update_at` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`keys`))");
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        _db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Each registered callback learns of the destructive migration after the table is dropped.
        _db.execSQL("DROP TABLE IF EXISTS `kvlite`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is recorded and the invalidation tracker set up before the callbacks
        // run.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Defaults are compared as the SQL text that TableInfo.read reports, so '' and 0 here must
        // match the DEFAULT clauses of the CREATE statement exactly.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(6);
        _columns.put("keys", new TableInfo.Column("keys", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("text1", new TableInfo.Column("text1", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columns.put("int1", new TableInfo.Column("int1", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columns.put("int2", new TableInfo.Column("int2", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columns.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // update_at goes through SchemaUtils.putColumnAndNewSet together with the columns map, and
        // the set it returns is the foreign-key set this check compares with the table's.
        final HashSet<TableInfo.ForeignKey> _foreignKeys = SchemaUtils.putColumnAndNewSet(_columns, "update_at", new TableInfo.Column("update_at", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
        final TableInfo _info = new TableInfo(TABLE, _columns, _foreignKeys, _indices);
        final TableInfo _existing = TableInfo.read(_db, TABLE);
        // On a mismatch, the message names the table and its entity and lists the expected and
        // found descriptions; a true result lets the open continue.
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "kvlite(app.data.dao2.KvEntry).\n Expected:\n" + _info + "\n Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only kvlite is tracked, so only writes to it notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLE);
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the delete throws, setTransactionSuccessful is never reached and endTransaction rolls
      // the delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `kvlite`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves logged pages into the main file before VACUUM rebuilds it; VACUUM is
      // skipped while an outer transaction is open, because SQLite rejects it there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // KvDao is mapped to whatever converter list ItemDao reports.
    _typeConvertersMap.put(KvDao.class, ItemDao.getRequiredTypes());
    return _typeConvertersMap;
  }

  @Override
  public KvDao kvDao() {
    // The DAO is built once: a volatile fast path, then a synchronized recheck so that racing
    // first callers share one ItemDao.
    if (_kvDao != null) {
      return _kvDao;
    }
    synchronized (this) {
      if (_kvDao == null) {
        _kvDao = new ItemDao(this);
      }
      return _kvDao;
    }
  }
}
