package app.timer

import app.download.model.Acceptor
import kotlinx.coroutines.delay

class FlowViewModel {
    // Accepts only after at least 8 seconds have passed since startTime
    private inner class DelayedAction(
        private val startTime: Long,
        private val acceptor: Acceptor<Boolean>,
    ) {
        suspend fun run() {
            val elapsed = System.currentTimeMillis() - startTime

            if (elapsed > 8000L) {
                acceptor.accept(true)
            } else {
                val remainingTime = 8000L - elapsed
                delay(remainingTime)
                acceptor.accept(true)
            }
        }
    }
}
