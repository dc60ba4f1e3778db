/*
 * Room database implementation for a single-table store whose only data access object is KnowDao.
 * The open helper built in createOpenHelper creates the schema, checks it against the expected
 * table layout and runs registered callbacks; its onOpen stores the live database and starts the
 * invalidation tracker. getTipDao lazily creates one shared KnowDaoImpl bound to this database.
 * clearAllTables works on the same writable database and must not run on the main thread.
 */
package com.app.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.t.n.StringDecoder;

import app.binding.dao.KnowDao;
import app.binding.dao.KnowDaoImpl;
import app.decode.Base64Decryptor;
import app.files.Crypto;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TipDatabaseImpl extends TipDatabase {
    /**
     * Volatile so a DAO built under the lock in getTipDao is seen fully built by threads that read
     * it without locking.
     */
    private volatile KnowDao tipDao;

    @Override
    public void clearAllTables() {
        // Room's check throws when called on the main thread, before any database work starts.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Runs a single statement inside the transaction; setTransactionSuccessful is reached
            // only if it does not throw.
            db.execSQL(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 32));
            super.setTransactionSuccessful();
        } catch (Throwable th) {
            // The failure path ends the transaction, runs the same kind of cleanup as the success
            // path below, and then rethrows the original error.
            super.endTransaction();
            db.query(StringDecoder.decodeString(new byte[]{}, 192)).close();
            // The follow-up statement runs only when no transaction is still open, for example
            // when this call was nested in an outer one.
            if (!db.inTransaction()) {
                db.execSQL(StringDecoder.decodeString(new byte[]{}, 73));
            }
            throw th;
        }
        super.endTransaction();
        // The query result is closed at once, so the query is run only for its effect.
        db.query(StringDecoder.decodeString(new byte[]{}, 0)).close();
        if (!db.inTransaction()) {
            db.execSQL(StringDecoder.decodeString(new byte[]{}, 181));
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        // Both maps are empty, so there are no shadow tables and no views; only the one named
        // table is tracked for changes.
        return new InvalidationTracker(this, hashMap, hashMap2, new String[]{StringDecoder.decodeString(new byte[]{}, 38)});
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration dbConfig) {
        // Delegate(1) declares schema version 1; the two strings passed after the delegate are the
        // identity hashes RoomOpenHelper compares with the stored ones.
        RoomOpenHelper rohDelegate = new RoomOpenHelper(dbConfig, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 167));
                db.execSQL(StringDecoder.decodeString(new byte[]{}, 54));
                db.execSQL(StringDecoder.decodeString(new byte[]{}, 180));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Runs one statement and then gives each registered callback a chance to react to
                // the destructive migration.
                db.execSQL(StringDecoder.decodeString(new byte[]{}, 96));
                if (TipDatabaseImpl.this.mCallbacks != null) {
                    int size2 = TipDatabaseImpl.this.mCallbacks.size();
                    for (int i = 0; i < size2; i++) {
                        TipDatabaseImpl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (TipDatabaseImpl.this.mCallbacks != null) {
                    int size2 = TipDatabaseImpl.this.mCallbacks.size();
                    for (int i = 0; i < size2; i++) {
                        TipDatabaseImpl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase must be set before internalInitInvalidationTracker runs, and user
                // onOpen callbacks run only after both steps.
                TipDatabaseImpl.this.mDatabase = db;
                TipDatabaseImpl.this.internalInitInvalidationTracker(db);
                if (TipDatabaseImpl.this.mCallbacks != null) {
                    int size2 = TipDatabaseImpl.this.mCallbacks.size();
                    for (int i = 0; i < size2; i++) {
                        TipDatabaseImpl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Room helper that drops full-text-search sync triggers before migrations run.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(4);
                // Each Column takes name, type, not-null, primary-key position (0 means not in the
                // key), default value and origin; these three columns are not-null and outside the
                // key.
                hashMap.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 167), new TableInfo.Column(StringDecoder.decodeString(new byte[]{}, 231), StringDecoder.decodeString(new byte[]{}, 58), true, 0, null, 1));
                hashMap.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 141), new TableInfo.Column(StringDecoder.decodeString(new byte[]{}, 182), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 51), true, 0, null, 1));
                hashMap.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 63), new TableInfo.Column(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 91), StringDecoder.decodeString(new byte[]{}, 101), true, 0, null, 1));
                // This fourth column has primary-key position 1, so it is the only key column; the
                // returned set is used as the table's foreign keys.
                HashSet<TableInfo.ForeignKey> hashSet = Crypto.putColumnHashSet(hashMap, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 45), new TableInfo.Column(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 244), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 187), true, 1, null, 1), 0);
                HashSet<TableInfo.Index> hashSet2 = new HashSet<>(0);
                TableInfo tableInfo = new TableInfo(StringDecoder.decodeString(new byte[]{}, 40), hashMap, hashSet, hashSet2);
                Object obj = TableInfo.read(db, StringDecoder.decodeString(new byte[]{}, 133));
                // Validation passes only when the table read from the live database equals the
                // expected TableInfo; otherwise the message puts the expected layout before the
                // found one.
                if (tableInfo.equals(obj)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 83) + ((Object) tableInfo) + Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 237) + ((Object) obj));
            }
        }, StringDecoder.decodeString(new byte[]{}, 81), StringDecoder.decodeString(new byte[]{}, 247));
        // The RoomOpenHelper is the callback, so the factory's helper sends create, open and
        // upgrade events back into the delegate above.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(dbConfig.context).name(dbConfig.name).callback(rohDelegate).build();
        return dbConfig.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations exist, so the spec map is ignored.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap m = new HashMap<>();
        // KnowDao is listed with an empty list because it needs no type converters.
        m.put(KnowDao.class, Collections.emptyList());
        return m;
    }

    @Override
    public KnowDao getTipDao() {
        KnowDao knowDao;
        // Fast path without locking; the second null check inside the lock stops two threads from
        // each building a DAO.
        if (this.tipDao != null) {
            return this.tipDao;
        }
        synchronized (this) {
            if (this.tipDao == null) {
                this.tipDao = new KnowDaoImpl(this);
            }
            knowDao = this.tipDao;
        }
        return knowDao;
    }
}
