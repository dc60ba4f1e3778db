/*
 * Runs registered starter actions once and exposes a LiveData that turns true afterwards. Starters
 * registered later run at once if the state already reads true.
 */
package activity.databinding.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.CopyOnWriteArrayList

/** 启动登记的常驻服务，并给出运行状态 */
object ServiceController {

    private val runningState = MutableLiveData(false)
    private val starters = CopyOnWriteArrayList<Runnable>()

    @JvmStatic
    fun getRunningState(): LiveData<Boolean> = runningState

    /** 登记一个启动动作；已在运行时立即执行 */
    @JvmStatic
    fun register(starter: Runnable) {
        starters.add(starter)
        // The starter runs on the caller's thread.
        if (runningState.value == true) starter.run()
    }

    @JvmStatic
    fun start() {
        if (runningState.value == true) return
        for (starter in starters) starter.run()
        // postValue sets the value later on the main thread, so running-state checks right after
        // start() may still read false.
        runningState.postValue(true)
    }
}
