package app.request.dispatch

import app.ads.mediation.bidding.response.AdExtras
import app.ads.mediation.bidding.response.AdResponse
import app.ads.mediation.bidding.response.EventRequest
import app.ads.mediation.bidding.response.RequestHolder
import app.ads.mediation.bidding.response.AdEvent as RequestMarker
import app.ads.mediation.bidding.response.RequestParams2
import app.ads.mediation.bidding.response.Queue.QueueItem as ResponseEntry
import app.coroutine.exception.ConnectionState
import app.log.logWarn
import app.request.toSession
import app.settings.impl.DefaultTagHolder
import app.timer.core.Descriptor
import app.timer.core.StateBinding
import ads.core.config.AdInterruptManager
import ads.core.config.Session
import codec.strings.TextDecoder
import com.t.n.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import sdk.ads.api.AdStatus
import sdk.ads.api.instance.AdInstance

class RequestDispatcher private constructor() {
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val resultsState = ConnectionState<RequestHolder>()
    private val listState = ConnectionState<Descriptor>()
    private val detailState = ConnectionState<StateBinding>()
    private val mutex = Mutex()

    companion object {
        @JvmStatic
        val instance by lazy { RequestDispatcher() }
    }

    fun observeResults(): Flow<Result<RequestHolder>> = resultsState.observe()
    fun observeList(): Flow<Result<Descriptor>> = listState.observe()
    fun observeDetail(): Flow<Result<StateBinding>> = detailState.observe()

    fun submitRequest(request: Descriptor) {
        scope.launch {
            listState.emit(request)
        }
    }

    fun enqueueRequest(
        btd: EventRequest,
        adConfig: AdStatus,
        marker: RequestMarker,
        note: String,
        callback: AdResponse?,
        instance: AdInstance?,
        owner: Session?,
        sceneId: String = ""
    ) {
        scope.launch {
            val holder = RequestHolder(btd, marker, sceneId)
            holder.title = adConfig.toSession().detail
            holder.subtitle = adConfig.toSession().title
            holder.host = note
            // The loaded instance takes precedence over the plain callback
            val target = instance ?: callback
            if (target == null) {
                val tag = TextDecoder.decode(byteArrayOf(), 115)
                DefaultTagHolder.instance.subLogger(tag).logWarn(
                    "",
                    StringDecoder.decode(byteArrayOf(), 134)
                )
            } else {
                holder.callback = target as? AdExtras
            }
            if (instance != null) {
                holder.adType = instance.getAdType()
                holder.rawType = instance.getRawType()
                holder.code = instance.getCode()
                holder.ecpm = instance.getEcpm()
                holder.valid = instance.isValid()
            } else if (callback != null && callback is RequestParams2) {
                val rpv = callback as RequestParams2
                holder.adType = rpv.tag
                holder.rawType = rpv.secret
                holder.code = rpv.code
                holder.ecpm = rpv.timestamp.toInt()
                holder.valid = rpv.secure
            }
            holder.owner = owner
            holder.response = instance
            mutex.withLock {
                val desc = AdInterruptManager.getInstance().getRules()
                // A failing rule is logged and does not stop the remaining ones
                try {
                    for (gate in desc) {
                        try {
                            gate.accept(holder)
                        } catch (t: Exception) {
                            DefaultTagHolder.instance.subLogger(StringDecoder.decode(byteArrayOf(), 80)).warn(
                                StringDecoder.decode(byteArrayOf(), 24),
                                StringDecoder.decode(byteArrayOf(), 102),
                                t
                            )
                        }
                    }
                } catch (e: Exception) {
                    val tag = TextDecoder.decode(byteArrayOf(), 168)
                    DefaultTagHolder.instance.subLogger(tag).warn(
                        StringDecoder.decode(byteArrayOf(), 210),
                        StringDecoder.decode(byteArrayOf(), 190),
                        e
                    )
                }
                resultsState.emit(holder)
            }
        }
    }

    fun requestDetail(descriptor: ResponseEntry, detail: ResponseEntry.State) {
        scope.launch {
            val binding = StateBinding(descriptor, detail)
            detailState.emit(binding)
        }
    }
}
