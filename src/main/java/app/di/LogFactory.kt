/*
 * Provides loggers and one shared debug setting, each built with a fallback for when construction
 * throws. TaggedLogger reads this setting's debug flag on every log call, so the setting decides
 * whether anything is written.
 */
package app.di

object LogFactory {

    interface Logger {
        fun debug(tag: String, message: String, throwable: Throwable? = null)
        fun e(tag: String, message: String, throwable: Throwable? = null)
        fun info(tag: String, message: String, throwable: Throwable? = null)
        fun w(tag: String, message: String, throwable: Throwable? = null)
        fun verbose(tag: String, message: String, throwable: Throwable? = null)
        fun withTag(tag: String): Logger
    }

    interface Settings2 {
        var debug: Boolean
    }

    /**
     * Built once, on first access; if GlobalDebugSettings throws, LocalDebugSettings is kept from
     * then on.
     */
    private val settingsInstance: Settings2 by lazy {
        try {
            GlobalDebugSettings()
        } catch (e: Throwable) {
            LocalDebugSettings()
        }
    }

    // Falls back to a plain TaggedLogger when the tagged logger cannot be built
    private val defaultLoggerInstance: Logger by lazy {
        try {
            TagLoggerCallable("").call()
        } catch (e: Throwable) {
            TaggedLogger("")
        }
    }

    fun getSettings(): Settings2 = settingsInstance
    fun getDefaultLogger(): Logger = defaultLoggerInstance

    /**
     * Unlike getDefaultLogger, this builds a fresh logger on each call and caches nothing.
     */
    fun getLogger(tag: String): Logger {
        return try {
            TagLoggerCallable(tag).call()
        } catch (e: Throwable) {
            TaggedLogger(tag)
        }
    }

}
