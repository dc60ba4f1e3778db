package com.app.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.base.ui2.AppResources
import app.clean.db.JunkCleanEntity
import app.clean.db.VersionEntity
import app.data.room.dao.JunkDao
import app.data.room.dao.VersionDao

/** The junk-clean database: the known junk paths per app (CleanDB) and its rule version (versionDB); [JunkDatabase_Impl] implements it. */
@Database(entities = [JunkCleanEntity::class, VersionEntity::class], version = 1, exportSchema = false)
abstract class JunkDatabase : RoomDatabase() {

    abstract fun junkDbDao(): JunkDao

    abstract fun junkVersionDao(): VersionDao

    companion object {
        private const val NAME = "junk_clean.db"

        val instance: JunkDatabase by lazy {
            Room.databaseBuilder(AppResources.getApplication(), JunkDatabase::class.java, NAME)
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
