/*
 * Declares a Room database at schema version 2 with one entity table, schema export off, and a
 * single DAO accessor.
 */
package com.app.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.data.dao2.KvDao;
import app.data.dao2.KvEntry;

@Database(entities = KvEntry.class, version = 2, exportSchema = false)
public abstract class KvStoreDatabase extends RoomDatabase {
    public abstract KvDao kvDao();
}
