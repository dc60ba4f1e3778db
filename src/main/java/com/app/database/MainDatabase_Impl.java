/*
 * Room's open helper and accessors for the three-table analytics schema. createOpenHelper builds a
 * version 3 callback that creates static_props, users and events with their indices and identity
 * row, and drops all three on destructive migration. On every open it checks each live table
 * against its expected columns and indices, stopping at the first mismatch. The invalidation
 * tracker and clearAllTables cover the same three tables, and each DAO accessor builds its
 * implementation once, on first call, bound to this database.
 */
package com.app.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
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

import app.data.dao.EventDao;
import app.data.dao.EventDao_Impl;
import app.data.dao.RecordDaoImpl;
import app.data.dao.StaticPropDao;
import app.data.dao.StaticPropDaoImpl;
import app.data.dao.UserDao;

/** Room's implementation of the analytics database (schema 3: static_props, users, events). */
public final class MainDatabase_Impl extends MainDatabase {
  /**
   * Stored in room_master_table by createAllTables and compared with the stored value on open;
   * Room refuses a file whose hash differs.
   */
  private static final String IDENTITY_HASH = "523ccadf87e2e25d9d53da7676ce5d94";

  /**
   * Each DAO field is volatile, so a DAO built under the lock by one thread is seen fully built by
   * other threads on the unlocked fast path.
   */
  private volatile StaticPropDao _staticPropDao;

  private volatile UserDao _userDao;

