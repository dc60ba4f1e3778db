package com.app.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import static com.t.n.StringDecoder.decode;
import static app.decode.Base64Decryptor.decodeBase64Decrypt;

import app.files.TextBuilders;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ads.report.dao.EventDao;
import ads.report.dao.PageCountDao;
import ads.report.dao.RecordDao;
import ads.report.dao.AdStatsDao;

public final class CommonDatabase_Impl extends CommonDatabase {
    private volatile EventDao eventDao;
    private volatile AdStatsDao adStatsDao;

    @Override
    public EventDao commonDao() {
        EventDao commonDao = this.eventDao;

        if (commonDao != null) {
            return commonDao;
        }

        synchronized (this) {
            if (this.eventDao == null) {
                eventDao = new RecordDao(this);
            }

            return eventDao;
        }
    }

    @Override
    public AdStatsDao adDao() {
        AdStatsDao adDao = this.adStatsDao;

        if (adDao != null) {
            return adDao;
        }

        synchronized (this) {
            if (this.adStatsDao == null) {
                adStatsDao = new PageCountDao(this);
            }

            return adStatsDao;
        }
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper openHelper = new RoomOpenHelper(
            configuration,
            new RoomOpenHelper.Delegate(3) {
                @Override
                public void createAllTables(SupportSQLiteDatabase database) {
                    database.execSQL(decodeBase64Decrypt(new byte[0], 88));
                    database.execSQL(decode(new byte[0], 202));
                    database.execSQL(decodeBase64Decrypt(new byte[0], 32));
                    database.execSQL(decode(new byte[0], 172));
                    database.execSQL(decode(new byte[0], 152));
                    database.execSQL(decodeBase64Decrypt(new byte[0], 34));
                    database.execSQL(decode(new byte[0], 40));
                    database.execSQL(decode(new byte[0], 249));
                }

                @Override
                public void dropAllTables(SupportSQLiteDatabase database) {
                    database.execSQL(decodeBase64Decrypt(new byte[0], 157));
                    database.execSQL(decodeBase64Decrypt(new byte[0], 119));
                    database.execSQL(decodeBase64Decrypt(new byte[0], 184));
                    if (CommonDatabase_Impl.this.mCallbacks != null) {
                        int size = CommonDatabase_Impl.this.mCallbacks.size();

                        for (int index = 0; index < size; ++index) {
                            ((RoomDatabase.Callback) CommonDatabase_Impl.this.mCallbacks.get(index))
                                .onDestructiveMigration(database);
                        }
                    }
                }

                @Override
                public void onCreate(SupportSQLiteDatabase database) {
                    if (CommonDatabase_Impl.this.mCallbacks != null) {
                        int size = CommonDatabase_Impl.this.mCallbacks.size();

                        for (int index = 0; index < size; ++index) {
                            ((RoomDatabase.Callback) CommonDatabase_Impl.this.mCallbacks.get(index)).onCreate(database);
                        }
                    }
                }

                @Override
                public void onOpen(SupportSQLiteDatabase database) {
                    CommonDatabase_Impl.this.mDatabase = database;
                    CommonDatabase_Impl.this.internalInitInvalidationTracker(database);
                    if (CommonDatabase_Impl.this.mCallbacks != null) {
                        int size = CommonDatabase_Impl.this.mCallbacks.size();

                        for (int index = 0; index < size; ++index) {
                            ((RoomDatabase.Callback) CommonDatabase_Impl.this.mCallbacks.get(index)).onOpen(database);
                        }
                    }
                }

                @Override
                public void onPreMigrate(SupportSQLiteDatabase database) {
                    DBUtil.dropFtsSyncTriggers(database);
                }

                @Override
                public void onPostMigrate(SupportSQLiteDatabase database) {}

                @Override
                public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                    HashMap<String, TableInfo.Column> columns = new HashMap<String, TableInfo.Column>(8);

                    columns.put(
                        decode(new byte[0], 239),
                        new TableInfo.Column(
                            decodeBase64Decrypt(new byte[0], 250),
                            decode(new byte[0], 131),
                            true,
                            1,
                            null,
                            1));

                    columns.put(
                        decode(new byte[0], 145),
                        new TableInfo.Column(
                            decode(new byte[0], 167),
                            decode(new byte[0], 141),
                            true,
                            0,
                            null,
                            1));

                    columns.put(decodeBase64Decrypt(new byte[0], 161),
                        new TableInfo.Column(
                            decode(new byte[0], 7),
                            decode(new byte[0], 219),
                            true,
                            0,
                            null,
                            1));

                    columns.put(decode(new byte[0], 113),
                        new TableInfo.Column(
                            decodeBase64Decrypt(new byte[0], 124),
                            decodeBase64Decrypt(new byte[0], 55),
                            true,
                            0,
                            null,
                            1));

                    columns.put(decodeBase64Decrypt(new byte[0], 162),
                        new TableInfo.Column(
                            decode(new byte[0], 172),
                            decode(new byte[0], 8),
                            true,
                            0,
                            null,
                            1));

                    columns.put(decode(new byte[0], 68),
                        new TableInfo.Column(
                            decodeBase64Decrypt(new byte[0], 106),
                            decodeBase64Decrypt(new byte[0], 55),
                            true,
                            0,
                            null,
                            1));

                    columns.put(decode(new byte[0], 12),
                        new TableInfo.Column(
                            decodeBase64Decrypt(new byte[0], 88),
                            decodeBase64Decrypt(new byte[0], 26),
                            true,
                            0,
                            null,
                            1));

                    HashSet<TableInfo.ForeignKey> foreignKeys = TextBuilders.putColumnHashSet(
                        columns,
                        decode(new byte[0], 41),
                        new TableInfo.Column(
                            decode(new byte[0], 22),
                            decode(new byte[0], 29),
                            true,
                            0,
                            decodeBase64Decrypt(new byte[0], 43),
                            1),
                        0);

                    HashSet<TableInfo.Index> indices = new HashSet<>(1);

                    indices.add(
                        new TableInfo.Index(
                            decodeBase64Decrypt(new byte[0], 173),
                            false,
                            Arrays.asList(new String[]{})));

                    TableInfo tableInfo = new TableInfo(
                        decode(new byte[0], 3),
                        columns,
                        foreignKeys,
                        indices);

                    TableInfo existingTableInfo =
                        TableInfo.read(
                            database,
                            decodeBase64Decrypt(new byte[0], 199));

                    if (!tableInfo.equals(existingTableInfo)) {
                        return new RoomOpenHelper.ValidationResult(
                            false,
                            decode(new byte[0], 225)
                                + tableInfo
                                + decodeBase64Decrypt(new byte[0], 12)
                                + existingTableInfo);
                    } else {
                        HashMap<String, TableInfo.Column> columns1 = new HashMap<String, TableInfo.Column>(3);

                        columns1.put(decode(new byte[0], 142),
                            new TableInfo.Column(
                                decode(new byte[0], 182),
                                decodeBase64Decrypt(new byte[0], 72),
                                true,
                                1,
                                null,
                                1));

                        columns1.put(decodeBase64Decrypt(new byte[0], 32),
                            new TableInfo.Column(
                                decode(new byte[0], 218),
                                decodeBase64Decrypt(new byte[0], 246),
                                true,
                                0,
                                null,
                                1));

                        HashSet<TableInfo.ForeignKey> foreignKeys1 = TextBuilders.putColumnHashSet(
                            columns1,
                            decode(new byte[0], 185),
                            new TableInfo.Column(
                                decode(new byte[0], 157),
                                decode(new byte[0], 153),
                                true,
                                0,
                                decode(new byte[0], 115),
                                1),
                            0);

                        HashSet<TableInfo.Index> indices1 = new HashSet<>(1);

                        indices1.add(
                            new TableInfo.Index(
                                decodeBase64Decrypt(new byte[0], 187),
                                false,
                                Arrays.asList(new String[]{})));

                        TableInfo tableInfo1 = new TableInfo(
                            decodeBase64Decrypt(new byte[0], 15),
                            columns1,
                            foreignKeys1,
                            indices1);

                        TableInfo existingTableInfo1 =
                            TableInfo.read(
                                database,
                                decode(new byte[0], 237));

                        if (!tableInfo1.equals(existingTableInfo1)) {
                            return new RoomOpenHelper.ValidationResult(
                                false,
                                decode(new byte[0], 117)
                                    + tableInfo1
                                    + decodeBase64Decrypt(new byte[0], 67)
                                    + existingTableInfo1);
                        } else {
                            HashMap<String, TableInfo.Column> columns2 = new HashMap<String, TableInfo.Column>(6);

                            columns2.put(decode(new byte[0], 182),
                                new TableInfo.Column(
                                    decode(new byte[0], 234),
                                    decode(new byte[0], 72),
                                    true,
                                    1,
                                    null,
                                    1));

                            columns2.put(decodeBase64Decrypt(new byte[0], 44),
                                new TableInfo.Column(
                                    decodeBase64Decrypt(new byte[0], 143),
                                    decode(new byte[0], 168),
                                    true,
                                    0,
                                    null,
                                    1));

                            columns2.put(decode(new byte[0], 240),
                                new TableInfo.Column(
                                    decodeBase64Decrypt(new byte[0], 236),
                                    decodeBase64Decrypt(new byte[0], 159),
                                    true,
                                    0,
                                    null,
                                    1));

                            columns2.put(decode(new byte[0], 8),
                                new TableInfo.Column(
                                    decodeBase64Decrypt(new byte[0], 20),
                                    decodeBase64Decrypt(new byte[0], 124),
                                    true,
                                    0,
                                    null,
                                    1));

                            columns2.put(decode(new byte[0], 186),
                                new TableInfo.Column(
                                    decode(new byte[0], 54),
                                    decodeBase64Decrypt(new byte[0], 68),
                                    true,
                                    0,
                                    null,
                                    1));

                            HashSet<TableInfo.ForeignKey> foreignKeys2 = TextBuilders.putColumnHashSet(
                                columns2,
                                decode(new byte[0], 14),
                                new TableInfo.Column(
                                    decode(new byte[0], 214),
                                    decodeBase64Decrypt(new byte[0], 239),
                                    true,
                                    0,
                                    null,
                                    1),
                                0);

                            HashSet<TableInfo.Index> indices2 = new HashSet<>(1);

                            indices2.add(
                                new TableInfo.Index(
                                    decodeBase64Decrypt(new byte[0], 102),
                                    false,
                                    Arrays.asList(new String[]{})));

                            TableInfo tableInfo2 = new TableInfo(
                                decodeBase64Decrypt(new byte[0], 148),
                                columns2,
                                foreignKeys2,
                                indices2);

                            TableInfo existingTableInfo2 =
                                TableInfo.read(
                                    database,
                                    decodeBase64Decrypt(new byte[0], 25));

                            if (!tableInfo2.equals(existingTableInfo2)) {
                                return new RoomOpenHelper.ValidationResult(
                                    false,
                                    decode(new byte[0], 142)
                                        + tableInfo2
                                        + decodeBase64Decrypt(new byte[0], 213)
                                        + existingTableInfo2);
                            } else {
                                return new RoomOpenHelper.ValidationResult(true, null);
                            }
                        }
                    }
                }
            },
            decode(new byte[0], 44),
            decode(new byte[0], 151));

