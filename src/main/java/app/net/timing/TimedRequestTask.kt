package app.net.timing

import app.ads.mediation.bidding.response.RequestParams2

abstract class TimedRequestTask(
    private val timings: RequestParams2,
) : TimedTaskBase(timings) {

    override fun getTimings(): RequestParams2 = timings
}
