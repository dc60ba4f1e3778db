/*
 * Looks up resource entry names and writes tagged log lines through Logger2.
 */
package app.core.ui.util

import app.fragment.application
import app.fragment.Logger2
import app.decode.Base64Decryptor

object ResourceUtils {

    /**
     * Returns an empty string instead of throwing when the id has no resource entry, so log text
     * can still be built.
     */
    fun getResourceName(id: Int): String {
        return try {
            application.resources.getResourceEntryName(id)
        } catch (e: Exception) {
            ""
        }
    }

    fun logError(source: Any, message: String) {
        Logger2.logInfoTagged(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 165), message)
    }

    fun logDebug(source: Any, message: String) {
        Logger2.logDebugTagged(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 231), message)
    }

}
