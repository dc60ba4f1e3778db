package com.app.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.binding.dao.KnowDao;
import app.db.entity.KnowledgeTip;

/** The knowledge-tip database (table tab_know), filled from the packaged raw resource; {@link TipDatabaseImpl} implements it. */
@Database(entities = KnowledgeTip.class, version = 1, exportSchema = false)
public abstract class TipDatabase extends RoomDatabase {
    /** The shared instance, set by the first holder that builds it. */
    public static TipDatabase instance;

    public abstract KnowDao getTipDao();
}
