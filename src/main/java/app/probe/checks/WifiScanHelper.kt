package app.probe.checks

import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import app.cache.state.CacheState
import app.cache.state.CacheStatus
import app.fragment.AppContextHolder

/** Reads the Wi-Fi scan results and the current Wi-Fi connection from the system's WifiManager. */
class WifiScanHelper private constructor() {

    private val wifiManager: WifiManager?
        get() = AppContextHolder.application.applicationContext
            .getSystemService(Context.WIFI_SERVICE) as WifiManager?

    /** The last scan's results, or null when they can't be read (no permission, no Wi-Fi). */
    fun getScanResults(): List<ScanResult>? = try {
        wifiManager?.scanResults
    } catch (e: SecurityException) {
        null
    }

    /** The current connection: its SSID, gateway address and status; INVALID when none can be read. */
    @Suppress("DEPRECATION")
    fun collectWifiInfo(): CacheState {
        val manager = wifiManager ?: return CacheState(CacheState.Kind.INVALID)
        val info = manager.connectionInfo ?: return CacheState(CacheState.Kind.INVALID)
        val ssid = info.ssid?.removeSurrounding("\"").orEmpty()
        if (info.networkId == -1 || ssid.isEmpty() || ssid == WifiManager.UNKNOWN_SSID) {
            return CacheState(CacheState.Kind.INVALID)
        }
        val gateway = manager.dhcpInfo?.gateway ?: 0
        val address = listOf(0, 8, 16, 24).joinToString(".") { ((gateway shr it) and 0xff).toString() }
        val status = WifiInfo.getDetailedStateOf(info.supplicantState)
            ?.let { state -> CacheStatus.values().firstOrNull { it.name == state.name } }
            ?: CacheStatus.IDLE
        return CacheState(CacheState.Kind.VALID, ssid, address, status)
    }

    companion object {
        private val shared by lazy { WifiScanHelper() }

        @JvmStatic
        fun getInstance(): WifiScanHelper = shared
    }
}
