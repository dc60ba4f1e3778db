/*
 * Callers must attach the Application with setAttachedApplication before runPending, because the
 * stored steps read requireApplication only when they run. The subclasses supply the setup, the
 * state report and the storage key.
 */
package app.framework.lib.core.application.base

import android.app.Application
import android.content.Context
import android.os.Process
import app.framework.lib.core.util.log.Logger2

/**
 * 应用启动的基类
 *
 * [init] 在已挂接的 Application 上运行启动步骤：[setUp]（[onSetup]、[onPostSetup]）、
 * [reportState]、[onAfterSetup]。尚未挂接时，步骤挂起为待运行任务，挂接后由 [runPending] 运行。
 */
abstract class AppInitializer(private val application: Application) {

    /**
     * This stays null until attached, and init checks it rather than the constructor argument to
     * decide whether to defer.
     */
    private var attached: Application? = null
    private var pending: Runnable? = null

    /** 启动所用的 Application：已挂接的，否则为构造时传入的 */
    fun requireApplication(): Application = attached ?: application

    /** 启动应挂接到的 Application */
    fun getAttachTarget(): Application = application

    fun setAttachedApplication(target: Application?) {
        attached = target
    }

    fun setPending(task: Runnable?) {
        pending = task
    }

    /** 挂接后运行挂起的启动步骤 */
    fun runPending() {
        // The slot is cleared before running, so the task runs at most once. A second runPending
        // without a new deferred init does nothing.
        val task = pending ?: return
        pending = null
        task.run()
    }

    open fun init() {
        if (attached == null) {
            Logger2.debug("startup deferred until attached")
            // A later init while still unattached replaces this task rather than queuing another.
            pending = Runnable { runSteps(false) }
            return
        }
        runSteps(false)
    }

    private fun runSteps(delayed: Boolean) {
        val app = requireApplication()
        setUp(app)
        reportState(processSuffix(app), delayed)
        onAfterSetup()
    }

    /** 当前进程名中 ':' 之后的部分；主进程为空串 */
    private fun processSuffix(context: Context): String {
        val pid = Process.myPid()
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as android.app.ActivityManager
        // A null process list or no entry for this pid gives the empty suffix. For example,
        // "pkg:push" yields "push".
        val name = manager.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName ?: return ""
        return name.substringAfter(':', "")
    }

    /**
     * The base ignores context. An override that skips super loses onSetup and onPostSetup.
     */
    open fun setUp(context: Context) {
        onSetup()
        onPostSetup()
    }

    abstract fun onSetup()

    open fun onPostSetup() {
    }

    open fun onAfterSetup() {
    }

    /**
     * @param state 当前进程状态后缀
     * @param delayed 当前是否延迟启动
     */
    abstract fun reportState(state: String, delayed: Boolean)

    abstract fun getStorageKey(): String
}
