/*
 * Records one track when invoked: adds its length to the shared total, appends it to the list,
 * subtracts it from the remaining count and notifies optional listeners.
 */
package app.cache.loader

import app.download.model.BiAcceptor
import app.download.model.ModelLoader
import app.download.model.Track
import kotlin.jvm.internal.Ref

class AddItemTask(
    private val totalRef: Ref.LongRef,
    private val track: Track,
    private val collected: MutableList<Track>,
    private val remainingRef: Ref.LongRef,
    private val page: ModelLoader,
    private val onItem: ((Track)->Unit)?,
    private val acceptor: BiAcceptor<Int, Track?>?
) : Function0<Unit> {
    override fun invoke() {
        totalRef.element += track.length
        collected.add(track)
        remainingRef.element -= track.length
        // The section, if present, mirrors the remaining count after subtraction, e.g. 500 minus a
        // 120 length stores 380.
        page.section?.timestamp = remainingRef.element
        onItem?.invoke(track)
        acceptor?.accept(1, track)
    }
}
