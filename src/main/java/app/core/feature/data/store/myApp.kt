package app.core.feature.data.store

import app.cache.mmkv.SharedStore

/** The app's own switches that the settings screens turn on and off, kept in the shared store. */
class myApp private constructor() {

    var storeB: Boolean
        get() = SharedStore.store.getBoolean(KEY_B, true)
        set(value) {
            SharedStore.store.putBoolean(KEY_B, value)
        }

    var storeD: Boolean
        get() = SharedStore.store.getBoolean(KEY_D, true)
        set(value) {
            SharedStore.store.putBoolean(KEY_D, value)
        }

    companion object {
        private const val KEY_B = "settings_switch_b"
        private const val KEY_D = "settings_switch_d"

        @JvmStatic
        val instance: myApp by lazy { myApp() }
    }
}
