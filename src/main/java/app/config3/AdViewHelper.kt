package app.config3

/** Read access to the session config and its extra key-value settings. */
object AdViewHelper {
    val sessionConfig: Account2?
        get() = ConfigStore.getSessionConfig()

    fun getConfigMap(): Map<String, String>? = ConfigStore.getConfigExtras()
}
