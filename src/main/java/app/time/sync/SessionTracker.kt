/*
 * Keeps two timer states, primary and fallback, both cached in memory and persisted through
 * TimeRecordStore, and reports time measured against a synced clock from NetworkTimeSync. Each
 * getter reloads its state from the store when the cached one is missing or fails isValid, and
 * replaces a loaded state that fails validation with a freshly created one. createState stamps the
 * synced time, wall clock and monotonic clock together. adjustForDelay later fills in a missing
 * synced base once a sync succeeds.
 */
package app.time.sync

import android.os.SystemClock
import app.decode.Base64Decryptor
import com.guard.strings.StringDecoder

/**
 * All callers share one tracker, because the private constructor leaves getInstance as the only
 * way to obtain it.
 */
@Deprecated("complicated, not clear")
class SessionTracker private constructor() {
    /**
     * Created on first use, so no NetworkTimeSync exists until a method needs synced time.
     */
    private val timeSource by lazy { NetworkTimeSync() }

    /**
     * Null until a state is loaded, stored or created; the getters refill it from TimeRecordStore.
     */
    private var primaryState: TimerState? = null
    private var fallbackState: TimerState? = null

    private fun storePrimaryState(state: TimerState?) {
        // Writes at most once: a null state is ignored, and a state that is already cached is
        // never overwritten.
        if (state == null) return
        if (primaryState != null) return
        primaryState = state
        TimeRecordStore.saveRecord(StringDecoder.decode(byteArrayOf(), 99), state)
    }

    private fun storeFallbackState(state: TimerState?) {
        if (state == null) return
        if (fallbackState != null) return
        fallbackState = state
        TimeRecordStore.saveRecord(StringDecoder.decode(byteArrayOf(), 180), state)
    }

    fun getPrimaryState(): TimerState? {
        if (primaryState == null || primaryState?.isValid() == false) {
            // Reached when nothing is cached or the cached state failed validation. A null load
            // leaves primaryState null, and the null-safe check below then skips the replacement.
            primaryState = TimeRecordStore.loadRecord(StringDecoder.decode(byteArrayOf(), 108))
            if (primaryState?.isValid() == false) {
                primaryState = createState()
                TimeRecordStore.saveRecord(StringDecoder.decode(byteArrayOf(), 195), primaryState!!)
            }
        }
        return primaryState
    }

    fun ensurePrimaryState() {
        // getPrimaryState has already tried the store, so a new state is stored only when no
        // record could be loaded.
        if (getPrimaryState() == null) {
            storePrimaryState(createState())
        }
    }

    fun ensureFallbackState(): TimerState? {
        if (getFallbackState() == null) {
            storeFallbackState(createState())
        }
        return fallbackState
    }

    fun getFallbackState(): TimerState? {
        if (fallbackState == null || fallbackState?.isValid() == false) {
            fallbackState = TimeRecordStore.loadRecord(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 4))

            if (fallbackState?.isValid() == false) {
                fallbackState = createState()
                TimeRecordStore.saveRecord(StringDecoder.decode(byteArrayOf(), 24), fallbackState!!)
            }
        }
        return fallbackState
    }

    suspend fun adjustForDelay(): Long {
        val syncedTime = timeSource.syncTime()
        // A non-positive result means the sync failed. The states are then left untouched, and the
        // value is still returned.
        if (syncedTime > 0) {
            getPrimaryState()?.let { primary ->
                if (primary.baseElapsed <= 0) {
                    // Backdates the synced time by the monotonic time that has passed since the
                    // state started. For example, a synced time of 1,000,000 with 5,000 ms gone
                    // since startRealtime gives a base of 995,000.
                    primary.baseElapsed = syncedTime - (SystemClock.elapsedRealtime() - primary.startRealtime)
                    TimeRecordStore.saveRecord(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 243), primary)
                }
            }
            getFallbackState()?.let { fallback ->
                if (fallback.baseElapsed <= 0) {
                    fallback.baseElapsed = syncedTime - (SystemClock.elapsedRealtime() - fallback.startRealtime)
                    TimeRecordStore.saveRecord(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 56), fallback)
                }
            }
        }
        return syncedTime
    }

    fun createState(): TimerState {
        val state = TimerState()
        // This is zero when no valid cached sync exists, which adjustForDelay later treats as not
        // yet synced.
        state.baseElapsed = currentElapsed()
        state.startWallClock = System.currentTimeMillis()
        state.startRealtime = SystemClock.elapsedRealtime()
        return state
    }

    // Projects the cached synced time forward by the monotonic time passed since it was taken.
    fun currentElapsed(): Long {
        val cached = timeSource.getCachedSession()
        return if (cached?.isValid() == true) {
            val now = SystemClock.elapsedRealtime()
            // For example, a base of 1,000,000 taken at realtime 20,000, read at realtime 25,000,
            // gives 1,005,000.
            cached.baseElapsed + now - cached.startRealtime
        } else {
            0L
        }
    }

    fun getPrimaryElapsed(): Long {
        return getPrimaryState()?.getElapsed() ?: 0L
    }

    fun getFallbackElapsed(): Long {
        return getFallbackState()?.getElapsed() ?: 0L
    }

    fun currentTimeOrElapsed(): Long {
        val elapsed = currentElapsed()
        // Falls back to the wall clock when no synced time is available.
        if (elapsed <= 0) {
            return System.currentTimeMillis()
        }
        return elapsed
    }

    companion object {
        private val sharedInstance by lazy { SessionTracker() }

        @JvmField
        val keyName: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 198)

        @JvmStatic
        fun getInstance(): SessionTracker = sharedInstance
    }
}
