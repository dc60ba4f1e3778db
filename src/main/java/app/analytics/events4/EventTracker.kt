/*
 * Sends analytics events through EventLogger, either as a bare message name or as an event with a
 * small string-to-string field map. trackPair and sendIfNewPair pass through recordOnce first,
 * which reads a per-key count from DailyCounter, logs it and saves the count plus one only while
 * DailyCounter accepts it. Event names and field keys are decoded again on every call. The
 * lifecycle hooks and checkPair have empty bodies.
 */
package app.analytics.events4

import android.content.Context
import androidx.collection.ArrayMap
import activity.databinding.EventLogger
import app.crypto.file.PropertyStore
import app.base.ui2.AppResources
import app.decode.Base64Decryptor
import app.files.Crypto
import app.logging.Logger2
import com.t.n.StringDecoder

object EventTracker {
    @JvmField
    val LABEL: String = StringDecoder.decode(byteArrayOf(), 122)

    /**
     * Looks up the application from AppResources on each call; nothing is cached in the object.
     */
    private fun context(): Context = AppResources.getApplication()

    /**
     * Empty body, like onResume and onStop, so calling these lifecycle hooks has no effect.
     */
    fun onPause() {
    }

    fun onResume() {
    }

    /**
     * Both arguments are ignored and nothing is sent.
     */
    fun checkPair(checkKey: String, checkVal: String) {
    }

    fun onStop() {
    }

    // Increments the stored count for the key; returns false once the count is no longer below the limit.
    fun recordOnce(key: String): Boolean {
        // The count is read and logged before the limit check, so a rejected call is logged too.
        val current = DailyCounter.getCount(key)
        val logTag = StringDecoder.decode(byteArrayOf(), 37)
        val builder = StringBuilder()
        Crypto.appendDecoded(byteArrayOf(), 13, builder, key)
        Logger2.log(PropertyStore, logTag, Crypto.appendDecodedToString(byteArrayOf(), 146, builder, current))
        // For example, if isBelowLimit(2) is true, count 3 is saved and true returned; once it is
        // false, the count is left unchanged.
        if (!DailyCounter.isBelowLimit(current)) return false
        DailyCounter.saveCount(key, current + 1)
        return true
    }

    fun trackPair(name: String, value: String) {
        val tag = Base64Decryptor.decrypt(byteArrayOf(), 64)
        // The decoded tag is both the counter key and the event name, so the limit covers all
        // trackPair calls whatever their name and value.
        if (!recordOnce(tag)) return
        val fields = ArrayMap<String, String>()
        fields[Base64Decryptor.decrypt(byteArrayOf(), 249)] = name
        fields[StringDecoder.decode(byteArrayOf(), 236)] = value
        EventLogger.sendEvent(tag, fields)
    }

    fun sendAndClear(event: String?) {
        // The map comes from the event value and is emptied only after sendEvent returns.
        val fields = Crypto.newArrayMapLookup(byteArrayOf(), 124, event)
        fields.put(Base64Decryptor.decrypt(byteArrayOf(), 45), event)
        EventLogger.sendEvent(StringDecoder.decode(byteArrayOf(), 107), fields)
        fields.clear()
    }

    fun sendClick() {
        EventLogger.sendMessage(Base64Decryptor.decrypt(byteArrayOf(), 130))
    }

    fun sendClose() {
        EventLogger.sendMessage(Base64Decryptor.decrypt(byteArrayOf(), 246))
    }

    fun sendDismiss() {
        EventLogger.sendMessage(Base64Decryptor.decrypt(byteArrayOf(), 73))
    }

    fun sendError() {
        val fields = ArrayMap<String, String>()
        fields[StringDecoder.decode(byteArrayOf(), 53)] = Base64Decryptor.decrypt(byteArrayOf(), 120)
        EventLogger.sendEvent(StringDecoder.decode(byteArrayOf(), 4), fields)
    }

    fun sendFlush() {
        EventLogger.sendMessage(StringDecoder.decode(byteArrayOf(), 211))
    }

    fun sendIfNewPair(key: String, value: String) {
        val event = Base64Decryptor.decrypt(byteArrayOf(), 182)
        // A different counter key from trackPair, so each method has its own limit.
        if (!recordOnce(event)) return
        val fields = ArrayMap<String, String>()
        fields[StringDecoder.decode(byteArrayOf(), 60)] = key
        fields[StringDecoder.decode(byteArrayOf(), 105)] = value
        EventLogger.sendEvent(event, fields)
    }

    fun sendLaunch() {
        EventLogger.sendMessage(StringDecoder.decode(byteArrayOf(), 117))
    }

    fun sendOpen() {
        EventLogger.sendMessage(StringDecoder.decode(byteArrayOf(), 39))
    }

    fun sendPing() {
        EventLogger.sendMessage(Base64Decryptor.decrypt(byteArrayOf(), 84))
    }

    fun sendSkip() {
        EventLogger.sendMessage(Base64Decryptor.decrypt(byteArrayOf(), 78))
    }

    fun sendView() {
        EventLogger.sendMessage(Base64Decryptor.decrypt(byteArrayOf(), 184))
    }

    fun sendWithDefaults() {
        val fields = ArrayMap<String, String>()
        fields[Base64Decryptor.decrypt(byteArrayOf(), 121)] = Base64Decryptor.decrypt(byteArrayOf(), 81)
        EventLogger.sendEvent(StringDecoder.decode(byteArrayOf(), 179), fields)
    }

    fun sendWithExtra() {
        val fields = ArrayMap<String, String>()
        fields[Base64Decryptor.decrypt(byteArrayOf(), 33)] = StringDecoder.decode(byteArrayOf(), 120)
        EventLogger.sendEvent(StringDecoder.decode(byteArrayOf(), 208), fields)
    }
}
