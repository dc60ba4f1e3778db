package app.main.feature.helper

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Counts down on [fragment]'s lifecycle and then moves the task on by itself, unless [stop] is called first.
 */
class TaskNavigator(private val fragment: Fragment, private val seconds: Int = COUNTDOWN_SECONDS) {

    private var job: Job? = null

    fun start(onTick: (Int) -> Unit, onFinish: () -> Unit) {
        stop()
        job = fragment.lifecycleScope.launch {
            for (left in seconds downTo 1) {
                onTick(left)
                delay(1000L)
            }
            onTick(0)
            job = null
            onFinish()
        }
    }

    fun stop() {
        job?.cancel()
        job = null
    }

    companion object {
        const val COUNTDOWN_SECONDS = 3
    }
}
