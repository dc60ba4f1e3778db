/*
 * Runs a local-only hotspot. convert asks the system to start one, the callback keeps the granted
 * reservation, getCode reads on or off from whether one is held, and apply closes it.
 */
package app.tethering

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi
import app.base.ui2.AppResources

/**
 * The hotspot on Android 8 and later: the system's local-only hotspot (the system picks its name and
 * password); on while the reservation is held.
 */
@RequiresApi(Build.VERSION_CODES.O)
class ControllerFactory : ThemeItem() {

    private var reservation: WifiManager.LocalOnlyHotspotReservation? = null

    private val wifiManager: WifiManager
        get() = AppResources.getApplication().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    override fun getCode(): Int = if (reservation != null) ApiException.STATE_ON else ApiException.STATE_OFF

    /**
     * Closing the reservation lets the system stop the hotspot, and clearing the field lets
     * convert start again.
     */
    override fun apply() {
        reservation?.close()
        reservation = null
    }

    override fun convert(config: ApiException.HotspotConfig): ApiException.HotspotConfig {
        // While a reservation is held no new request is made, and the config is always returned
        // unchanged.
        if (reservation != null) return config
        try {
            // Starting is asynchronous, so the reservation is set later on the main thread and
            // getCode may still report off right after this returns.
            wifiManager.startLocalOnlyHotspot(object : WifiManager.LocalOnlyHotspotCallback() {
                override fun onStarted(started: WifiManager.LocalOnlyHotspotReservation) {
                    reservation = started
                }

                override fun onStopped() {
                    reservation = null
                }

                override fun onFailed(reason: Int) {
                    reservation = null
                    ApiException.logger.error(reason.toString())
                }
            }, Handler(Looper.getMainLooper()))
        } catch (e: Exception) {
            ApiException.logger.error(e, e.message)
        }
        return config
    }
}
