package app.cache.mmkv

/** The app's shared key-value store (the multi-process MMKV store behind [AppContainer]), under the names callers use. */
object SharedStore {

    val instance: PreferenceStore
        get() = AppContainer.instance()

    val store: PreferenceStore
        @JvmName("store") get() = AppContainer.instance()

    @JvmStatic
    fun getStore(): PreferenceStore = AppContainer.instance()
}
