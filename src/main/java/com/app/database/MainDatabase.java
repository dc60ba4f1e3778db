package com.app.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.data.dao.EventDao;
import app.data.dao.EventRecord;
import app.data.dao.StaticPropDao;
import app.data.dao.StaticPropsEntity;
import app.data.dao.UserDao;
import app.data.dao.UserEntity;

/** The analytics database: device/static props, users and the events waiting to be sent (schema 3, see Migration1To2/2To3). */
@Database(entities = {StaticPropsEntity.class, UserEntity.class, EventRecord.class}, version = 3, exportSchema = false)
public abstract class MainDatabase extends RoomDatabase {
    public abstract StaticPropDao staticPropsDao();

    public abstract UserDao userDao();

    public abstract EventDao eventDao();
}
