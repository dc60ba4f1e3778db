/*
 * Minimal timed-task base that returns the RequestParams2 it was built with as its config.
 * Readiness, checks, enabled state and load timeout are left to subclasses, and it has no display
 * logic.
 */
package app.net.timing

import app.ads.mediation.bidding.response.RequestParams2

abstract class AbstractAdPresenterLite(private val config: RequestParams2) :
    TimedTaskBase(config) {
    override fun getConfig(): RequestParams2 {
        return config
    }

    abstract override fun isReady(): Boolean

    abstract override fun check(type: Int, request: Int, msg: String): Boolean

    abstract override fun isEnabled(value: Int): Boolean

    abstract override fun getLoadTimeout(): Int
}
