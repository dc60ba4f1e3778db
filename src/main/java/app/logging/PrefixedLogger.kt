/*
 * Forwards log calls to a lazily created AndroidLogTree, adding the current prefix in front of
 * each tag. The prefix setter appends the process suffix when one is found. The enabled flag is
 * only stored and read back; log does not check it. One shared instance is reached through the
 * companion's instance property.
 */
package app.logging

import app.core.common.background.LazyValue
import app.decode.Base64Decryptor
import app.files.TextBuilders
import app.network.util.ProcessNameHelper

class PrefixedLogger : LazyValue<Logger3>(), Logger3 {
    class TagValue(override var tag: String) : Logger2()
    private var enabled = false

    // A non-empty process suffix is appended to the prefix being set.
    var prefix = Base64Decryptor.decodeBase64Decrypt(ByteArray(0), 246)
        set(value) {
            // The process name is looked up again on every assignment; it is not cached.
            val processName = ProcessNameHelper.getProcessName()
            val processSuffix = ProcessNameHelper.getProcessSuffix(processName)
            field = if (processSuffix.isNullOrEmpty()) value else TextBuilders.appendStringPlain(byteArrayOf(-120, -78), 137, TextBuilders.newBuilderWith(value), processSuffix)
        }

    /**
     * log forwards through getOrCreate, and this method supplies the AndroidLogTree it uses.
     */
    override fun create(): Logger3 {
        return AndroidLogTree()
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    fun newTagValue(value: String): Logger2 {
        return TagValue(value)
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun log(priority: Int, tag: String, message: String, throwable: Throwable?) {
        // Only the tag is changed; priority, message and throwable pass through as given.
        getOrCreate().log(priority, prefixed(tag), message, throwable)
    }

    /**
     * The prefix is read on every call, so a new prefix applies to the very next log line.
     */
    private fun prefixed(tagValue: String): String {
        return TextBuilders.appendStringDecoded(ByteArray(0), 109, StringBuilder().append(prefix), tagValue)
    }

    companion object {
        /**
         * The lazy delegate creates the instance on first access, and every later access returns
         * that same object.
         */
        private val instanceHolder: PrefixedLogger by lazy { PrefixedLogger() }
        @JvmField
        val TAG: String = Base64Decryptor.decodeBase64Decrypt(ByteArray(0), 162)
        @JvmStatic
        val instance: PrefixedLogger
            get() = instanceHolder
    }
}
