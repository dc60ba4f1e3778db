package app.network.util

import app.net.util.NetworkUtils

/** Network state of the application context (no context to pass). */
object NetworkHelper {

    @JvmStatic
    fun isNetworkConnected(): Boolean = NetworkUtils.isNetworkConnected(ApplicationHolder.getContext())

    @JvmStatic
    fun getWifiSsid(): String = NetworkUtils.getWifiSsid(ApplicationHolder.getContext())
}
