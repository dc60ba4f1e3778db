/*
 * Measures speed by handing the call to a ProbeService that is built only when measureSpeed is
 * first called.
 */
package app.network.probe

import app.probe.checks.ProbeService
import com.strings.runtime.StringDecoder

class SpeedProbe {

    companion object {
        @JvmField val tag: String = StringDecoder.decode(byteArrayOf(), 39)
    }

    private val lazyImpl: Lazy<ProbeService> = lazy { ProbeService() }
    private val impl: ProbeService by lazyImpl

    suspend fun measureSpeed(): Float = impl.measureSpeed()
}
