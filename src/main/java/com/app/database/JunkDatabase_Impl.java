/*
 * Room database implementation that builds the SQLite open helper for a version 1 schema, checks
 * two tables against expected layouts, and hands out lazily created DAOs. createOpenHelper wires
 * up a RoomOpenHelper delegate, and Room invokes its methods on create, open, migration and
 * validation. onOpen stores the live connection in mDatabase and starts the invalidation tracker,
 * which clearAllTables and the DAOs work through. Every SQL text and table or column name comes
 * from a StringDecoder.decode or Decrypt.statDecrypt call. Each of the two DAO fields is shared
 * across threads and filled at most once by double-checked locking.
 */
package com.app.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.t.n.StringDecoder;

import app.files.Crypto;
import app.common.strings.Decrypt;
import app.data.room.dao.JunkDao;
import app.data.room.dao.RecordDaoImpl;
import app.data.room.dao.VersionDao;
import app.data.room.dao.VersionDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class JunkDatabase_Impl extends JunkDatabase {
   /**
    * Cached DAO instances stay null until the first accessor call; volatile lets the unlocked null
    * check in each accessor see a fully published object.
    */
   private volatile JunkDao _junkDbDao;
   private volatile VersionDao _junkVersionDao;

   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // Delegate(1) declares schema version 1. The two strings after the delegate are
      // RoomOpenHelper's identity hash and legacy hash, which Room compares with the hash stored
      // in the database file to detect schema changes.
      RoomOpenHelper helper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
         public void onCreate(SupportSQLiteDatabase database) {
            // A null callback list means no callbacks were registered, so notification is skipped.
            if (JunkDatabase_Impl.this.mCallbacks != null) {
               int size = JunkDatabase_Impl.this.mCallbacks.size();

               for(int i = 0; i < size; ++i) {
                  ((RoomDatabase.Callback)JunkDatabase_Impl.this.mCallbacks.get(i)).onCreate(database);
               }
            }

         }

         // Runs nine statements in order on a fresh database; an exception from any one stops the
         // rest and propagates out of the open helper.
         public void createAllTables(SupportSQLiteDatabase database) {
            database.execSQL(StringDecoder.decode(new byte[]{}, 164));
            database.execSQL(StringDecoder.decode(new byte[]{}, 216));
            database.execSQL(Decrypt.statDecrypt(new byte[]{}, 176));
            database.execSQL(StringDecoder.decode(new byte[]{}, 75));
            database.execSQL(StringDecoder.decode(new byte[]{}, 123));
            database.execSQL(StringDecoder.decode(new byte[]{}, 25));
            database.execSQL(StringDecoder.decode(new byte[]{}, 176));
            database.execSQL(Decrypt.statDecrypt(new byte[]{}, 57));
            database.execSQL(Decrypt.statDecrypt(new byte[]{}, 140));
         }

         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
            // Expected columns for the first table. Each TableInfo.Column takes name, type,
            // notNull, primary-key position and default value, so position 1 marks the primary-key
            // column and 0 a non-key column; none is declared not-null.
            HashMap columns = new HashMap(10);
            columns.put(StringDecoder.decode(new byte[]{}, 150), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 167), Decrypt.statDecrypt(new byte[]{}, 220), false, 1, (String)null, 1));
            columns.put(Decrypt.statDecrypt(new byte[]{}, 6), new TableInfo.Column(Decrypt.statDecrypt(new byte[]{}, 127), Decrypt.statDecrypt(new byte[]{}, 73), false, 0, (String)null, 1));
            columns.put(Decrypt.statDecrypt(new byte[]{}, 71), new TableInfo.Column(Decrypt.statDecrypt(new byte[]{}, 204), StringDecoder.decode(new byte[]{}, 170), false, 0, (String)null, 1));
            columns.put(StringDecoder.decode(new byte[]{}, 81), new TableInfo.Column(Decrypt.statDecrypt(new byte[]{}, 12), Decrypt.statDecrypt(new byte[]{}, 149), false, 0, (String)null, 1));
            columns.put(Decrypt.statDecrypt(new byte[]{}, 141), new TableInfo.Column(Decrypt.statDecrypt(new byte[]{}, 33), Decrypt.statDecrypt(new byte[]{}, 119), false, 0, (String)null, 1));
            columns.put(StringDecoder.decode(new byte[]{}, 223), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 222), StringDecoder.decode(new byte[]{}, 123), false, 0, (String)null, 1));
            columns.put(StringDecoder.decode(new byte[]{}, 200), new TableInfo.Column(Decrypt.statDecrypt(new byte[]{}, 235), Decrypt.statDecrypt(new byte[]{}, 185), false, 0, (String)null, 1));
            columns.put(StringDecoder.decode(new byte[]{}, 194), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 85), StringDecoder.decode(new byte[]{}, 220), false, 0, (String)null, 1));
            columns.put(StringDecoder.decode(new byte[]{}, 51), new TableInfo.Column(Decrypt.statDecrypt(new byte[]{}, 233), Decrypt.statDecrypt(new byte[]{}, 70), false, 0, (String)null, 1));
            // putColumnHashSet receives the column map and one more column, and the set it returns
            // serves as this table's foreign-key set.
            HashSet foreignKeys = Crypto.putColumnHashSet(columns, Decrypt.statDecrypt(new byte[]{}, 29), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 255), StringDecoder.decode(new byte[]{}, 13), false, 0, (String)null, 1), 0);
            HashSet<TableInfo.Index> indices = new HashSet<>(5);
            indices.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 150), false, Arrays.asList(new String[]{})));
            indices.add(new TableInfo.Index(Decrypt.statDecrypt(new byte[]{}, 52), false, Arrays.asList(new String[]{})));
            indices.add(new TableInfo.Index(Decrypt.statDecrypt(new byte[]{}, 231), false, Arrays.asList(new String[]{})));
            indices.add(new TableInfo.Index(Decrypt.statDecrypt(new byte[]{}, 179), false, Arrays.asList(new String[]{})));
            indices.add(new TableInfo.Index(Decrypt.statDecrypt(new byte[]{}, 29), false, Arrays.asList(new String[]{})));
            TableInfo expected = new TableInfo(Decrypt.statDecrypt(new byte[]{}, 9), columns, foreignKeys, indices);
            // The expected layout is compared with what TableInfo.read finds in the live database.
            // equals covers columns, foreign keys and indices, so any difference goes to the
            // failure branch at the end.
            TableInfo existing = TableInfo.read(database, Decrypt.statDecrypt(new byte[]{}, 57));
            if (expected.equals(existing)) {
               // The second table is checked only after the first matches, so at most one mismatch
               // is ever reported. The map is reused for three listed columns, with one primary
               // key and no indices.
               columns = new HashMap(4);
               columns.put(Decrypt.statDecrypt(new byte[]{}, 32), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 24), StringDecoder.decode(new byte[]{}, 215), false, 1, (String)null, 1));
               columns.put(Decrypt.statDecrypt(new byte[]{}, 150), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 196), StringDecoder.decode(new byte[]{}, 44), false, 0, (String)null, 1));
               columns.put(StringDecoder.decode(new byte[]{}, 80), new TableInfo.Column(Decrypt.statDecrypt(new byte[]{}, 213), Decrypt.statDecrypt(new byte[]{}, 144), false, 0, (String)null, 1));
               foreignKeys = Crypto.putColumnHashSet(columns, StringDecoder.decode(new byte[]{}, 129), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 200), StringDecoder.decode(new byte[]{}, 31), false, 0, (String)null, 1), 0);
               HashSet<TableInfo.Index> versionIndices = new HashSet<>(0);
               TableInfo versionExpected = new TableInfo(StringDecoder.decode(new byte[]{}, 186), columns, foreignKeys, versionIndices);
               existing = TableInfo.read(database, StringDecoder.decode(new byte[]{}, 54));
               if (!versionExpected.equals(existing)) {
                  // The message joins two prefix strings with the expected and found TableInfo
                  // text; a false result makes Room refuse to open the database.
                  return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 6) + versionExpected + StringDecoder.decode(new byte[]{}, 100) + existing);
               } else {
                  return new RoomOpenHelper.ValidationResult(true, (String)null);
               }
            } else {
               return new RoomOpenHelper.ValidationResult(false, Decrypt.statDecrypt(new byte[]{}, 38) + expected + StringDecoder.decode(new byte[]{}, 33) + existing);
            }
         }

         public void onPreMigrate(SupportSQLiteDatabase database) {
            // Room's helper drops FTS synchronization triggers before a migration runs;
            // onPostMigrate below does nothing.
            DBUtil.dropFtsSyncTriggers(database);
         }

         // Room calls this for destructive migration. It runs two statements, then tells each
         // registered callback that data was dropped.
         public void dropAllTables(SupportSQLiteDatabase database) {
            database.execSQL(StringDecoder.decode(new byte[]{}, 90));
            database.execSQL(Decrypt.statDecrypt(new byte[]{}, 89));
            if (JunkDatabase_Impl.this.mCallbacks != null) {
               int size = JunkDatabase_Impl.this.mCallbacks.size();

               for(int i = 0; i < size; ++i) {
                  ((RoomDatabase.Callback)JunkDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(database);
               }
            }

         }

         public void onPostMigrate(SupportSQLiteDatabase database) {
         }

         public void onOpen(SupportSQLiteDatabase database) {
            // mDatabase must be set before internalInitInvalidationTracker, which works on this
            // connection. Callbacks receive the database only after tracking is ready.
            JunkDatabase_Impl.this.mDatabase = database;
            JunkDatabase_Impl.this.internalInitInvalidationTracker(database);
            if (JunkDatabase_Impl.this.mCallbacks != null) {
               int size = JunkDatabase_Impl.this.mCallbacks.size();

               for(int i = 0; i < size; ++i) {
                  ((RoomDatabase.Callback)JunkDatabase_Impl.this.mCallbacks.get(i)).onOpen(database);
               }
            }

         }
      }, Decrypt.statDecrypt(new byte[]{}, 56), Decrypt.statDecrypt(new byte[]{}, 179));
      // The RoomOpenHelper becomes the SQLite callback, and the factory from the configuration
      // builds the real helper with the configured context and file name.
      SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(helper).build();
      return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
   }

   /**
    * Maps each DAO interface to the type-converter classes it needs; Room checks these against the
    * converters supplied when the database is built.
    */
   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      HashMap converters = new HashMap();
      converters.put(JunkDao.class, RecordDaoImpl.emptyClasses());
      converters.put(VersionDao.class, VersionDaoImpl.getRequiredConverters());
      return converters;
   }

   public InvalidationTracker createInvalidationTracker() {
      // Empty maps mean no shadow tables and no views. The two string arguments are the table
      // names the tracker watches for changes.
      HashMap shadowTables = new HashMap(0);
      HashMap viewTables = new HashMap(0);
      return new InvalidationTracker(this, shadowTables, viewTables, Decrypt.statDecrypt(new byte[]{}, 190), Decrypt.statDecrypt(new byte[]{}, 0));
   }

   public void clearAllTables() {
      // Throws when called on the main thread unless main-thread queries were allowed, since the
      // work below blocks.
      super.assertNotMainThread();
      SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();

      // The catch branch mirrors the normal path. Either way the transaction is ended, a query
      // runs and its cursor is closed, and one more statement runs only if no outer transaction is
      // still open; after that the original exception is rethrown.
      try {
         super.beginTransaction();
         database.execSQL(Decrypt.statDecrypt(new byte[]{}, 159));
         database.execSQL(Decrypt.statDecrypt(new byte[]{}, 229));
         super.setTransactionSuccessful();
      } catch (Throwable e) {
         super.endTransaction();
         database.query(Decrypt.statDecrypt(new byte[]{}, 54)).close();
         if (!database.inTransaction()) {
            database.execSQL(StringDecoder.decode(new byte[]{}, 65));
         }
         throw e;
      }
      // Ending after setTransactionSuccessful commits both statements; on the exception path
      // endTransaction rolls them back instead.
      super.endTransaction();
      database.query(Decrypt.statDecrypt(new byte[]{}, 254)).close();
      // inTransaction is true when this call was nested in a caller's transaction; the final
      // statement is then skipped.
      if (!database.inTransaction()) {
         database.execSQL(StringDecoder.decode(new byte[]{}, 207));
      }

   }

   /**
    * The volatile read returns an existing instance without locking. Inside the lock the field is
    * checked again, so two racing threads create only one RecordDaoImpl.
    */
   public JunkDao junkDbDao() {
      if (this._junkDbDao != null) {
         return this._junkDbDao;
      }
      synchronized (this) {
         if (this._junkDbDao == null) {
            this._junkDbDao = new RecordDaoImpl(this);
         }
         return this._junkDbDao;
      }
   }

   /**
    * Same lazy pattern as junkDbDao, yielding one VersionDaoImpl per database object.
    */
   public VersionDao junkVersionDao() {
      if (this._junkVersionDao != null) {
         return this._junkVersionDao;
      }
      synchronized (this) {
         if (this._junkVersionDao == null) {
            this._junkVersionDao = new VersionDaoImpl(this);
         }
         return this._junkVersionDao;
      }
   }
}
