package app.module.common.service.dispatch

/** The bridge the application hands the kit: tells whether it has started in forced (debug) mode. */
interface BridgeDispatcher {
    fun isStarted(): Boolean
}
