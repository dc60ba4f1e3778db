/*
 * Sends fixed event labels: each method decodes one constant byte payload with its own key and
 * hands the result to one sink, either EventLogger.sendMessage, Reporter.saveName or
 * Reporter.saveTag. The methods keep no state and can be called in any order, and reportWithSuffix
 * is the only one that adds caller data.
 */
package app.navigation

import activity.databinding.EventLogger
import app.kv.store.Reporter
import app.decode.Base64Decryptor
import com.text.codec.StringDecoder

object EventTracker {

    fun reportOpen() {
        // Decoding runs again on every call; nothing is cached.
        EventLogger.sendMessage(StringDecoder.decode(byteArray = byteArrayOf(), xorkey = 43))
    }

    fun reportClose() {
        Reporter.saveName(Base64Decryptor.decodeBase64Decrypt(byteArray = byteArrayOf(), xorKey = 226))
    }

    fun reportPlay() {
        EventLogger.sendMessage(Base64Decryptor.decodeBase64Decrypt(byteArray = byteArrayOf(), xorKey = 83))
    }

    fun reportPause() {
        Reporter.saveName(StringDecoder.decode(byteArray = byteArrayOf(), xorkey = 215))
    }

    fun reportStop() {
        EventLogger.sendMessage(Base64Decryptor.decodeBase64Decrypt(byteArray = byteArrayOf(), xorKey = 5))
    }

    fun reportWithSuffix(videoURL: String) {
        // Same payload and key as reportClose, with the URL appended after the decoded text, so
        // both calls reach saveName with a shared prefix.
        Reporter.saveName(Base64Decryptor.decodeBase64Decrypt(byteArray = byteArrayOf(), xorKey = 226) + videoURL)
    }

    fun reportError() {
        // Key 188 is also used by reportExit, but this result goes to saveTag rather than
        // saveName.
        Reporter.saveTag(StringDecoder.decode(byteArray = byteArrayOf(), xorkey = 188))
    }

    fun reportComplete() {
        Reporter.saveTag(StringDecoder.decode(byteArray = byteArrayOf(), xorkey = 159))
    }

    fun reportShare() {
        Reporter.saveName(StringDecoder.decode(byteArray = byteArrayOf(), xorkey = 253))
    }

    fun reportSkip(){
        EventLogger.sendMessage(Base64Decryptor.decodeBase64Decrypt(byteArray = byteArrayOf(), xorKey = 65))
    }


    fun reportBack(){
        Reporter.saveTag(Base64Decryptor.decodeBase64Decrypt(byteArray = byteArrayOf(), xorKey = 206))
    }

    fun reportView(){
        Reporter.saveName(StringDecoder.decode(byteArray = byteArrayOf(), xorkey = 81))
    }


    fun reportTap(){
        EventLogger.sendMessage(StringDecoder.decode(byteArray = byteArrayOf(), xorkey = 19))
    }

    fun reportRetry(){
        EventLogger.sendMessage(StringDecoder.decode(byteArray = byteArrayOf(), xorkey = 180))
    }

    fun reportExit(){
        Reporter.saveName(StringDecoder.decode(byteArray = byteArrayOf(), xorkey = 188))
    }
}
