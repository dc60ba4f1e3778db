package app.probe.checks

import android.net.wifi.ScanResult
import app.cache.state.CacheState
import app.cache.state.WifiNetwork
import app.remote.repo.RepoSource

/**
 * [RepoSource] implementation that lists nearby Wi-Fi networks.
 */
class WifiScanRepository : RepoSource {

    /**
     * Returns the nearby Wi-Fi networks, strongest signal first, one entry per SSID.
     *
     * Results with an empty or missing SSID are skipped.
     * Returns null if the helper has no scan results.
     */
    override suspend fun loadItems(): List<WifiNetwork>? {
        val scanResults = WifiScanHelper.getInstance().getScanResults()
            ?: return null

        // Strongest first, so the kept entry for each SSID is the one with the best signal.
        val seenSsids = LinkedHashSet<String>()
        val uniqueResults = scanResults
            .sortedWith(compareByDescending<ScanResult> { it.level })
            .filter {
                val keep = it.SSID != null && it.SSID.isNotEmpty() && !seenSsids.contains(it.SSID)
                seenSsids.add(it.SSID)
                keep
            }

        return uniqueResults.map {
            WifiNetwork(
                ssid = it.SSID,
                bssid = it.BSSID,
                rssi = it.level,
                capabilities = it.capabilities
            )
        }
    }

    override suspend fun loadCurrentSettings(): CacheState? {
        return WifiScanHelper.getInstance().collectWifiInfo()
    }
}
