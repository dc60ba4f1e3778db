package app.store.data.config.items

import app.config3.ConfigStore

/** The extra config items of the session in force (null before a session config has come). */
class ConfigStoreItems private constructor() {

    val items: Map<String, String>?
        get() = ConfigStore.getConfigExtras()

    companion object {
        @JvmStatic
        val instance: ConfigStoreItems by lazy { ConfigStoreItems() }
    }
}
