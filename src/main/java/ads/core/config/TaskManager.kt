/*
 * Starts event-driven tasks and passes each state of a task's stateFlow to a callback, wrapped in
 * a RequestHolder whose owner is the task. The enqueue calls build an EventRequest and end in
 * launchTask, which creates a job bound to an ActivityHost. The dispatch calls end in
 * startCollect, which obtains a handle without one. Collection is launched from a main-thread
 * scope. Session creation and lookup go to the SessionFactory returned by the inherited
 * getOrCreate(), and one shared instance is reached through the companion.
 */
package ads.core.config

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.decode.Base64Decryptor
import app.coroutine.exception.FlowCollectHelper
import app.coroutine.exception.GlobalExceptionHandler
import ads.core.function.Consumer2
import app.activitytracker.SynchronizedHolder
import app.process.AppContext
import app.layout.AdViewHolder
import ads.core.config.task.log.TaskLog
import app.ads.mediation.bidding.response.AdEvent
import app.ads.mediation.bidding.response.EventRequest
import app.ads.mediation.bidding.response.RequestHolder
import app.ui.ActivityHost
import com.t.n.StringDecoder
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Serves both as a holder of a SessionFactory and as a SessionFactory, forwarding obtainHandle,
 * createJob and the index lookups to getOrCreate().
 */
class TaskManager private constructor() : SynchronizedHolder<SessionFactory>(), SessionFactory {

    /**
     * 任务分发使用的主线程作用域。
     */
    private val scope = MainScope()

    /**
     * 创建并启动一个任务，结果通过回调分发。
     *
     * @param eventName   逻辑事件名
     * @param activity    当前 Activity
     * @param callback          结果回调
     * @return 新创建的 [Session]
     */
    fun enqueue(
        eventName: String,
        activity: ActivityHost,
        callback: Consumer2<RequestHolder>
    ): Session =
        enqueueForOwner(eventName, activity, null, callback)

    fun enqueueForOwner(
        eventName: String,
        activity: ActivityHost,
        flowOwner: LifecycleOwner?,
        callback: Consumer2<RequestHolder>
    ): Session =
        enqueueFull(eventName, activity, flowOwner, null, callback)

    fun enqueueFull(
        eventName: String,
        activity: ActivityHost,
        flowOwner: LifecycleOwner?,
        owner: AdViewHolder?,
        callback: Consumer2<RequestHolder>
    ): Session {
        val req = EventRequest(AppContext.context, eventName, flowOwner)
        // The optional AdViewHolder is attached as the request's secondary tracker before the job
        // is created.
        req.secondaryTracker = owner
        return launchTask(req, activity, callback)
    }

    /**
     * Fires an event with no activity; with a null callback the handle is still obtained but no
     * states are delivered.
     */
    fun dispatch(eventName: String, callback: Consumer2<RequestHolder>? = null) {
        startCollect(EventRequest(AppContext.context, eventName), callback)
    }

    fun enqueueDelayed(
        eventName: String,
        timeoutMs: Long,
        callback: Consumer2<RequestHolder>? = null
    ) {
        val req = EventRequest(AppContext.context, eventName)
        // A timeout of zero or less keeps the request's own timeout; for example, 5000 sets
        // timeoutMillis to 5000.
        if (timeoutMs > 0) req.timeoutMillis = timeoutMs
        startCollect(req, callback)
    }

    // ---------------------------------------------------------------------------
    //  SessionFactory 实现 — 委托给持有的 SessionFactory
    // ---------------------------------------------------------------------------

    override fun create(): SessionFactory = SessionFactory2()

    override fun obtainHandle(req: EventRequest): Session = getOrCreate().obtainHandle(req)

    override fun createJob(req: EventRequest, activity: ActivityHost): Session =
        getOrCreate().createJob(req, activity)

    override fun indexOfCode(eventCode: String): Int = getOrCreate().indexOfCode(eventCode)

    override fun lastIndexOfCode(eventCode: String): Int = getOrCreate().lastIndexOfCode(eventCode)

    /**
     * True only when lastIndexOfCode returns a positive value, so a result of 0 or -1 gives false.
     */
    fun hasTasks(eventCode: String): Boolean = lastIndexOfCode(eventCode) > 0

