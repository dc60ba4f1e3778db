package app.main.feature.function.state

import java.util.concurrent.atomic.AtomicBoolean

/** Whether a feature's flow is running now (one at a time). */
class FeatureStateHolder private constructor() {
    private val running = AtomicBoolean(false)

    fun setRunning(value: Boolean) = running.set(value)

    fun isRunning(): Boolean = running.get()

    companion object {
        private val shared by lazy { FeatureStateHolder() }

        @JvmStatic
        fun getInstance(): FeatureStateHolder = shared
    }
}
