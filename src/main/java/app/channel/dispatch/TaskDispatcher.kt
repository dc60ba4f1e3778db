package app.channel.dispatch

import app.core.lifecycle.DispatcherHolder
import app.coroutine.exception.ActiveFlag
import app.coroutine.exception.SuspendAction
import app.decode.Base64Decryptor
import app.log.toTaggedLogger
import app.settings.impl.subLogger
import com.t.n.StringDecoder
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * 并发任务分发器。
 *
 * 启动 [capacity] 个常驻协程（Worker），通过容量为 `capacity * 2` 的 Channel
 * 共享分发任务。每个 Worker 通过 `for (task in channel)` 循环从通道取任务执行，
 * 直到通道被取消后才退出。
 *
 * 调用 [restartWorkers] 置位活性标志后，当 worker 已完成的任务数
 * 等于通过 [sendSuspending] 提交的任务数时，分发器自动停机。
 */
class TaskDispatcher(private val name: String, private val capacity: Int) {
    /** 可选的并发通道。非 null 表示分发器已启动。 */
    private var channel: Channel<SuspendAction>? = null

    /** 作用域 job，用于协程生命周期管理。 */
    private val job: CompletableJob = SupervisorJob()
    val scope: CoroutineScope = CoroutineScope(DispatcherHolder.instance.ioDispatcher + job)

    /** 日志记录器。 */
    private val logger = Base64Decryptor.decrypt(byteArrayOf(), 79).subLogger().toTaggedLogger()

    /** 通过 [sendSuspending] 已提交的任务数。 */
    private val currentGeneration = AtomicInteger()

    /** worker 已执行完的任务数。 */
    private val receivedCount = AtomicInteger()

    /** 置位后，任务全部完成时自动停机。 */
    private val activeFlag = ActiveFlag()

    /**
     * 活性标志已置位，且已完成任务数等于已提交任务数时停机。
     */
    private fun retireWorker(generation: Int) {
        if (activeFlag.isActive() && generation == currentGeneration.get()) {
            stop()
        }
    }

    /** 启动一个 worker 协程 */
    private fun launchWorker(scope: CoroutineScope, i: Int, channel: ReceiveChannel<SuspendAction>): Job {
        return scope.launch {
            for (task in channel) {
                logger.debug("${Base64Decryptor.decrypt(byteArrayOf(), 140)}$name${StringDecoder.decode(byteArrayOf(), 149)}$i${Base64Decryptor.decrypt(byteArrayOf(), 207)}$task]")
                task.execute()
                val currentCount = receivedCount.incrementAndGet()

                retireWorker(currentCount)
            }
            logger.debug("${StringDecoder.decode(byteArrayOf(), 138)}$name${StringDecoder.decode(byteArrayOf(), 205)}$i${Base64Decryptor.decrypt(byteArrayOf(), 175)}")
        }
    }

    /**
     * 置位活性标志：若已提交的任务已全部完成则立即停机，
     * 否则由 worker 在完成最后一个任务后停机。
     */
    fun restartWorkers() {
        activeFlag.activate()
        retireWorker(receivedCount.get())
    }


    /**
     * 启动并发通道和固定数量的 Worker 协程。
     *
     * 此方法是幂等的（已启动时直接返回）。
     */
    @Synchronized
    fun start() {
        if (channel != null) return

        val channel1 = Channel<SuspendAction>(capacity * 2)
        channel = channel1
        repeat(capacity) { launchWorker(scope, it + 1, channel1) }
        logger.debug("$name${Base64Decryptor.decrypt(byteArrayOf(), 3)}$capacity]")
    }

    /**
     * 停止并发通道和所有 worker 协程。
     *
     * - Channel 被取消，所有 worker 协程的循环随之结束
     * - 可重复调用（多次调用不会出错）
     * - 停机后 [start] 可重新调用启动
     */
    @Synchronized
    fun stop() {
        channel?.apply {
            cancel()
            channel = null
            logger.debug("$name${Base64Decryptor.decrypt(byteArrayOf(), 139)}")
        }
    }

    /**
     * 提交一个可挂起的任务到并发通道中执行。
     *
     * 发送在 [scope] 中新启动的协程里完成；任务等待某个 Worker
     * 从通道中取出后执行。通道缓冲已满时发送会挂起。
     *
     * @param block 要执行的任务
     */
    @Deprecated("submitStrict")
    fun submit(block: SuspendAction) {
        if (!job.isActive) {
            logger.warn("$name${Base64Decryptor.decrypt(byteArrayOf(), 235)}")
            return
        }
        scope.launch {
            logger.debug("$name${Base64Decryptor.decrypt(byteArrayOf(), 253)}")
            val ch = channel
            if (ch == null) {
                logger.warn("$name${Base64Decryptor.decrypt(byteArrayOf(), 126)}")
                return@launch
            }
            ch.send(block)
            logger.debug("$name${StringDecoder.decode(byteArrayOf(), 44)}")
        }
    }

    /**
     * 发送 [SuspendAction] 到并发通道（挂起版）。
     *
     * 与 [submit] 不同，直接在调用方协程中挂起发送，不另启协程。
     * 发送成功后已提交任务数加一。
     *
     * @param action 要执行的任务
     */
    suspend fun sendSuspending(action: SuspendAction) {
        if (!job.isActive) {
            logger.warn("$name${StringDecoder.decode(byteArrayOf(), 223)}")
            return
        }
        logger.debug("$name${StringDecoder.decode(byteArrayOf(), 56)}$action]")
        val ch = channel
        if (ch == null) {
            logger.warn("$name${StringDecoder.decode(byteArrayOf(), 148)}")
            return
        }
        ch.send(action)
        logger.debug("$name${Base64Decryptor.decrypt(byteArrayOf(), 212)}$action]")
        currentGeneration.incrementAndGet()
    }
}