  private volatile EventDao _eventDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 3 is the schema version this helper creates and validates against.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is AUTOINCREMENT, so SQLite never hands out an id again after its row is deleted, and
        // the 0 defaults apply when an insert leaves created_at and updated_at out.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `static_props` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `install_id` TEXT NOT NULL, `attr_id` TEXT NOT NULL, `oaid` TEXT NOT NULL, `gaid` TEXT NOT NULL, `ip` TEXT NOT NULL, `ip_country` TEXT NOT NULL, `ip_region` TEXT NOT NULL, `ip_city` TEXT NOT NULL, `props` TEXT NOT NULL, `created_at` INTEGER NOT NULL DEFAULT 0, `updated_at` INTEGER NOT NULL DEFAULT 0)");
        // Here id is an INTEGER primary key without AUTOINCREMENT, so it still aliases the rowid,
        // but a new row takes the largest id plus one. With ids 1 to 5 and row 5 deleted, the next
        // row gets 5 again, where events would give 6.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `props` TEXT NOT NULL, `created_at` INTEGER NOT NULL DEFAULT 0, `updated_at` INTEGER NOT NULL DEFAULT 0, `logout_at` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        // Ascending, non-unique index on logout_at, matched by the index that onValidateSchema
        // expects.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_users_logout_at` ON `users` (`logout_at`)");
        // count defaults to 1 and every other INTEGER column defaults to 0; category, action and
        // payload are required text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT NOT NULL, `action` TEXT NOT NULL, `count` INTEGER NOT NULL DEFAULT 1, `level` INTEGER NOT NULL DEFAULT 0, `retry_count` INTEGER NOT NULL DEFAULT 0, `local_time` INTEGER NOT NULL DEFAULT 0, `timestamp` INTEGER NOT NULL DEFAULT 0, `payload` TEXT NOT NULL, `flags` INTEGER NOT NULL DEFAULT 0, `created_at` INTEGER NOT NULL DEFAULT 0, `updated_at` INTEGER NOT NULL DEFAULT 0)");
        // Index on flags, checked by name, column and order during validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_events_flags` ON `events` (`flags`)");
        // Creates Room's master table inline and writes IDENTITY_HASH into it; INSERT OR REPLACE
        // on the fixed id keeps a single identity row even if this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(?, ?)", new Object[]{42, IDENTITY_HASH});
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The tables are dropped one by one, and callbacks are told of the destructive migration
        // only after all three are gone.
        _db.execSQL("DROP TABLE IF EXISTS `static_props`");
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `events`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs only when the file is created, after createAllTables, and passes the new database
        // to each registered callback.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is recorded and the tracker initialised before any callback sees the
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
        // Drops Room's full-text-search sync triggers before migrations; these CREATE statements
        // declare no FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Tables are checked in the order static_props, users, events, and the first mismatch
        // returns at once without checking the rest.
        final HashMap<String, TableInfo.Column> _columnsStaticProps = new HashMap<String, TableInfo.Column>(12);
        // Primary key position 1 marks id as the only key column, and AUTOINCREMENT NOT NULL in
        // the SQL gives not-null true.
        _columnsStaticProps.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticProps.put("install_id", new TableInfo.Column("install_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticProps.put("attr_id", new TableInfo.Column("attr_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticProps.put("oaid", new TableInfo.Column("oaid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticProps.put("gaid", new TableInfo.Column("gaid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticProps.put("ip", new TableInfo.Column("ip", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticProps.put("ip_country", new TableInfo.Column("ip_country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticProps.put("ip_region", new TableInfo.Column("ip_region", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticProps.put("ip_city", new TableInfo.Column("ip_city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticProps.put("props", new TableInfo.Column("props", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Defaults are given as the SQL text that TableInfo.read reports, so "0" must match
        // DEFAULT 0 in the CREATE statement.
        _columnsStaticProps.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticProps.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStaticProps = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStaticProps = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStaticProps = new TableInfo("static_props", _columnsStaticProps, _foreignKeysStaticProps, _indicesStaticProps);
        final TableInfo _existingStaticProps = TableInfo.read(_db, "static_props");
        // A mismatch message names the table and its entity class, then gives the expected and
        // found table descriptions.
        if (! _infoStaticProps.equals(_existingStaticProps)) {
          return new RoomOpenHelper.ValidationResult(false, "static_props(app.data.dao.StaticPropsEntity).\n"
                  + " Expected:\n" + _infoStaticProps + "\n"
                  + " Found:\n" + _existingStaticProps);
        }
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(6);
        _columnsUsers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("props", new TableInfo.Column("props", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("logout_at", new TableInfo.Column("logout_at", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(1);
        // The expected index must match the created one by name, uniqueness, column list and ASC
        // order.
        _indicesUsers.add(new TableInfo.Index("index_users_logout_at", false, Collections.singletonList("logout_at"), Collections.singletonList("ASC")));
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        if (! _infoUsers.equals(_existingUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "users(app.data.dao.UserEntity).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(12);
        _columnsEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // count is the only column expected with default "1", matching DEFAULT 1 in the CREATE
        // statement.
        _columnsEvents.put("count", new TableInfo.Column("count", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("level", new TableInfo.Column("level", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("retry_count", new TableInfo.Column("retry_count", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("local_time", new TableInfo.Column("local_time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("flags", new TableInfo.Column("flags", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(1);
        _indicesEvents.add(new TableInfo.Index("index_events_flags", false, Collections.singletonList("flags"), Collections.singletonList("ASC")));
        final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final TableInfo _existingEvents = TableInfo.read(_db, "events");
        if (! _infoEvents.equals(_existingEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "events(app.data.dao.EventRecord).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        // All three tables matched, so the open may proceed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the database configuration builds the actual SQLite helper around this
    // callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to these three tables trigger invalidation for the observers registered on them.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "static_props", "users", "events");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction: if one throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every delete, so no table is left half-cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `static_props`");
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `events`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint flushes the write-ahead log into the main file, and VACUUM then rebuilds
      // that file; VACUUM is skipped while an outer transaction is open, since SQLite rejects it
      // there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO interface maps to the converter list of the class its accessor builds:
    // StaticPropDao to RecordDaoImpl, UserDao to StaticPropDaoImpl, and EventDao to EventDao_Impl.
    _typeConvertersMap.put(StaticPropDao.class, RecordDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, StaticPropDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public StaticPropDao staticPropsDao() {
    // After the first build this path skips the lock, and the synchronized recheck makes racing
    // first callers share one RecordDaoImpl.
    if (_staticPropDao != null) {
      return _staticPropDao;
    } else {
      synchronized(this) {
        if(_staticPropDao == null) {
          _staticPropDao = new RecordDaoImpl(this);
        }
        return _staticPropDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    // Same lazy pattern; the UserDao instance is a StaticPropDaoImpl.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new StaticPropDaoImpl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public EventDao eventDao() {
    // Same lazy pattern, for the single EventDao_Impl.
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }
}
