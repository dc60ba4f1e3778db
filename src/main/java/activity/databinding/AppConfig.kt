/*
 * Three environment checks (VPN transport on the active network, a JVM proxy property, an attached
 * debugger) and three volatile page numbers that callers record when a check blocks a page. Each
 * number has its own setter and is only read elsewhere.
 */
package activity.databinding

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Debug

/**
 * 运行环境检查：VPN、系统代理、调试器。命中时调用方记下拦截的页面编号。
 */
object AppConfig {

    /** 最近一次因 VPN 被拦截的页面编号 */
    @Volatile
    var vpnBlockedPage: Int = 0
        /**
         * The private setter means only setTrackLevel writes this value.
         */
        private set

    /** 最近一次因代理被拦截的页面编号 */
    @Volatile
    var proxyBlockedPage: Int = 0
        /**
         * Only setMaxLevel writes this value.
         */
        private set

    /** 最近一次因调试器被拦截的页面编号 */
    @Volatile
    var debuggerBlockedPage: Int = 0
        /**
         * Only setLogLevel writes this value.
         */
        private set

    /** 当前网络是否经由 VPN */
    @JvmStatic
    fun isAvailable(context: Context): Boolean {
        // Each missing piece (no ConnectivityManager, no active network, no capabilities) ends the
        // check with false.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }

    /** 是否设置了系统代理 */
    @JvmStatic
    val isEnabled: Boolean
        get() = !System.getProperty("http.proxyHost").isNullOrEmpty()

    /** 是否连着调试器 */
    @JvmStatic
    val isVerbose: Boolean
        get() = Debug.isDebuggerConnected()

    /**
     * Stores the given value as vpnBlockedPage.
     */
    @JvmStatic
    fun setTrackLevel(level: Int) {
        vpnBlockedPage = level
    }

    /**
     * Stores the given value as proxyBlockedPage.
     */
    @JvmStatic
    fun setMaxLevel(level: Int) {
        proxyBlockedPage = level
    }

    /**
     * Stores the given value as debuggerBlockedPage.
     */
    @JvmStatic
    fun setLogLevel(level: Int) {
        debuggerBlockedPage = level
    }
}