        SupportSQLiteOpenHelper.Configuration config =
            SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openHelper)
                .build();

        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);

        return new InvalidationTracker(
            this,
            shadowTablesMap,
            viewTables,
            decodeBase64Decrypt(new byte[0], 102),
            decodeBase64Decrypt(new byte[0], 221),
            decodeBase64Decrypt(new byte[0], 77));
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();

        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();

        try {
            super.beginTransaction();
            database.execSQL(decode(new byte[0], 146));
            database.execSQL(decodeBase64Decrypt(new byte[0], 136));
            database.execSQL(decode(new byte[0], 10));

            super.setTransactionSuccessful();
        } catch (Throwable e) {
            // Failure path issues its own cleanup statements before rethrowing
            super.endTransaction();
            database.query(decode(new byte[0], 1)).close();

            if (!database.inTransaction()) {
                database.execSQL(decode(new byte[0], 241));
            }
            throw e;
        }
        super.endTransaction();
        database.query(decode(new byte[0], 182)).close();

        if (!database.inTransaction()) {
            database.execSQL(decode(new byte[0], 136));
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> converters = new HashMap<>();

        converters.put(AdStatsDao.class, PageCountDao.getEntityClasses());
        converters.put(EventDao.class, RecordDao.noClasses());

        return converters;
    }
}
