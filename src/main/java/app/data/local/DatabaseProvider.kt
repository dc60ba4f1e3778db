/*
 * Holds one lazily built Room MainDatabase and hands out its DAOs, along with the coroutine scope
 * and IO dispatcher that AppManager supplies. The database is built on first use from the app
 * context, with Migration1To2 and Migration2To3 registered. The scope and dispatcher are looked up
 * again on every access.
 */
package app.data.local

import android.content.Context
import androidx.room.Room
import app.analytics3.AppManager
import app.data.dao.EventDao
import app.data.dao.Migration1To2
import app.data.dao.Migration2To3
import app.data.dao.StaticPropDao
import app.data.dao.UserDao
import com.app.database.MainDatabase
import com.t.n.StringDecoder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Provides database and DAO instances to the Data layer.
 */
object DatabaseProvider {

    /**
     * AppManager must already have an app context when the first DAO is requested.
     */
    private val databaseLazy = lazy {
        buildDatabase(AppManager.getInstance().getAppContext())
    }

    private val database: MainDatabase by databaseLazy

    private fun buildDatabase(context: Context): MainDatabase {
        return Room.databaseBuilder(context, MainDatabase::class.java, StringDecoder.decode(byteArrayOf(), 20))
            .addMigrations(Migration1To2())
            .addMigrations(Migration2To3())
            .build()
    }

    val scope: CoroutineScope
        get() = AppManager.getInstance().getCoroutineScope()

    /**
     * Each DAO getter asks the database again on every call instead of keeping the DAO.
     */
    val staticPropsDao: StaticPropDao get() = database.staticPropsDao()
    val userDao: UserDao get() = database.userDao()
    val ioDispatcher: CoroutineDispatcher get() = AppManager.getInstance().getProviders().io()
    val eventDao: EventDao get() = database.eventDao()
}
