/*
 * Base activity that calls restoreState, then gates startup on canStart(): on false it calls
 * closeHost and skips setupContent, otherwise it calls setupContent. The onRelease hook is guarded
 * so it fires once, from onPause when finishing or else from onDestroy.
 */
package app.base.ui2

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.qq.e.base.IBase
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

abstract class ActivityHost : AppCompatActivity(), IBase, ActivityCallbacks {

    /**
     * Guard flag that makes releaseOnce call onRelease at most once, whichever of onPause and
     * onDestroy reaches it first.
     */
    private var released: Boolean = false

    var callbackRef: AtomicReference<Any?> = AtomicReference()

    /**
     * Returns whatever AtomicReference callbackRef holds at call time, so assigning a new
     * reference to callbackRef also changes waiter.
     */
    override val waiter: AtomicReference<Any?> get() = callbackRef

    override fun onNavigateBack() = closeHost()

    val hostScope: CoroutineScope
        get() = lifecycleScope

    open fun canStart(): Boolean {
        return true
    }

    open fun restoreState(savedInstanceState: Bundle?) {
    }

    abstract fun setupContent()

    open fun exit() {
        finish()
    }

    open fun closeHost() {
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restoreState(savedInstanceState)
        // Stored before the check so subclasses can read the result later; when false, closeHost
        // runs and setupContent is never called.
        canStart = canStart()
        if (!canStart) {
            closeHost()
            return
        }
        setupContent()
    }

    private fun releaseOnce() {
        if (!released) {
            released = true
            onRelease()
        }
    }

    // 页面结束或销毁时只回调一次
    open fun onRelease() {
    }

    open fun pageName(): String {
        return ""
    }

    public override fun onDestroy() {
        super.onDestroy()
        // 兜底释放
        releaseOnce()
    }

    // onCreate 中 canStart() 的结果
    var canStart = true
        private set

    public override fun onPause() {
        super.onPause()
        // isFinishing here means the activity is going away, so release runs early; the later
        // onDestroy then finds released set and does nothing.
        if (isFinishing) {
            releaseOnce()
        }
    }
}
