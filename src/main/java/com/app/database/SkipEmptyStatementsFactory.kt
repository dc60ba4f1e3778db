package com.app.database

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

/**
 * Open helper for a Room database whose implementation runs hidden statements (its create and drop
 * statements): a hidden statement is empty here, and SQLite refuses an empty statement, so an empty
 * statement does nothing. The tables then come from the database's own creation callback.
 */
class SkipEmptyStatementsFactory(
    private val factory: SupportSQLiteOpenHelper.Factory = FrameworkSQLiteOpenHelperFactory()
) : SupportSQLiteOpenHelper.Factory {

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val room = configuration.callback
        val callback = object : SupportSQLiteOpenHelper.Callback(room.version) {
            override fun onConfigure(db: SupportSQLiteDatabase) = room.onConfigure(SkipEmpty(db))
            override fun onCreate(db: SupportSQLiteDatabase) = room.onCreate(SkipEmpty(db))
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) =
                room.onUpgrade(SkipEmpty(db), oldVersion, newVersion)
            override fun onDowngrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) =
                room.onDowngrade(SkipEmpty(db), oldVersion, newVersion)
            override fun onOpen(db: SupportSQLiteDatabase) = room.onOpen(SkipEmpty(db))
            override fun onCorruption(db: SupportSQLiteDatabase) = room.onCorruption(db)
        }
        return factory.create(
            SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .noBackupDirectory(configuration.useNoBackupDirectory)
                .callback(callback)
                .build()
        )
    }

    private class SkipEmpty(private val db: SupportSQLiteDatabase) : SupportSQLiteDatabase by db {
        override fun execSQL(sql: String) {
            if (sql.isNotEmpty()) db.execSQL(sql)
        }
    }
}
