/*
 * Abstract timed task whose getConfig returns the RequestParams2 passed to its constructor.
 */
package app.net.timing

import app.ads.mediation.bidding.response.RequestParams2

abstract class TimedRequestTask(
    private val timings: RequestParams2,
) : TimedTaskBase(timings) {

    override fun getConfig(): RequestParams2 = timings
}
