/*
 * Schedules two WorkManager jobs under unique names and offers small text helpers for times.
 * enqueueDelayed always replaces the pending DailyResetWorker job, while checkPendingWork first
 * queries CacheSyncWorker asynchronously and lets PendingWorkChecker enqueue a new job only when
 * none is unfinished. Both paths build requests through configureRequest, which adds linear retry
 * backoff and an optional start delay. A process check in initialize sets a shared flag that
 * silences both enqueue paths.
 */
package app.cache.sync

import android.content.Context
import androidx.annotation.IntRange
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.base.ui2.AppResources
import app.actions.DebugLog as Log
import app.files.TextBuilders
import app.decode.TextDecoder
import app.net.util.PlayerEventSource as ProcessUtils
import app.scheduler.SchedulerExecutor
import com.google.common.util.concurrent.ListenableFuture
import com.t.n.StringDecoder
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import kotlin.math.abs

/**
 * 工作调度器
 * 负责把 DailyResetWorker 和 CacheSyncWorker 任务排入 WorkManager
 */
object WorkScheduler {

    /** 常量 */
    const val RETRY_DELAY_SECONDS = 15L
    const val ONE_HOUR_SECONDS = 3600L

    /** 为 true 时不再排队任务 */
    private var initialized = false

    /**
     * 初始化
     */
    fun initialize() {
        val currentProcess = ProcessUtils.getCurrentProcessName()
        // The flag takes the result of isOtherProcess for this process name. Until initialize runs
        // it stays false, so scheduling goes ahead; once it is true, both enqueue methods return
        // without touching WorkManager.
        initialized = ProcessUtils.isOtherProcess(getAppContext(), currentProcess)
    }

    /**
     * 排队执行 DailyResetWorker
     *
     * @param delaySeconds 延迟秒数
     */
    fun enqueueDelayed(delaySeconds: Long) {
        if (initialized) return

        val workManager = WorkManager.getInstance(getAppContext())
        val request = configureRequest(
            OneTimeWorkRequest.Builder(DailyResetWorker::class.java),
            delaySeconds
        ).build()
        // REPLACE cancels any queued or running DailyResetWorker under this name, so only the most
        // recent delay takes effect.
        workManager.enqueueUniqueWork(
            DailyResetWorker.workName,
            ExistingWorkPolicy.REPLACE,
            request
        )
        val message = StringBuilder()
        TextBuilders.appendDecoded(byteArrayOf(), 137, message, delaySeconds)
        Log.getLogger().info(message.append(StringDecoder.decode(byteArrayOf(), 96)).toString())
    }

    /**
     * 若 CacheSyncWorker 没有未完成的任务则重新排队
     *
     * @param delaySeconds 延迟秒数
     */
    fun checkPendingWork(delaySeconds: Long) {
        if (initialized) return

        val workManager = WorkManager.getInstance(getAppContext())
        val pendingFuture = workManager.getWorkInfosForUniqueWork(CacheSyncWorker.workName)
        // The listener runs on an IO-scheduler executor once the query finishes, so the caller
        // never blocks on future.get.
        pendingFuture.addListener(
            PendingWorkChecker(pendingFuture, delaySeconds, workManager),
            SchedulerExecutor(Schedulers.io())
        )
    }

    /**
     * 配置工作请求
     *
     * @param builder 工作请求构建器
     * @param delaySeconds 延迟秒数
     * @return 构建器
     */
    private fun configureRequest(
        builder: OneTimeWorkRequest.Builder,
        delaySeconds: Long
    ): OneTimeWorkRequest.Builder {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Linear backoff makes retry delays grow by the base amount on each attempt: 15 s, then 30
        // s, then 45 s.
        var req = builder
            .setConstraints(constraints)
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                RETRY_DELAY_SECONDS,
                TimeUnit.SECONDS
            )

        // A delay of zero or below sets no initial delay, so the work can start as soon as its
        // constraints are met.
        if (delaySeconds > 0) {
            req = req.setInitialDelay(delaySeconds, TimeUnit.SECONDS)
        }

        return req
    }

    /**
     * 格式化时长
     */
    @JvmStatic
    fun formatDuration(millis: Long): String {
        val seconds = millis / 1000
        val minutes = seconds / 60
        val hours = minutes / 60
        // Fields are not zero-padded. For 3,725,000 ms: seconds is 3725, minutes is 62, hours is
        // 1, which gives "1:2:5". Negative input gives negative fields.
        return "$hours:${minutes - hours * 60}:${seconds - minutes * 60}"
    }

    /**
     * 格式化日期时间
     */
    @JvmStatic
    fun formatDateTime(calendar: java.util.Calendar): String {
        // Calendar.MONTH counts from zero, hence the +1. No field is padded.
        return "${calendar.get(java.util.Calendar.YEAR)}-${calendar.get(java.util.Calendar.MONTH) + 1}-${calendar.get(java.util.Calendar.DAY_OF_MONTH)} " +
                "${calendar.get(java.util.Calendar.HOUR_OF_DAY)}:${calendar.get(java.util.Calendar.MINUTE)}:${calendar.get(java.util.Calendar.SECOND)}"
    }

    /**
     * 计算目标秒数与当前秒数之差的绝对值，差为 0 时返回目标秒数
     */
    @JvmStatic
    fun secondsUntilNextMinute(@IntRange(from = 0, to = 60) targetSecond: Int): Int {
        // This is a plain absolute difference with no wrap-around. With target 30 and current
        // second 45 the result is 15. With target 30 and current second 30 the difference is 0, so
        // the result is 30. A target of 0 can return 0.
        val diff = abs(targetSecond - java.util.Calendar.getInstance().get(java.util.Calendar.SECOND))
        return if (diff > 0) diff else targetSecond
    }

    /**
     * 查询结果返回后，若没有未完成的 CacheSyncWorker 任务则重新排队
     */
    class PendingWorkChecker(
        val future: ListenableFuture<List<WorkInfo>>,
        val delaySeconds: Long,
        val workManager: WorkManager
    ) : Runnable {

        override fun run() {
            // A failed query and an empty list both yield null here, which leads to a new enqueue.
            // Only the first WorkInfo is inspected.
            val workInfo = try {
                future.get()?.firstOrNull()
            } catch (e: Throwable) {
                null
            }
            // Enqueued, running or blocked work is left alone, and the method only logs.
            if (workInfo != null && !workInfo.state.isFinished) {
                Log.getLogger().debug(CacheSyncWorker.workName + TextDecoder.decode(byteArrayOf(), 73))
                return
            }
            // setConstraints after configureRequest overrides its network requirement, so this job
            // keeps the backoff and delay but can run offline.
            val request = configureRequest(OneTimeWorkRequest.Builder(CacheSyncWorker::class.java), delaySeconds)
                .setConstraints(Constraints.NONE)
                .build()
            workManager.enqueueUniqueWork(
                CacheSyncWorker.workName,
                ExistingWorkPolicy.REPLACE,
                request
            )
            Log.getLogger().info(StringDecoder.decode(byteArrayOf(), 95) + delaySeconds + StringDecoder.decode(byteArrayOf(), 61))
        }
    }

    /**
     * All WorkManager calls use the application context from AppResources.
     */
    private fun getAppContext(): Context = AppResources.getApplication()
}

/** The daily reset worker's call forms of [WorkScheduler.formatDateTime] and [WorkScheduler.formatDuration]. */
fun java.util.Calendar.formatDateTime(): String = WorkScheduler.formatDateTime(this)

fun Long.formatDuration(): String = WorkScheduler.formatDuration(this)
