/*
 * Answers connectivity questions about a WifiNetwork by handing them to one ConnectivityChecker,
 * which is built lazily on first use; isOnline chains five of its probes in a fixed order.
 */
package app.network.probe

import app.cache.state.WifiNetwork
import app.decode.Base64Decryptor
import app.probe.checks.ConnectivityChecker

class ConnectionChecker {
    companion object Factory {
        @JvmField val tag: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 145)
    }

    private val lazyProbe: Lazy<ConnectivityChecker> = lazy { ConnectivityChecker() }
    private val probe: ConnectivityChecker by lazyProbe

    suspend fun checkWifi(network: WifiNetwork): Boolean {
        return probe.probeFifth(network)
    }

    suspend fun checkCellular(network: WifiNetwork): Boolean {
        return probe.probeSeventh(network)
    }

    /**
     * The probes run one at a time in this order and stop at the first false, so later probes are
     * skipped; the result is true only when all five pass.
     */
    suspend fun isOnline(network: WifiNetwork): Boolean {
        if (!probe.probeFourth(network)) return false
        if (!probe.probeFirst(network)) return false
        if (!probe.probeSecond(network)) return false
        if (!probe.probeSixth(network)) return false
        if (!probe.probeThird(network)) return false
        return true
    }
}
