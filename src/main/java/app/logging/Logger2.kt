/*
 * Formats messages and collections and hands every entry to LogManager.logger() at an Android
 * priority under the shared tag, prefixing each message with the caller's level and a comma. The
 * list, map and json helpers frame their output between border lines and log each element or line
 * as a separate info entry. jsonOf serializes through JsonHelper first, and the companion forwards
 * static calls to a given logger.
 */
package app.logging

import android.util.Log
import app.decode.StringDecoder.Base64Decryptor
import app.network.util.JsonHelper
import com.text.decoder.StringDecoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

open class Logger2 {

    open var tag = StringDecoder.decode(byteArrayOf(), 228)
    private val topBorder = StringDecoder.decode(byteArrayOf(), 176)
    private val bottomBorder = StringDecoder.decode(byteArrayOf(), 57)
    private val indent = StringDecoder.decode(byteArrayOf(), 127)
    /**
     * Reads a system property whose key is decoded at runtime. If that key is empty or the
     * property is unset, a second decoded string is used instead.
     */
    private val lineSeparator: String = StringDecoder.decode(byteArrayOf(), 236).takeIf { it.isNotEmpty() }?.let { System.getProperty(it) } ?: StringDecoder.decode(byteArrayOf(), 152) // значення за замовчуванням на випадок, якщо щось піде не так

    /** This logger: the form callers use on the logger objects. */
    open val instance: Logger2
        get() = this

    /** Writes [msg] under [level] at debug level. */
    open fun log(level: String, msg: String, t: Throwable? = null) = debug(level, msg, t)

    /**
     * Joins level and msg with a comma, so level "net" and msg "ok" are sent as "net,ok". The
     * other priority methods build the same text.
     */
    open fun debug(level: String, msg: String, t:Throwable? = null) {
        LogManager.logger().log(Log.DEBUG, tag, level + ',' + msg, t)
    }

    open fun info(level: String, msg: String, t:Throwable? = null) {
        LogManager.logger().log(Log.INFO, tag, level + ',' + msg, t)
    }

    open fun warn(level: String, msg: String, t:Throwable? = null) {
        LogManager.logger().log(Log.WARN, tag, level + ',' + msg, t)
    }

    open fun error(level: String, msg: String, t:Throwable? = null) {
        LogManager.logger().log(Log.ERROR, tag, level + ',' + msg, t)
    }

    open fun verbose(level: String, msg: String, t:Throwable? = null) {
        LogManager.logger().log(Log.VERBOSE, tag, level + ',' + msg, t)
    }

    /**
     * A null list still writes both borders and a count line ending in "null", because list?.size
     * yields null inside the template and forEach is skipped.
     */
    open fun list(level: String, list: List<*>?) {
        info(level, topBorder)
        info(level, "$indent${StringDecoder.decode(byteArrayOf(), 73)}${list?.size}")
        list?.forEach { info(level, "$indent ${it}") }
        info(level, bottomBorder)
    }

    open fun map(level: String, map: Map<*, *>?) {
        info(level, topBorder)
        info(level, "$indent${StringDecoder.decode(byteArrayOf(), 64)}${map?.size}")
        map?.forEach { info(level,"$indent${StringDecoder.decode(byteArrayOf(), 125)}${it.key}${Base64Decryptor.decodeBase64Decrypt(
            byteArrayOf(), 202)}${it.value}") }
        info(level, bottomBorder)
    }

    open fun jsonOf(level: String, data: Any?) {
        json(level, data?.let { JsonHelper.toJson(it) } ?: "")
    }

    /**
     * Re-indents with four spaces only when the message starts with one of two decoded prefixes. A
     * JSONException is swallowed, so the raw message is split and logged as it is.
     */
    open fun json(level: String, message: String) {
        var json = message
        try {
            if (
                message.startsWith(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 103), ignoreCase = false)
            ) {
                json = JSONObject(message).toString(4)  // 4 - ідентацфя, рівень вкладення
            } else if (message.startsWith(StringDecoder.decode(byteArrayOf(), 158), ignoreCase = false)) {
                json = JSONArray(message).toString(4)  // 4 - ідентацфя, рівень вкладення
            }
        } catch (e: JSONException) {
        }
        val lines: List<String> = json.split(lineSeparator)
        info(level, topBorder)
        // The header reports the original message length, not the length of the re-indented text,
        // next to the number of split lines.
        info(level, "$indent${StringDecoder.decode(byteArrayOf(), 169)}${message.length}${StringDecoder.decode(byteArrayOf(), 219)}${lines.size}")
        lines.forEach { info(level, "$indent ${it}") }
        info(level, bottomBorder)
    }

    companion object {
        /** Writes [msg] under [level] through [logger] at debug level. */
        @JvmStatic
        @JvmOverloads
        fun log(logger: Logger2, level: String, msg: String, t: Throwable? = null) = logger.debug(level, msg, t)

        @JvmStatic
        @JvmOverloads
        fun debug(logger: Logger2, level: String, msg: String, t: Throwable? = null) = logger.debug(level, msg, t)

        @JvmStatic
        @JvmOverloads
        fun warn(logger: Logger2, level: String, msg: String, t: Throwable? = null) = logger.warn(level, msg, t)
    }
}
