package app.store.data.config.items

import app.config3.ConfigStore

/** The items of the config store: the extras of the session config the server handed, by key (null before it came). */
class ConfigStoreItems private constructor() {

    val items: Map<String, String>?
        get() = ConfigStore.getConfigExtras()

    companion object {
        @JvmStatic
        val instance: ConfigStoreItems by lazy { ConfigStoreItems() }
    }
}
