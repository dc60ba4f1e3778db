/*
 * Records how many milliseconds after onStartup each named phase is reached. It keeps the phases
 * in first-marked order and logs each one.
 */
package activity.databinding.startup

import android.os.SystemClock
import android.util.Log
import java.util.LinkedHashMap

/** 记录启动各阶段的耗时 */
object StartupMonitor {

    private const val TAG = "StartupMonitor"
    /**
     * Zero until onStartup() runs. A mark before that measures from boot.
     */
    private var startAt = 0L
    private val phases = LinkedHashMap<String, Long>()

    @JvmStatic
    fun onStartup() {
        startAt = SystemClock.elapsedRealtime()
        synchronized(phases) { phases.clear() }
    }

    @JvmStatic
    fun onProviderReady() = mark("provider")

    @JvmStatic
    fun onWorkStarted() = mark("work")

    @JvmStatic
    fun onFirstLaunch() = mark("first_launch")

    /** 各阶段距启动的毫秒数 */
    @JvmStatic
    fun getPhases(): Map<String, Long> = synchronized(phases) { LinkedHashMap(phases) }

    private fun mark(phase: String) {
        // Example: onStartup at 1,000 ms of elapsed realtime and onProviderReady at 1,250 ms store
        // "provider" = 250.
        val elapsed = SystemClock.elapsedRealtime() - startAt
        // Marking a phase again overwrites its time, but the phase keeps its first position.
        synchronized(phases) { phases[phase] = elapsed }
        Log.d(TAG, "$phase +${elapsed}ms")
    }
}
