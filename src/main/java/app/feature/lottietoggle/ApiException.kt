package app.feature.lottietoggle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The run of the lottie toggle page: once asked for its end ([onCompleted]) it counts its progress
 * from 0 to 100 percent, then hands the end to every callback given, once.
 */
class ApiException : ViewModel() {

    private val progress = MutableLiveData(0f)

    private val callbacks = mutableListOf<(Boolean) -> Unit>()

    private var job: Job? = null

    private var completed = false

    fun progress(): LiveData<Float> = progress

    /** Runs [callback] when the run is over (at once when it already is), starting the run if needed. */
    fun onCompleted(callback: (Boolean) -> Unit) {
        if (completed) {
            callback(true)
            return
        }
        callbacks.add(callback)
        if (job == null) {
            job = viewModelScope.launch {
                for (step in 1..STEPS) {
                    delay(DURATION_MS / STEPS)
                    progress.value = step * 100f / STEPS
                }
                completed = true
                val pending = callbacks.toList()
                callbacks.clear()
                pending.forEach { it(true) }
            }
        }
    }

    override fun onCleared() {
        callbacks.clear()
        super.onCleared()
    }

    companion object {
        private const val STEPS = 50
        private const val DURATION_MS = 3000L
    }
}
