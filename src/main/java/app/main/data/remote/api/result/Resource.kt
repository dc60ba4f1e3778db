/*
 * Pairs a RewardStatus with optional data and message. The factories fix the status: loading and
 * failed may carry data or none, while completed takes a data argument, though T itself may be a
 * nullable type.
 */
package app.main.data.remote.api.result

import app.main.data.remote.api.result.model.RewardStatus

/** A value together with the state of the request that yields it. */
class Resource<T>(private val status: RewardStatus, private val data: T?, private val message: String? = null) {

    fun status(): RewardStatus = status

    fun data(): T? = data

    fun message(): String? = message

    companion object {
        fun <T> loading(data: T? = null): Resource<T> = Resource(RewardStatus.LOADING, data)

        fun <T> completed(data: T): Resource<T> = Resource(RewardStatus.COMPLETED, data)

        fun <T> failed(message: String?, data: T? = null): Resource<T> = Resource(RewardStatus.FAILED, data, message)
    }
}
