/*
 * Singleton entry point for local storage: a shared Gson instance, two DAOs backed by one lazily
 * built Room database, and one scoped key-value store. The database is built on the first DAO
 * access, using AppContext.context wrapped in AppContextWrapper, with two migration objects
 * registered.
 */
package app.db

import ads.report.dao.AdStatsDao
import ads.report.dao.EventDao
import ads.report.dao.MigrationV1ToV2
import ads.report.dao.MigrationV2ToV3
import android.content.Context
import androidx.room.Room
import app.process.AppContext
import app.storage2.KeyValueStore
import app.storage2.MmkvStore
import com.app.database.CommonDatabase
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.t.n.StringDecoder

/**
 * 本地数据存储入口：Room 数据库、Gson 实例与键值存储
 */
object AppDatabaseProvider {

    val gson: Gson = GsonBuilder().create()

    /**
     * These are getters, not stored fields, so each read asks the lazy database for its DAO, and
     * the first read of either one builds the database.
     */
    val commonDao: EventDao get() = cachedDatabase.commonDao()
    val adDao: AdStatsDao get() = cachedDatabase.adDao()

    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first callers all receive the same
     * database instance.
     */
    private val cachedDatabase: CommonDatabase by lazy {
        buildDatabase(AppContextWrapper(AppContext.context))
    }

    private fun buildDatabase(context: Context): CommonDatabase =
        Room.databaseBuilder(context, CommonDatabase::class.java, StringDecoder.d(byteArrayOf(), 52))
            .addMigrations(MigrationV1ToV2())
            .addMigrations(MigrationV2ToV3())
            .build()

    /**
     * Unlike the database, this store is obtained eagerly as soon as the object is first
     * initialized.
     */
    val sharedPrefs: KeyValueStore = MmkvStore.getInstance().scope(StringDecoder.d(byteArrayOf(), 37))
}
