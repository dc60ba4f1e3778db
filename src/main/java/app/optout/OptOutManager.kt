package app.optout

import analytics.dispatch.EventDispatcher
import androidx.lifecycle.MutableLiveData
import app.prefs.shared.PrefsStore
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The user's opt-out of analytics tracking: stored with the app's preferences and, once observed,
 * applied to the analytics dispatcher each time it changes.
 */
object OptOutManager {

    private val provider = Provider()

    @JvmStatic
    fun getProvider(): Provider = provider

    class Provider {
        private val observing = AtomicBoolean()
        private val state = MutableLiveData<Boolean>()

        /** Whether the user has opted out of tracking. */
        fun isOptedOut(): Boolean = PrefsStore.getInstance().getBoolean(KEY_OPTED_OUT, false)

        fun setOptedOut(optedOut: Boolean) {
            PrefsStore.getInstance().putBoolean(KEY_OPTED_OUT, optedOut)
            state.postValue(optedOut)
        }

        /** Applies the stored choice now and every later change to the dispatcher. */
        fun observeChanges() {
            if (!observing.compareAndSet(false, true)) return
            state.observeForever { optedOut -> EventDispatcher.getInstance().setTracking(!optedOut) }
            state.value = isOptedOut()
        }
    }

    private const val KEY_OPTED_OUT = "tracking_opted_out"
}
