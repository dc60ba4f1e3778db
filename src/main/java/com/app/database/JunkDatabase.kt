package com.app.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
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
                .openHelperFactory(SkipEmptyStatementsFactory())
                .addCallback(CreateTables)
                .fallbackToDestructiveMigration()
                .build()
        }
    }

    /** The tables of [JunkCleanEntity] and [VersionEntity], as their annotations give them (the implementation's own statements are hidden). */
    private object CreateTables : Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `CleanDB` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `pkg_name` TEXT, `app_name` TEXT, " +
                "`junk_type` INTEGER, `file_type` INTEGER, `desc` TEXT, `file_path` TEXT, `root_path` TEXT, `strategy` INTEGER, `update` TEXT)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_CleanDB_junk_type_file_type` ON `CleanDB` (`junk_type`, `file_type`)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_CleanDB_strategy` ON `CleanDB` (`strategy`)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_CleanDB_file_path` ON `CleanDB` (`file_path`)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_CleanDB_file_path_root_path` ON `CleanDB` (`file_path`, `root_path`)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_CleanDB_pkg_name` ON `CleanDB` (`pkg_name`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `versionDB` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `version_code` INTEGER, " +
                "`version_name` TEXT, `update` TEXT)")
        }
    }
}
