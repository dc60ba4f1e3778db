/*
 * Logs an event, sets the model's status to 105, posts the model to the activity's live data and
 * tells the optional listener, then passes the count and tracks to the activity's batch listener.
 * Returns Unit only when that batch listener exists and null otherwise.
 */
package app.cache.loader

import activity.databinding.EventLogger
import app.common.text.StringDecoder
import app.download.model.BiAcceptor
import app.download.model.ModelLoader
import app.download.model.Track
import kotlin.jvm.internal.Ref

class NotifyListenersAction(
    private val model: ModelLoader?,
    private val activity: ActivityHost,
    private val listener: BiAcceptor<Int, Track>?,
    private val count: Ref.LongRef,
    private val tracks: List<Track>
) {
    fun invoke(): Unit? {
        EventLogger.log(StringDecoder.decode(byteArrayOf(), 192), StringDecoder.decode(byteArrayOf(), 75))
        model?.setStatus(105)
        ActivityHost.liveDataOf(activity).postValue(model!!)
        // The listener gets the same status code, 105, with no track.
        listener?.accept(105, null)
        // Yields null when no batch listener is registered
        val batchListener = ActivityHost.getListener(activity) ?: return null
        // The count comes from a Ref, so the batch gets whatever value it holds when invoke runs.
        batchListener.onBatch(count.element, tracks)
        return Unit
    }
}
