/*
 * Declares a Room database at schema version 3 over three entity tables, exposing two DAO
 * accessors whose instances Room's implementation class supplies.
 */
package com.app.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import ads.report.dao.AdStatsDao;
import ads.report.dao.EventDao;
import ads.report.dao.EventEntity;
import ads.report.dao.EventPropEntity;
import ads.report.dao.AdPreEntity;

@Database(entities = {AdPreEntity.class, EventEntity.class, EventPropEntity.class},
        version = 3)
public abstract class CommonDatabase extends RoomDatabase {
    public abstract EventDao commonDao();
    public abstract AdStatsDao adDao();
}
