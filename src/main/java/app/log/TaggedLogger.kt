package app.log

import android.util.Log
import com.google.gson.GsonBuilder

open class TaggedLogger {

    private val divider = com.t.n.StringDecoder.decode(byteArrayOf(), 165)
    private val footer = com.t.n.StringDecoder.decode(byteArrayOf(), 242)
    private val indent = app.decode.Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 121)
    private val lineSeparator = app.decode.Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 95).takeIf { it.isNotEmpty() }?.let { System.getProperty(it) }
        ?: app.decode.Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 190)

    open var tag = com.t.n.StringDecoder.decode(byteArrayOf(), 164)

    open fun info(prefix: String, msg: String, e: Throwable? = null) { Logger2.instance.log(Log.INFO, tag, if (prefix.isNotEmpty()) app.files.TextBuilders.appendStringPlain(byteArrayOf(), 98, app.files.TextBuilders.newBuilderWith(prefix), msg) else msg, e) }
    open fun warn(prefix: String, msg: String, e: Throwable? = null) { Logger2.instance.log(Log.WARN, tag, if (prefix.isNotEmpty()) app.files.TextBuilders.appendStringPlain(byteArrayOf(-63, -31), 133, app.files.TextBuilders.newBuilderWith(prefix), msg) else msg, e) }
    open fun debug(prefix: String, msg: String, e: Throwable? = null) { Logger2.instance.log(Log.DEBUG, tag, if (prefix.isNotEmpty()) app.files.TextBuilders.appendStringPlain(byteArrayOf(), 130, app.files.TextBuilders.newBuilderWith(prefix), msg) else msg, e) }
    open fun error(prefix: String, msg: String, e: Throwable? = null) { Logger2.instance.log(Log.ERROR, tag, if (prefix.isNotEmpty()) app.files.TextBuilders.appendStringDecoded(byteArrayOf(), 71, app.files.TextBuilders.newBuilderWith(prefix), msg) else msg, e) }
    open fun verbose(prefix: String, msg: String, e: Throwable? = null) { Logger2.instance.log(Log.VERBOSE, tag, if (prefix.isNotEmpty()) app.files.TextBuilders.appendStringDecoded(byteArrayOf(), 82, app.files.TextBuilders.newBuilderWith(prefix), msg) else msg, e) }
    /** The debug line as a queue's owner logs it ([app.cache.queue.PageQueue]). */
    fun log(prefix: String, msg: String) = debug(prefix, msg)

    // Métodos de Log Avançados
    open fun logList(prefix: String, list: List<*>?) { info(prefix, divider); info(prefix, "${indent}" + app.decode.Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 97) + "${list?.size}"); list?.forEach { info(prefix, "$indent $it") }; info(prefix, footer) }

    open fun logJson(prefix: String, obj: Any?) = logFormatted(prefix, obj?.let {
        try { GsonBuilder().create().toJson(it) } catch (e: Exception) { e.printStackTrace(); null }
    } ?: "")

    open fun logFormatted(prefix: String, msg: String) {
        val formatted = try {
            if (msg.startsWith(com.t.n.StringDecoder.decode(byteArrayOf(), 73))) org.json.JSONObject(msg).toString(4)
            else if (msg.startsWith(app.decode.Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 10))) org.json.JSONArray(msg).toString(4)
            else msg
        } catch (e: org.json.JSONException) { msg }

        val lines = formatted.split(lineSeparator)
        info(prefix, divider)
        info(prefix, "$indent${app.core.bytestrings.decoding.Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 179)}${msg.length}${com.t.n.StringDecoder.decode(byteArrayOf(), 204)}${lines.size}")
        lines.forEach { info(prefix, "$indent $it") }
        info(prefix, footer)
    }

    open fun logMap(prefix: String, map: Map<*, *>?) { info(prefix, divider); info(prefix, "${indent}${app.core.bytestrings.decoding.Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 179)}${map?.size}"); map?.forEach { (k, v) -> info(prefix, "$indent${com.t.n.StringDecoder.decode(byteArrayOf(), 242)}$k${com.t.n.StringDecoder.decode(byteArrayOf(), 152)}$v") }; info(prefix, footer) }

    private val loggerCache = androidx.collection.LruCache<String, TagLogger>(16)

    /**
     * Obtém (ou cria) um TagLogger para um componente específico.
     */
    fun forTag(name: String = ""): TagLogger {
        return loggerCache.get(name) ?: synchronized(loggerCache) {
            val newLogger = TagLogger(name, this)
            loggerCache.put(name, newLogger)
            newLogger
        }
    }

    /**
     * Cria um sub-logger que compartilha a mesma configuração mas possui um nome composto.
     * Os sub-loggers ficam em cache global, indexados pela tag composta.
     */
    fun subLogger(prefix: String): TaggedLogger {
        // 1. Se o prefixo estiver vazio, o sub-logger é o próprio logger
        if (prefix.isEmpty()) return this

        val suffix = prefix
        val combinedTag = "$tag:$suffix"

        return Logger2.instance.loggerCache.get(combinedTag) ?: synchronized(Logger2.instance.loggerCache) {
            val newLogger = Logger2.SimpleTaggedLogger(combinedTag)
            Logger2.instance.loggerCache.put(combinedTag, newLogger)
            newLogger
        }
    }

    /**
     * Logger simplificado que prefixa as mensagens com uma tag fixa.
     */
    class TagLogger(val tag: String, val logger: TaggedLogger) {
        fun info(msg: String, e: Throwable? = null) = logger.info(tag, msg, e)
        fun warn(msg: String, e: Throwable? = null) = logger.warn(tag, msg, e)
        fun debug(msg: String, e: Throwable? = null) = logger.debug(tag, msg, e)
        fun error(msg: String, e: Throwable? = null) = logger.error(tag, msg, e)

        /** An error that should never happen, under [prefix]. */
        fun wtf(prefix: String, msg: String) = logger.error(tag, prefix + msg)
    }

    /** Writes [message] under [group] at info level. */
    open fun divider(group: String, message: String) = info(group, message)

    /** This logger's own tag logger, writing without a prefix. */
    fun scoped(): TagLogger = forTag()

    companion object {
        /** The ad code's shared logger, as the feed ad renderer logs through it. */
        val DEFAULT: TaggedLogger
            get() = app.device3.SharedStringStore

        /** The shared logger for [tag]. */
        fun getLogger(tag: String): TaggedLogger {
            val cache = Logger2.instance.loggerCache
            return cache.get(tag) ?: synchronized(cache) {
                cache.get(tag) ?: Logger2.SimpleTaggedLogger(tag).also { cache.put(tag, it) }
            }
        }

        fun log(logger: TaggedLogger, tag: String, msg: String, e: Throwable? = null) = logger.debug(tag, msg, e)
        /** Writes through one of the ad code's log channels. */
        fun log(channel: ads.core.config.LogLevel, tag: String, msg: String) = channel.log(tag, msg)
        /** Writes through the ad code's default log channel (the form called with the channels' companion). */
        fun log(channels: ads.core.config.LogLevel.Companion, tag: String, msg: String) = channels.log(tag, msg)
        fun log(tag: String, msg: String) = d(tag, msg)
        fun debug(logger: TaggedLogger, tag: String, msg: String, e: Throwable? = null) = logger.debug(tag, msg, e)
        fun logDebug(logger: TaggedLogger, tag: String, msg: String, e: Throwable? = null) = logger.debug(tag, msg, e)
        fun info(logger: TaggedLogger, tag: String, msg: String, e: Throwable? = null) = logger.info(tag, msg, e)
        fun logEntry(logger: TaggedLogger, tag: String, msg: String, e: Throwable? = null) = logger.info(tag, msg, e)
        fun divider(logger: TaggedLogger, group: String, message: String) = logger.divider(group, message)
        fun warn(logger: TaggedLogger, tag: String, msg: String, e: Throwable? = null) = logger.warn(tag, msg, e)
        fun logWarning(logger: TaggedLogger, tag: String, msg: String, e: Throwable? = null) = logger.warn(tag, msg, e)
        fun logError(logger: TaggedLogger, tag: String, msg: String, e: Throwable? = null) = logger.error(tag, msg, e)
        fun logAlert(logger: TaggedLogger, tag: String, msg: String, e: Throwable? = null) = logger.error(tag, msg, e)
        fun logDetail(logger: TaggedLogger, tag: String, msg: String, e: Throwable? = null) = logger.verbose(tag, msg, e)

        fun d(tag: String, msg: String) = Logger2.instance.log(Log.DEBUG, tag, msg, null)
        fun i(tag: String, msg: String) = Logger2.instance.log(Log.INFO, tag, msg, null)
        fun e(tag: String, msg: String) = Logger2.instance.log(Log.ERROR, tag, msg, null)
        /** The shared logger for a tag made by [createTag]. */
        fun tagOf(tag: String): TaggedLogger = getLogger(tag)
        fun debug(logger: TaggedLogger, msg: String) = logger.debug("", msg)
        fun info(logger: TaggedLogger, msg: String) = logger.info("", msg)
        fun log(level: TaggedLogger, tag: String, message: String) = level.debug(tag, message)
    }

    /** This logger's tag with [name] appended, as [subLogger] composes it. */
    fun createTag(name: String): String = if (name.isEmpty()) tag else "$tag:$name"

    /** The logger's own component logger (no component name). */
    fun tagged(): TagLogger = forTag("")
}
