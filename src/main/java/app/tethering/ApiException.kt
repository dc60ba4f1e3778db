/*
 * Turns a hotspot on and off through one controller, chosen once by SDK level: ControllerFactory
 * on Android O and later, LegacyHotspotController before that. enableHotspot switches Wi-Fi client
 * mode off, logs the SSID with the password masked, then passes the config to the controller's
 * convert and returns its result. disableHotspot calls the controller's apply, and hotspotState
 * reads the controller's code.
 */
package app.tethering

import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Parcelable
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2 as Logger
import app.base.ui2.AppResources
import app.decode.Base64Decryptor
import com.t.n.StringDecoder
import kotlinx.android.parcel.Parcelize

object ApiException {

    private val appContext get() = AppResources.getApplication()
    /**
     * Lazy, so the SDK check and construction happen on first use and every later call shares the
     * same instance.
     */
    private val controllerLazy = lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ControllerFactory() else LegacyHotspotController()
    }

    private val controller get() = controllerLazy.value
    private val wifiManagerLazy = lazy {
        // The safe cast gives null when the service is absent or not a WifiManager, and
        // turnOffWifi allows for that.
        appContext.getSystemService(Base64Decryptor.decode(byteArrayOf(), 204)) as? WifiManager
    }

    private val wifiManager get() = wifiManagerLazy.value

    const val STATE_OFF = 0
    const val STATE_ON = 1

    @JvmField
    val KEY: String = Base64Decryptor.decode(byteArrayOf(), 211)

    /**
     * Only a code of exactly 1 counts as on; 0 or any other value reads as off.
     */
    private val isHotspotEnabled get() = hotspotState == STATE_ON

    val logger get() = Logger.tag(StringDecoder.decode(byteArrayOf(), 154))

    fun enableHotspot(config: HotspotConfig): HotspotConfig {
        turnOffWifi()
        logger.debug(
            Base64Decryptor.decode(byteArrayOf(), 252) + config.ssid +
                StringDecoder.decode(byteArrayOf(), 252) + "***" + "}"
        )
        // The legacy controller returns the same config it was given, even when its reflective
        // call fails.
        return controller.convert(config)
    }

    fun disableHotspot() {
        logger.debug(StringDecoder.decode(byteArrayOf(), 102))
        controller.apply()
    }

    val hotspotState get() = controller.code

    /**
     * Skips the disable when the manager is null or Wi-Fi is already off, but still logs.
     */
    fun turnOffWifi() {
        val wifiManager = wifiManager
        if (wifiManager != null && wifiManager.isWifiEnabled) {
            wifiManager.isWifiEnabled = false
        }
        logger.debug(StringDecoder.decode(byteArrayOf(), 134))
    }

    @Parcelize
    data class HotspotConfig(val ssid: String, val password: String) : Parcelable {
        /**
         * Sets RSN with PSK key management and allows both TKIP and CCMP for group and pairwise
         * ciphers, so the password serves as the pre-shared key.
         */
        fun toWifiConfiguration(): WifiConfiguration {
            return WifiConfiguration().also { config ->
                config.SSID = ssid
                config.preSharedKey = password

                config.status = WifiConfiguration.Status.ENABLED

                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
                config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
                config.allowedProtocols.set(WifiConfiguration.Protocol.RSN)
            }
        }
    }
}
