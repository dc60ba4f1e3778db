package app.probe.checks

import android.net.TrafficStats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Measures the device's current download rate in bytes per second: the bytes received by all
 * interfaces over a one-second window.
 */
class ProbeService {

    suspend fun measureSpeed(): Float = withContext(Dispatchers.IO) {
        val startBytes = TrafficStats.getTotalRxBytes()
        val startTime = System.currentTimeMillis()
        if (startBytes == TrafficStats.UNSUPPORTED.toLong()) return@withContext 0f
        delay(WINDOW_MS)
        val bytes = TrafficStats.getTotalRxBytes() - startBytes
        val seconds = (System.currentTimeMillis() - startTime) / 1000f
        if (seconds <= 0f || bytes < 0) 0f else bytes / seconds
    }

    private companion object {
        const val WINDOW_MS = 1000L
    }
}
