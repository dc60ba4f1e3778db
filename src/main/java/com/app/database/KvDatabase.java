/*
 * Declares a Room database of KvRecord rows at schema version 2, reached through kvDao.
 */
package com.app.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.storage2.KeyValueDao;
import app.storage2.KvRecord;

@Database(entities = KvRecord.class, version = 2, exportSchema = false)
public abstract class KvDatabase extends RoomDatabase {
    public abstract KeyValueDao kvDao();
}
