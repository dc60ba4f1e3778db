package app.core.lifecycle

import android.os.HandlerThread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import sdk.ads.api.AppInfo
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runtime of the ad SDK side: the host's [AppInfo] controller, a coroutine scope, a background
 * looper thread, and numbered [SessionTask]s.
 */
object AppBootstrap {

    @Volatile
    private var controller: AppInfo? = null

    private val sessionCounter = AtomicInteger()

    private val handlerThread: HandlerThread by lazy {
        HandlerThread("app-bootstrap").apply { start() }
    }

    private val mainScope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main) }

    @JvmStatic
    val instance: AppBootstrap
        get() = this

    /** The background looper thread (started on first use). */
    @get:JvmName("thread")
    val thread: HandlerThread
        get() = handlerThread

    @get:JvmName("scopeValue")
    val scope: CoroutineScope
        get() = mainScope

    @JvmStatic
    fun getThread(): HandlerThread = handlerThread

    @JvmStatic
    fun scope(): CoroutineScope = mainScope

    @JvmStatic
    fun getScope(): CoroutineScope = mainScope

    @JvmStatic
    fun registerController(controller: AppInfo) {
        this.controller = controller
    }

    @JvmStatic
    fun requireController(): AppInfo =
        controller ?: throw IllegalStateException("AppBootstrap: no controller registered")

    /** A new session, numbered in order of creation. */
    @JvmStatic
    fun createSession(): SessionTask = SessionTask(sessionCounter.incrementAndGet())

    /** Schedules the background refresh of the remote config. */
    @JvmStatic
    fun scheduleRefresh() {
        activity.databinding.AppInitializer.scheduleRefresh()
    }
}
