/*
 * Keeps one shared list of bridge dispatchers without duplicates.
 */
package app.module.common.service.dispatch.registry

import app.module.common.service.dispatch.BridgeDispatcher
import java.util.concurrent.CopyOnWriteArrayList

/** The registered bridge dispatchers. */
class DispatcherRegistry private constructor() {
    private val dispatchers = CopyOnWriteArrayList<BridgeDispatcher>()

    fun register(dispatcher: BridgeDispatcher) {
        // Duplicates are judged by equals, so one instance registered twice is kept once.
        dispatchers.addIfAbsent(dispatcher)
    }

    /**
     * The live list is returned, and iterating it walks a snapshot.
     */
    fun getAll(): List<BridgeDispatcher> = dispatchers

    companion object {
        private @get:JvmName("instance") val instance by lazy { DispatcherRegistry() }

        @JvmStatic
        fun getInstance(): DispatcherRegistry = instance
    }
}
