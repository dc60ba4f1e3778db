package app.storage.cache

import android.util.Log
import java.util.concurrent.ConcurrentHashMap

/**
 * Hands out the named log channels of the screens and tasks: the base one, the main one,
 * the default one, or one per tag. Each writes to the Android log under its name.
 */
object DirectoryProvider {

    class LogDir(val name: String) {

        fun log(message: String) {
            Log.i(name, message)
        }

        fun debug(message: Any?) {
            Log.d(name, message.toString())
        }

        fun print(message: String) {
            Log.i(name, message)
        }

        /** Records an event of the screen (shown, clicked, closed ...). */
        fun record(event: String) {
            Log.i(name, event)
        }

        fun recordView(event: String) {
            Log.i(name, event)
        }
    }

    private val dirs = ConcurrentHashMap<String, LogDir>()

    @JvmStatic
    fun getNamedDir(tag: String): LogDir = dirs.getOrPut(tag) { LogDir(tag) }

    @JvmStatic
    fun getBaseDir(): LogDir = getNamedDir("base")

    @JvmStatic
    fun getMainLog(): LogDir = getNamedDir("main")

    @JvmStatic
    fun getDefaultDir(): LogDir = getNamedDir("default")

    @get:JvmName("baseDirProperty")
    val baseDir: LogDir
        get() = getBaseDir()
}
