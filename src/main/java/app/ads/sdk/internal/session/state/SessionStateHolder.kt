package app.ads.sdk.internal.session.state

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ads.mediation.bidding.response.AdEvent
import app.ads.mediation.bidding.response.TaggedText
import app.ads.sdk.api.session.ad.AdStateSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds a session's state and the reason for it, as a flow and as live data. A state once terminal
 * stays; [onCancelled] runs when the session is cancelled, [onFailed] when its load fails.
 */
class SessionStateHolder(
    private val onCancelled: () -> Unit,
    private val onFailed: () -> Unit,
) : AdStateSource {

    private val state = MutableStateFlow(AdEvent.initial)

    private val liveState = MutableLiveData(AdEvent.initial)

    @Volatile
    private var reason: TaggedText = TaggedText.empty()

    override val stateFlow: StateFlow<AdEvent> get() = state

    val liveStateData: LiveData<AdEvent> get() = liveState

    override fun currentReason(): TaggedText = reason

    fun update(newState: AdEvent, newReason: TaggedText) {
        synchronized(this) {
            val current = state.value
            if (current.isTerminal || current == newState) return
            reason = newReason
            state.value = newState
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveState.value = newState
        } else {
            liveState.postValue(newState)
        }
        when (newState) {
            AdEvent.forced -> onCancelled()
            AdEvent.surfaceBound -> onFailed()
            else -> {}
        }
    }
}
