package app.core.common.background.tasks

import kotlin.math.max
import kotlin.math.min

abstract class TaskBase : Task {
    abstract override val tag: String

    override val isEnabled: Boolean
        get() = true

    fun <T> getClamped(list: List<T>, index: Int): T {
        val clampedIndex = max(0, min(index, list.size - 1))
        return list[clampedIndex]
    }

    override fun getRetryLimit(includeLast: Boolean): Int {
        return 1
    }

    abstract override fun getBackoffMillis(attempt: Int): Long

    override fun onResult(success: Boolean) {
        // default no-op
    }

    abstract override suspend fun checkReady(): Boolean

    companion object {
        @JvmField
        val logTag = app.decode.Base64Decryptor.decodeBase64Decrypt(
            byteArrayOf(), 143
        )
    }
}
