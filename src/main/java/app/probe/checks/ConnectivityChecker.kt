package app.probe.checks

import app.cache.state.WifiNetwork
import app.network.parser.HostParser
import app.network.parser.Options
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Probe checks. Each one runs on the IO dispatcher, waits a fixed delay
 * and then reports its result.
 */
class ConnectivityChecker {

    suspend fun probeFirst(wifiNetwork: WifiNetwork?): Boolean = withContext(Dispatchers.IO) {
        delay(300L)
        true
    }

    suspend fun probeSecond(wifiNetwork: WifiNetwork?): Boolean = withContext(Dispatchers.IO) {
        delay(300L)
        true
    }

    suspend fun probeThird(wifiNetwork: WifiNetwork?): Boolean = withContext(Dispatchers.IO) {
        delay(300L)
        true
    }

    suspend fun probeFourth(wifiNetwork: WifiNetwork?): Boolean = withContext(Dispatchers.IO) {
        delay(1000L)
        Options.isEnabled()
    }

    /** Fails only when a network is given and its security type is 1. */
    suspend fun probeFifth(wifiNetwork: WifiNetwork?): Boolean = withContext(Dispatchers.IO) {
        delay(1000L)
        wifiNetwork?.securityType != 1
    }

    suspend fun probeSixth(wifiNetwork: WifiNetwork?): Boolean = withContext(Dispatchers.IO) {
        delay(300L)
        true
    }

    suspend fun probeSeventh(wifiNetwork: WifiNetwork?): Boolean = withContext(Dispatchers.IO) {
        delay(1000L)
        HostParser.host()
    }
}
