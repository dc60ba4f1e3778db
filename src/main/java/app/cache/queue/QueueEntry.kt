package app.cache.queue

import ad.bidding.info.BiddingInfo

class QueueEntry(
    val request: BiddingInfo,
    state: Int
) {
    // 0 = ocioso, 1 ou 2 = ativo, 8 = cancelado
    var state: Int = state
    var retries: Int = 0

    fun matches(info: BiddingInfo) = request == info || request.getDescription() == info.getDescription()

    val canStart: Boolean
        get() = state < 2

    val isIdle: Boolean
        get() = state == 0

    val isActive: Boolean
        get() = state == 1 || state == 2

    val isDone: Boolean
        get() = state == 2

    val isCancelled: Boolean
        get() = state == 8

    val isQueued: Boolean
        get() = state < 2
}
