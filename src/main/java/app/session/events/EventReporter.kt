package app.session.events

import androidx.lifecycle.MutableLiveData
import ads.core.config.SyncViewModel
import sdk.ads.api.instance.AdInstance
import sdk.ads.api.instance.AdLoadListener
import app.ads.mediation.bidding.response.AdEvent
import app.ads.mediation.bidding.response.TaggedText
import app.coroutine.exception.ActiveFlag
import ads.core.function.Consumer2
import app.core.lifecycle.AppBootstrap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

public class EventReporter(
    private val primaryTarget: Consumer2<AdEvent>,
    private val secondaryTarget: Consumer2<AdEvent>
) : AdLoadListener {
    var currentEvent: TaggedText = TaggedText.empty()

    @Deprecated("use stateFlow")
    val eventLiveData = MutableLiveData(AdEvent.initial)
    val eventFlow = MutableStateFlow(AdEvent.initial)
    private val debugEnabled: Boolean = SyncViewModel.instance.debugMode() != 0

    private val channels = EventChannels()

    override fun onLoaded(ad: AdInstance) {
        if (debugEnabled || !channels.secondary.trySet()) {
            dispatch(
                AdEvent.capacity,
                TaggedText.empty()
            )
        }
    }

    // Updates the channel flags for the event's level and drops events they filter out
    // before publishing on the main thread.
    public fun dispatch(event: AdEvent, source: TaggedText) {
        var shouldDispatchPrimary = false
        if (event.isAtLeast(AdEvent.surface)) {
            channels.error.tryClear()
            if (event.isAtLeast(AdEvent.completed) && channels.log.tryClear()) {
                shouldDispatchPrimary = true
            }
        } else if (event.isTerminal()) {
            if (event.level() >= AdEvent.surfaceBound.level() &&
                event.level() < AdEvent.capacity.level() &&
                channels.secondary.trySet()
            ) {
                return
            }
            if (!channels.primary.tryClear() && event != AdEvent.reloaded) {
                return
            }
        } else if (event.isAtLeast(AdEvent.capacity)) {
            channels.secondary.tryClear()
        }
        if (event.level() < AdEvent.surface.level() && channels.error.get() && event != AdEvent.forced) {
            return
        }
        AppBootstrap.instance.getScope().launch(Dispatchers.Main.immediate) {
            eventFlow.tryEmit(event)
            eventLiveData.value = event
            currentEvent = source

            if (shouldDispatchPrimary) {
                primaryTarget.accept(event)
            }
            if (event.isTerminal()) {
                secondaryTarget.accept(event)
            }

        }
    }

    override fun onLoadFailed(code: Int, message: String) {
        val source = TaggedText(code, message)
        dispatch(AdEvent.surfaceBound, source)
    }

    override fun onLoadStart() {
        dispatch(AdEvent.hardLimit, TaggedText.empty())
    }

    class EventChannels {
        val primary = ActiveFlag()
        val secondary = ActiveFlag()
        val error = ActiveFlag()
        val log = ActiveFlag()
    }
}
