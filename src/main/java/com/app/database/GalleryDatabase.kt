package com.app.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.base.ui2.AppResources
import app.recycle.dao.RecycledDao
import app.recycle.dao.impl.RecycledItem

/** The recycle bin's database: the items moved to the bin (recycled_table); [GalleryDatabase_Impl] implements it. */
@Database(entities = [RecycledItem::class], version = 1, exportSchema = false)
abstract class GalleryDatabase : RoomDatabase() {

    abstract fun recycledDao(): RecycledDao

    companion object {
        private const val NAME = "recycle_bin.db"

        val instance: GalleryDatabase by lazy {
            Room.databaseBuilder(AppResources.getApplication(), GalleryDatabase::class.java, NAME)
                .openHelperFactory(SkipEmptyStatementsFactory())
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
