/*
 * Stores and reads session values through PreferenceStore, with every key decoded at runtime by
 * StringDecoder or Base64Decryptor instead of written as a literal. The dialog code reads the
 * access token and the countdown from here. The save and load calls go through PreferenceStore's
 * object and string methods, and loadValue turns a stored JSON string back into an object with
 * GsonHelper.
 */
package app.session.store

import app.data.dao2.PreferenceStore
import app.decode.Base64Decryptor
import app.media.model.MediaItem
import app.ui.text.spans.GsonHelper
import com.t.n.StringDecoder

object SessionManager {
    private val keyStoreName = StringDecoder.decode(byteArrayOf(),
        127
    )
    private val keyTokenName = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),
        205
    )
    private val keyUserName = StringDecoder.decode(byteArrayOf(), 194)
    /**
     * Exposed as a plain static field so Java callers can read it directly.
     */
    @JvmField
    val keyCountdown = StringDecoder.decode(byteArrayOf(), 125)

    /**
     * Passes the string and class to GsonHelper; loadUserInfo uses this with MediaItem's class.
     */
    fun <T> loadValue(str: String, clazz: Class<T>): T? {
        return GsonHelper.fromJson2(str, clazz)
    }

    fun clearPreferences() {
        PreferenceStore.putString(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),
            90
        ), StringDecoder.decode(byteArrayOf(),
            17
        ))
    }

    /**
     * Returns what PreferenceStore.remove reports for the decoded key, so each call also deletes
     * that entry.
     */
    fun hasFlag(): Boolean {
        return PreferenceStore.remove(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),
            136
        ))
    }

    fun clearSession() {
        PreferenceStore.remove(StringDecoder.decode(byteArrayOf(), 241))
    }

    fun getCountdownMillis(): Long {
        return PreferenceStore.getLong4(StringDecoder.decode(byteArrayOf(), 40))
    }

    fun setCountdownMillis(j: Long) {
        PreferenceStore.putLong(StringDecoder.decode(byteArrayOf(), 70), j)
    }

    fun saveUserInfo(userInfo: MediaItem) {
        PreferenceStore.putObject(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),
            85
        ), userInfo)
    }

    /**
     * Reads a JSON string stored under a decoded key and parses it as a MediaItem.
     */
    fun loadUserInfo(): MediaItem? {
        return loadValue(PreferenceStore.getString6(
            StringDecoder.decode(byteArrayOf(), 116)),
            MediaItem::class.java
        )
    }

    val accessToken: String?
        get() = PreferenceStore.getString6(
            StringDecoder.decode(byteArrayOf(), 148)
        )
}
