package com.lorbenix.ui

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.diagnostics.core.debug.DebugLog
import app.decode.Base64Decryptor
import com.text.codec.StringDecoder

/**
 * Loads a native library when the object is first initialized and logs success or failure without
 * throwing. sendLocalBroadcast wraps any intent in a fixed-action intent sent through
 * LocalBroadcastManager, so in-process receivers get the original as an extra.
 */
object LocalBroadcaster {

    init {
        // runCatching keeps a missing or failing library from breaking object initialization, so
        // sendLocalBroadcast stays usable.
        runCatching {
            System.loadLibrary(StringDecoder.decode(byteArrayOf(), 48))
        }.onSuccess {
            DebugLog.log(Base64Decryptor.decrypt(byteArrayOf(), 17))
        }.onFailure { error ->
            val message = Base64Decryptor.decrypt(byteArrayOf(), 216)
            if (DebugLog.isEnabled()) {
                Logger2.error(Base64Decryptor.decrypt(byteArrayOf(), 226), message, error)
            }
        }
    }

    @JvmStatic
    fun sendLocalBroadcast(context: Context, intent: Intent) {
        val wrapIntent =
            Intent(Base64Decryptor.decrypt(byteArrayOf(), 89))
        wrapIntent.putExtra(StringDecoder.decode(byteArrayOf(), 52), intent)
        // The wrapper also carries the integer 1 under a second decoded key.
        wrapIntent.putExtra(StringDecoder.decode(byteArrayOf(), 189), 1)
        LocalBroadcastManager.getInstance(context).sendBroadcast(wrapIntent)
    }
}
