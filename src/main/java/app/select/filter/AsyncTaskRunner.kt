/*
 * An abstract ad filter that attaches itself to one EventDispatcher at a time and, when tested,
 * drains and processes that dispatcher's queue items. start takes the dispatcher from getNextTask,
 * and dispatchNext registers this filter with it only when the ActiveFlag can be acquired.
 * scheduleStop releases the flag and unregisters. test fetches the items, runs processItems and
 * removes the returned items from the dispatcher. It then releases the flag and passes those items
 * to onItemsReady on the app coroutine scope.
 */
package app.select.filter

import app.ads.mediation.bidding.response.QueueItem
import app.coroutine.exception.ActiveFlag
import app.core.lifecycle.AppBootstrap
import app.decode.Base64Decryptor
import app.session.dispatch.AdFilter
import app.session.dispatch.EventDispatcher
import app.settings.impl.DefaultTagHolder
import com.t.n.StringDecoder
import kotlinx.coroutines.launch
import sdk.ads.api.AdStatus

abstract class AsyncTaskRunner(service: AdStatus) : ServiceHolder(service), AdFilter {

    /**
     * Registration, and the onStarted callback, happen only when tryAcquire on this flag succeeds.
     */
    private val gate = ActiveFlag()
    /**
     * Stays null until start finds a task, so scheduleStop and dispatchNext do nothing before
     * then.
     */
    private var currentTask: EventDispatcher? = null

    abstract fun getNextTask(): EventDispatcher?

    abstract fun processItems(items: List<QueueItem>): List<QueueItem>

    abstract fun onItemsReady(items: List<QueueItem>)

    open fun onStarted() {
    }
    fun scheduleStop() {
        val task = currentTask ?: return
        // Unregisters only when release returns true, so a stop after the flag was already
        // released leaves the registration alone.
        if (gate.release()) task.unregister(this)
    }

    fun dispatchNext() {
        val task = currentTask ?: return
        if (gate.tryAcquire()) {
            task.register(this)
            onStarted()
        }
    }

    /**
     * When getNextTask returns null, only a warning is logged and currentTask keeps its previous
     * value.
     */
    open fun start() {
        val nextTask = getNextTask()
        if (nextTask != null) {
            currentTask = nextTask
            dispatchNext()
        } else {
            DefaultTagHolder.instance.subLogger(StringDecoder.decode(byteArrayOf(), 152)).tagged()
                .warn("${service}" + Base64Decryptor.decrypt(byteArrayOf(), 146))
        }
    }

    open fun fetchItems(dispatcher: EventDispatcher): List<QueueItem> {
        return dispatcher.getItems()
    }

    /**
     * Returns false only when fetching yields no items, and a fetch that throws counts as empty.
     * Failures in processing or removal are logged and still return true. A throwing processItems
     * gives an empty list, so nothing is removed and onItemsReady receives an empty list.
     */
    override fun test(dispatcher: EventDispatcher): Boolean {
        val raw = try {
            fetchItems(dispatcher)
        } catch (e: Exception) {
            DefaultTagHolder.instance.subLogger(Base64Decryptor.decrypt(byteArrayOf(), 120)).forTag("")
                .error("${service}" + StringDecoder.decode(byteArrayOf(), 111), e)
            emptyList<QueueItem>()
        }
        if (raw.isEmpty()) {
            DefaultTagHolder.instance.subLogger(Base64Decryptor.decrypt(byteArrayOf(), 182)).forTag("")
                .warn("${service}" + StringDecoder.decode(byteArrayOf(), 70))
            return false
        }
        val alive = try {
            processItems(raw)
        } catch (e: Exception) {
            DefaultTagHolder.instance.subLogger(StringDecoder.decode(byteArrayOf(), 142)).forTag("")
                .error("${service}" + StringDecoder.decode(byteArrayOf(), 212), e)
            emptyList<QueueItem>()
        }
        try {
            alive.forEach { dispatcher.tryRemove(it) }
        } catch (e: Exception) {
            DefaultTagHolder.instance.subLogger(Base64Decryptor.decrypt(byteArrayOf(), 36)).forTag("")
                .error("${service}" + Base64Decryptor.decrypt(byteArrayOf(), 183), e)
        }
        // Release the gate and hand the processed items over on the app scope
        AppBootstrap.getScope().launch {
            // This runs in a launched coroutine, so test may return true before the flag is
            // released or onItemsReady runs.
            gate.release()
            onItemsReady(alive)
        }
        return true
    }
}
