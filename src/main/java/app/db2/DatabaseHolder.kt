package app.db2

import androidx.room.Room
import app.binding.rawres.RawResourceLoader
import app.binding.dao.KnowDao
import app.fragment.FragmentUtils
import com.app.database.TipDatabase as AppDatabase
import com.t.n.StringDecoder
import java.io.InputStream

object DatabaseHolder {

    val database: KnowDao by lazy {
        val application = FragmentUtils.application
        // Reuse the shared database instance, building and storing it on first use
        val appDatabase = AppDatabase.instance ?: Room.databaseBuilder(
            application.applicationContext,
            AppDatabase::class.java,
            StringDecoder.decode(byteArrayOf(), 183)
        ).apply {
            allowMainThreadQueries()
            createFromInputStream { RawResourceLoader.INSTANCE.call() as InputStream }
            fallbackToDestructiveMigration()
        }.build().also { AppDatabase.instance = it }

        appDatabase.tipDao
    }

}
