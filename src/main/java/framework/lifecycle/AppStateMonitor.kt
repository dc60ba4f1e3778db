/*
 * Tracks foreground state as LiveData: the single lazily built instance registers itself with the
 * process lifecycle when constructed, then sets true on start and false on stop.
 */
package framework.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner

/** Whether the app is in the foreground (any of its activities started), from the process lifecycle. */
class AppStateMonitor private constructor() : DefaultLifecycleObserver {
    /**
     * Holds no value until the first start or stop event, so observers receive nothing before
     * then.
     */
    private val foreground = MutableLiveData<Boolean>()

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun getForegroundLiveData(): LiveData<Boolean> = foreground

    override fun onStart(owner: LifecycleOwner) {
        foreground.value = true
    }

    override fun onStop(owner: LifecycleOwner) {
        foreground.value = false
    }

    companion object {
        private @get:JvmName("instance") val instance by lazy { AppStateMonitor() }

        @JvmStatic
        fun getInstance(): AppStateMonitor = instance
    }
}
