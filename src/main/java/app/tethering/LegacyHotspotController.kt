/*
 * Drives the hotspot on older Android by calling WifiManager methods through reflection, using
 * method names decoded at runtime. getCode reads a boolean method and maps it to 1 or 0. apply
 * invokes a two-argument method with a null configuration and false. convert builds a
 * WifiConfiguration and invokes another method with it and true, first running turnOffWifi and
 * apply when code is 1. Reflection errors are logged, not thrown.
 */
package app.tethering

import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2 as Logger
import app.base.ui2.AppResources
import app.decode.Base64Decryptor
import com.t.n.StringDecoder
import java.lang.reflect.Method

open class LegacyHotspotController : ThemeItem() {
    private val wifiManagerLazy = lazy {
        context.getSystemService(Base64Decryptor.decode(byteArrayOf(), 99)) as WifiManager
    }

    val wifiManager get() = wifiManagerLazy.value

    val context get() = AppResources.getApplication()

    override fun getCode(): Int =
        runCatching {
            // getDeclaredMethod searches only the runtime class's own methods, and any failure
            // here, including a non-Boolean result, becomes 0 through getOrDefault.
            wifiManager.javaClass.getDeclaredMethod(Base64Decryptor.decode(byteArrayOf(), 68)).run {
                // Needed so that a non-public method can be invoked.
                isAccessible = true
                if (invoke(wifiManager) as Boolean) 1 else 0
            }
        }.getOrDefault(0)

    override fun apply() {
        ApiException.logger.debug(StringDecoder.decode(byteArrayOf(), 31))
        try {
            val method: Method = wifiManager.javaClass.getMethod(Base64Decryptor.decode(byteArrayOf(), 162), WifiConfiguration::class.java, java.lang.Boolean.TYPE)
            method.invoke(wifiManager, null, false)
        } catch (e: Exception) {
            ApiException.logger.error(e, StringDecoder.decode(byteArrayOf(), 99))
        }
    }

    open val logger
        get() = Logger.tag(Base64Decryptor.decode(byteArrayOf(), 56))

    override fun convert(config: ApiException.HotspotConfig): ApiException.HotspotConfig {
        ApiException.logger.debug(
            StringDecoder.decode(byteArrayOf(), 200) + config.ssid +
                Base64Decryptor.decode(byteArrayOf(), 222) + "***" + "}"
        )
        val apConfig = config.toWifiConfiguration()

        try {
            // This calls getCode again, so a failed read counts as 0 and the shutdown step is
            // skipped.
            if (code == 1) {
                ApiException.turnOffWifi()
                apply() // 先关闭移动热点
            }
            val method: Method = wifiManager.javaClass.getMethod(StringDecoder.decode(byteArrayOf(), 22), WifiConfiguration::class.java, java.lang.Boolean.TYPE)
            method.invoke(wifiManager, apConfig, true)
        } catch (e: Exception) {
            ApiException.logger.error(e, Base64Decryptor.decode(byteArrayOf(), 162))
        }
        // Returns the input unchanged, whether or not the invoke succeeded.
        return config
    }
}
