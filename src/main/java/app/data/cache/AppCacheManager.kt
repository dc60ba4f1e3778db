package app.data.cache

import app.base.task.AppHost

/** The app's caches of values that one page hands on to another. */
object AppCacheManager {

    /** Reads the values that pages keep in the process-wide store ([AppHost]) under their keys. */
    class SettingsDataSource private constructor(private val store: AppHost) {

        fun getObject(key: String): Any? = store.get(key)

        companion object {
            private val instance by lazy { SettingsDataSource(AppHost.instance) }

            @JvmStatic
            fun get(): SettingsDataSource = instance
        }
    }
}
