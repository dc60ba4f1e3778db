/*
 * Process-wide bus that posts events to a shared flow and holds a PlaybackMode state restored from
 * stored JSON.
 */
package app.events.tracking

import app.data.dao2.PreferenceStore
import app.decode.Base64Decryptor
import app.flow.coroutines.launchInNewScope
import app.network.util.JsonHelper
import com.t.n.StringDecoder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import playback.PlaybackMode

object EventBus {

    private val storeKey = StringDecoder.decode(byteArrayOf(), 30)

    private val events = MutableSharedFlow<Any>(
        replay = 1,
        extraBufferCapacity = 2
    )

    private val state: MutableStateFlow<PlaybackMode> = run {
        val cachedJson = PreferenceStore.getString(storeKey)
        val restored = JsonHelper.fromJson(cachedJson, PlaybackMode::class.java)
        
        // If fromJson yields null, the state starts from PlaybackMode(-1) instead.
        MutableStateFlow(restored ?: PlaybackMode(-1))
    }
    
    init {
        // Decoded at load time; the result is not used.
        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 22)
    }

    /**
     * Emits inside launchInNewScope rather than suspending the caller; the replay of one lets a
     * later collector receive the most recent event.
     */
    fun post(event: Any) {
        launchInNewScope {
            events.emit(event)
        }
    }
}
