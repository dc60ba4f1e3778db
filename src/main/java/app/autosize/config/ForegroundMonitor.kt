/*
 * Tracks whether the whole process is in the foreground and publishes that as a Boolean in
 * LiveData. The single, lazily made instance registers itself with the process lifecycle on the
 * main thread, and each start or stop event of that lifecycle then sets the value.
 */
package app.autosize.config

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * 监听整个进程的前后台切换
 */
class ForegroundMonitor private constructor() : LifecycleEventObserver {

    /** true 表示应用在前台 */
    val foreground = MutableLiveData<Boolean>()

    init {
        // Lifecycle observers must be added on the main thread, so a call from any other thread
        // posts the registration there instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        } else {
            Handler(Looper.getMainLooper()).post { ProcessLifecycleOwner.get().lifecycle.addObserver(this) }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // When added, the observer is brought up to the lifecycle's current state, so an app that
        // has already started gets true at once. Until the first event, the value is null.
        when (event) {
            Lifecycle.Event.ON_START -> foreground.value = true
            Lifecycle.Event.ON_STOP -> foreground.value = false
            else -> Unit
        }
    }

    companion object {
        @JvmStatic
        val instanceHolder: ForegroundMonitor by lazy { ForegroundMonitor() }
    }
}
