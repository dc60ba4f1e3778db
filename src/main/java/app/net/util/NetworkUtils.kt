package app.net.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import app.decode.Base64Decryptor
import java.util.Locale

/**
 * 网络状态工具类，提供获取当前网络类型、Wi-Fi信息、网络可用性判断等功能
 */
object NetworkUtils {
    // 网络类型常量
    const val NETWORK_NONE = 1      // 无网络
    const val NETWORK_2G = 2        // 2G网络
    const val NETWORK_3G = 3        // 3G网络
    const val NETWORK_4G = 4        // 4G网络
    const val NETWORK_5G = 5        // 5G网络
    const val NETWORK_WIFI = 6      // Wi-Fi网络
    const val NETWORK_UNKNOWN = 7   // 未知网络

    /**
     * 判断当前激活的网络是否已连接
     */
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }

    /**
     * 判断网络是否可用
     * 覆盖：Wi-Fi、移动数据、以太网
     */
    fun isNetworkAvailable(context: Context): Boolean {
        return try {
            val connectivityManager = getConnectivityManager(context)
            // Android 10+ (API 29+) 使用 NetworkCapabilities
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val activeNetwork = connectivityManager.activeNetwork
                val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                networkCapabilities?.let {
                    // 支持Wi-Fi/移动数据/以太网
                    it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                } ?: false
            } else {
                // Android 10 以下使用旧版API
                val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
                activeNetwork?.isConnected ?: false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 判断是否使用【移动数据】联网
     */
    fun isMobileConnected(context: Context): Boolean {
        return try {
            val connectivityManager = getConnectivityManager(context)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val activeNetwork = connectivityManager.activeNetwork
                val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
            } else {
                @Suppress("DEPRECATION")
                connectivityManager.activeNetworkInfo?.let {
                    it.isConnected && it.type == ConnectivityManager.TYPE_MOBILE
                } ?: false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 判断是否连接上【Wifi】
     */
    fun isWifiConnected(context: Context): Boolean {
        return try {
            val connectivityManager = getConnectivityManager(context)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val activeNetwork = connectivityManager.activeNetwork
                val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
            } else {
                @Suppress("DEPRECATION")
                connectivityManager.activeNetworkInfo?.let {
                    it.isConnected && it.type == ConnectivityManager.TYPE_WIFI
                } ?: false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 获取当前激活的网络信息
     */
    @Suppress("DEPRECATION")
    fun getActiveNetworkInfo(context: Context): NetworkInfo? {
        val connectivityManager = getConnectivityManager(context)
        return connectivityManager.activeNetworkInfo
    }

    /**
     * 获取 ConnectivityManager 系统服务
     */
    fun getConnectivityManager(context: Context): ConnectivityManager {
        return context.getSystemService(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 93)) as ConnectivityManager
    }

    /**
     * 获取当前连接的 【Wifi名称SSID】
     * 未连接Wifi或获取失败时返回空字符串
     */

    fun getWifiSsid(context: Context): String {
        if (!isWifiConnected(context)) return ""

        val wifiManager = context.applicationContext
            .getSystemService(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 80)) as WifiManager?
            ?: return ""


        return try {
            val info = wifiManager.connectionInfo ?: return ""
            val netId = info.networkId

            @Suppress("DEPRECATION")
            val configs = wifiManager.configuredNetworks ?: emptyList()

            configs.firstOrNull { it != null && it.networkId == netId && it.SSID != null }
                ?.SSID
                ?.replace(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 167), "")
                ?: ""
        } catch (e: Throwable) {
            ""
        }
    }


    fun hasWifiCapability(context: Context): Boolean {
        return try {
            val connectivityManager =
                context.getSystemService(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 200)) as ConnectivityManager

            val network = connectivityManager.activeNetwork ?: return false
            val raw = connectivityManager.getNetworkCapabilities(network).toString()

            val parts = raw.split(*emptyArray<String>())
            parts.size > 1 &&
                    parts[0].lowercase(Locale.ROOT)
                        .contains(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 26))
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }


    /**
     * 十进制通过掩码等转成IP
     * @param i 十进制数据
     */
    fun intToIp(i: Int): String {
        return (i and 0xFF).toString() + "." +
                (i shr 8 and 0xFF) + "." +
                (i shr 16 and 0xFF) + "." +
                (i shr 24 and 0xFF)
    }

    /**
     * 获取当前网络类型
     * @return 网络类型常量（如 NETWORK_WIFI、NETWORK_4G等）
     */
    fun getNetworkType(context: Context): Int {
        // 1. 先判断网络是否可用
        if (!isNetworkAvailable(context)) return NETWORK_NONE
        // 2. 判断Wifi
        if (isWifiConnected(context)) return NETWORK_WIFI

        // 3. 判断移动网络（细化2G/3G/4G/5G）
        val telephonyManager =
            context.getSystemService(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 33)) as TelephonyManager

        return when (telephonyManager.networkType) {
            // ===================== 5G 网络匹配 =====================
            TelephonyManager.NETWORK_TYPE_NR -> NETWORK_5G

            // ===================== 4G 网络匹配 =====================
            TelephonyManager.NETWORK_TYPE_LTE -> NETWORK_4G

            // ===================== 3G 网络匹配 =====================
            TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSUPA,
            TelephonyManager.NETWORK_TYPE_EHRPD,
            TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_EVDO_B,
            TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_HSPAP,
            TelephonyManager.NETWORK_TYPE_UMTS -> NETWORK_3G

            // ===================== 2G 网络匹配 =====================
            TelephonyManager.NETWORK_TYPE_GPRS,
            TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_IDEN -> NETWORK_2G

            // 未知类型
            TelephonyManager.NETWORK_TYPE_UNKNOWN -> NETWORK_UNKNOWN

            else -> NETWORK_UNKNOWN
        }
    }
}
