/*
 * Holds request timing and concurrency settings read from JSON. One shared default instance sets
 * 10 s per single response, 8 s for bidding and 15 s overall, all in milliseconds, with 5 parallel
 * requests.
 */
package ad.bidding.info

import com.google.gson.annotations.SerializedName as JsonFieldName

class Logger3 {
    @JsonFieldName("top_wait")
    var topWait: Int = 0 // 头部广告限时
    @JsonFieldName("single_res_wait_time")
    var singleResWaitTime: Int = 0
    @JsonFieldName("preload_on")
    var preloadOn: Int = 0

    @JsonFieldName("bidding_req_wait_time")
    var biddingReqWaitTime: Int = 0

    @JsonFieldName("parallel_num")
    var parallelNum: Int = 0

    @JsonFieldName("total_req_out_time")
    var totalReqOutTime: Int = 0

    companion object {
        /**
         * Built once and mutable, so a change made through getSharedInstance is seen by every
         * caller; topWait and preloadOn stay 0.
         */
        private val instance: Logger3 = Logger3().apply {
            singleResWaitTime = 10000 // 单个广告响应时间超时，单位ms // 10s
            totalReqOutTime = 15 * 1000 // 请求超时，单位ms // 15s
            biddingReqWaitTime = 8 * 1000 // 参竞超时时间 // 8s
            parallelNum = 5 // 并发数
        }

        @JvmStatic
        fun getSharedInstance(): Logger3 {
            return instance
        }
    }
}
