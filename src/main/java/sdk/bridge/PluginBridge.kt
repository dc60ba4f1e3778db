package sdk.bridge

import android.content.Context
import app.activitytracker.SdkException
import app.ads.mediation.bidding.response.EventRequest
import ads.core.config.TaskManager
import ads.tracking.bridge.AdapterBridge
import app.ads.tracking.api.bridge.dismiss.ActivityHost
import app.ads.tracking.api.bridge.dismiss.Dismissible
import app.sync.state.TaggedValue
import app.sync.state.ViewStateHandler
import app.fetch.request.FetchRequest
import ads.tracking.view.AdRenderer
import app.download.model.Acceptor
import app.ads.tracking.callback.Result
import app.network.util.ApplicationHolder
import app.ads.view.EventRouter as AcceptorWrapper
import app.ads.view.AdCallbackHub as AdDelegateWrapper
import app.ads.view.NativeAdViewModel as AdRendererConsumer
import app.ads.view.AdHostWrapper as HostConsumer
import app.ads.view.NameMapper
import com.guard.strings.StringDecoder

internal class PluginBridge : AdapterBridge {

    override fun flush() = Unit

    override fun start() = Unit

    override fun reset() = Unit

    override fun release() = Unit

    override fun stop() = Unit

    override fun hasKey(key: String): Boolean = false

    override fun clearKey(key: String) = Unit

    @Deprecated(
        message = ""
    )
    @Throws(SdkException::class)
    override fun fetchView(context: Context, key: String): Result<ViewStateHandler> {
        throw SdkException(StringDecoder.decode(byteArrayOf(), 90))
    }

    override fun lookupCode(key: String): Int = TaskManager.instance.lastIndexOfCode(
        NameMapper.translate(
            key
        )
    )

    override fun obtainRequest(
        request: FetchRequest,
        host: ActivityHost,
        callback: Acceptor<TaggedValue<FetchRequest>>
    ): Dismissible {
        val context = ApplicationHolder.context
        val name = NameMapper.translate(request.key)
        val lifecycleOwner = request.owner
        val eventRequest = EventRequest(context, name, lifecycleOwner)
        if (request.nextRequest != null && request.nextRequest is AdRenderer) {
            eventRequest.secondaryTracker = AdRendererConsumer(request.nextRequest!! as AdRenderer)
        }
        val session =
            TaskManager.instance.launchTask(eventRequest, HostConsumer(host), AcceptorWrapper(callback))
        return AdDelegateWrapper(session)
    }

    override fun submit(request: FetchRequest, callback: Acceptor<TaggedValue<FetchRequest>>): Boolean {
        val context = ApplicationHolder.context
        val name = NameMapper.translate(request.key)
        val lifecycleOwner = request.owner
        val eventRequest = EventRequest(context, name, lifecycleOwner)
        if (request.nextRequest != null && request.nextRequest is AdRenderer) {
            eventRequest.secondaryTracker = AdRendererConsumer(request.nextRequest!! as AdRenderer)
        }
        TaskManager.instance.startCollect(eventRequest, AcceptorWrapper(callback))
        return true
    }
}