    fun startCollect(req: EventRequest, callback: Consumer2<RequestHolder>? = null) {
        // Main.immediate runs the body at once when already on the main thread; otherwise it is
        // posted there.
        scope.launch(Dispatchers.Main.immediate) {
            TaskLog.logger.i(
                Base64Decryptor.decode(byteArrayOf(), 248),
                Base64Decryptor.decode(byteArrayOf(), 43) + req.eventName
            )
            val task = obtainHandle(req)
            // The coroutineScope suspends until collection stops, which happens once a state is
            // terminal or carries FLAG_SINGLE_WINNER.
            callback?.let { cb ->
                coroutineScope {
                    FlowCollectHelper.collectWithHandler(task.stateFlow, GlobalExceptionHandler.silentHandler) {
                        val holder = RequestHolder(req, it)
                        holder.owner = task
                        cb.accept(holder)
                        // 终态或带该标志的事件后结束采集
                        if (it.isTerminal || it.hasFlag(AdEvent.FLAG_SINGLE_WINNER)) {
                            // Throwing CancellationException ends the collection, and coroutines
                            // treat it as cancellation rather than failure, so the launched job
                            // finishes without an error.
                            throw CancellationException(Base64Decryptor.decode(byteArrayOf(), 200))
                        }
                    }
                }
            }
        }
    }

    /**
     * 为请求创建任务，并在主线程上采集其事件流。
     *
     * 优先在请求或 [activity] 的生命周期作用域中采集；都没有时在当前协程内采集，
     * 收到终态事件后抛出 [CancellationException] 结束采集。
     */
    fun launchTask(
        req: EventRequest,
        activity: ActivityHost,
        callback: Consumer2<RequestHolder>
    ): Session {
        TaskLog.logger.i(
            StringDecoder.decode(byteArrayOf(), 24),
            StringDecoder.decode(byteArrayOf(), 137) + req.eventName
        )
        // The job is created synchronously, so the Session can be returned before any state is
        // collected.
        val task = createJob(req, activity)
        scope.launch(Dispatchers.Main.immediate) {
            // A lifecycle from the request is preferred; the activity is used only if it is itself
            // a LifecycleOwner.
            val lifecycle = req.owner ?: activity.activity as? LifecycleOwner
            if (lifecycle != null) {
                // This collection has no stop condition of its own; it runs until the
                // lifecycleScope is cancelled on destroy or the flow ends.
                lifecycle.lifecycleScope.launch {
                    FlowCollectHelper.collectWithHandler(task.stateFlow, GlobalExceptionHandler.silentHandler) {
                        val holder = RequestHolder(req, it)
                        holder.owner = task
                        callback.accept(holder)
                    }
                }
            } else {
                TaskLog.logger.w(
                    Base64Decryptor.decode(byteArrayOf(), 189),
                    Base64Decryptor.decode(byteArrayOf(), 218) + req.eventName
                )
                // Without a lifecycle, collection stops at the first terminal state; unlike
                // startCollect, it does not stop on FLAG_SINGLE_WINNER.
                coroutineScope {
                    FlowCollectHelper.collectWithHandler(task.stateFlow, GlobalExceptionHandler.silentHandler) {
                        val holder = RequestHolder(req, it)
                        holder.owner = task
                        callback.accept(holder)
                        if (it.isTerminal) throw CancellationException(StringDecoder.decode(byteArrayOf(), 177))
                    }
                }
            }
        }
        return task
    }

    // ---------------------------------------------------------------------------
    //  伴生对象 — 单例访问器与文件级常量
    // ---------------------------------------------------------------------------

    companion object {
        @JvmField
        val tag = com.t.n.StringDecoder.decode(byteArrayOf(), 101)

        /**
         * The default synchronized mode of lazy makes concurrent first calls share one
         * TaskManager.
         */
        private val lazyInstance = lazy { TaskManager() }

        @JvmStatic
        val instance: TaskManager by lazyInstance

        /**
         * JvmName avoids a clash with the getInstance() getter that JvmStatic generates for
         * instance, so Java sees both getInstance() and obtainInstance().
         */
        @JvmStatic
        @JvmName("obtainInstance")
        fun getInstance(): TaskManager = instance
    }
}
