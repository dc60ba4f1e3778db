package app.events.tracker

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Fetches the attribution strategy once per process when the tracker starts. */
class RunOnceTask : Runnable {
    override fun run() {
        if (!done.compareAndSet(false, true)) return
        scope.launch {
            AttributionRepository.reportActivation()
        }
    }

    companion object {
        private val done = AtomicBoolean()
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
