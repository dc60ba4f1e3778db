/*
 * Works out a category string for the current connection and keeps it in cachedNetworkType, so
 * repeated getNetworkType calls reuse it. registerCallback installs a NetworkCallbackImpl whose
 * events call resetCachedType, which forces the next getNetworkType to recompute. The callback
 * instance is parked in callbackHolder so unregisterCallback can pass the same object back to
 * ConnectivityManager. Recomputation checks permission first, then whether an internet-capable
 * transport is active, then Wi-Fi, and only then falls back to the telephony data type.
 */
package app.netinfo

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.analytics3.Options
import app.decode.Base64Decryptor
import app.log.TaggedLogger
import com.t.n.StringDecoder

object NetworkStateHelper {
    /**
     * An empty value means the type has not been computed yet. getNetworkType also recomputes when
     * the value equals one decoded marker. Every other stored result is reused until
     * resetCachedType runs.
     */
    private var cachedNetworkType = ""
    private val callbackHolder = CallbackHolder()

    fun unregisterCallback(context: Context) {
        val callback = callbackHolder.callback
        // The null check makes a repeated call a no-op. Clearing the field stops a second call
        // from unregistering the same callback again.
        if (callback != null) {
            val connectivityManager =
                context.getSystemService(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 189)) as? ConnectivityManager
            connectivityManager?.unregisterNetworkCallback(callback)
            callbackHolder.callback = null
        }
    }

    fun hasNetworkStatePermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 226)
        ) == 0
    }

    fun resetCachedType() {
        cachedNetworkType = ""
    }

    fun getNetworkType(context: Context): String {
        return try {
            // Recompute only when nothing usable is cached
            if (TextUtils.isEmpty(cachedNetworkType) || cachedNetworkType == StringDecoder.decode(
                    byteArrayOf(),
                    98
                )
            ) {
                // The fallback stored here is non-empty. Later calls therefore return it without
                // checking the permission again, unless it equals the recompute marker or a
                // callback resets the cache.
                if (!hasNetworkStatePermission(context)) {
                    cachedNetworkType =
                        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 213)
                    return cachedNetworkType
                }

                // A hard cast is used here, so an unexpected service type throws. The catch below
                // turns that into the stored error value.
                val manager =
                    context.getSystemService(StringDecoder.decode(byteArrayOf(), 131)) as ConnectivityManager
                if (!hasConnectedTransport(manager)) {
                    cachedNetworkType = StringDecoder.decode(byteArrayOf(), 136)
                    return cachedNetworkType
                }

                // Wi-Fi is tested before telephony, so the cellular subtype is read only when a
                // connected network is not Wi-Fi.
                if (isWifiTransport(manager)) {
                    cachedNetworkType = StringDecoder.decode(byteArrayOf(), 67)
                    return cachedNetworkType
                }

                val telephonyManager =
                    context.getSystemService(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 23)) as TelephonyManager
                cachedNetworkType =
                    getNetworkTypeName(context, telephonyManager, manager)
            }
            cachedNetworkType
        } catch (e: Exception) {
            cachedNetworkType = StringDecoder.decode(byteArrayOf(), 117)
            cachedNetworkType
        }
    }

    @SuppressLint("MissingPermission")
    fun registerCallback(context: Context) {
        if (!hasNetworkStatePermission(context)) {
            return
        }
        // runCatching discards any failure from creating or registering the callback. The holder
        // is filled before registration is attempted.
        runCatching {
            val callback = NetworkCallbackImpl()
            callbackHolder.callback = callback
            // No criteria are added to the request, so the callback follows networks that match
            // the builder's defaults.
            val request = NetworkRequest.Builder().build()
            val connectivityManager =
                context.getSystemService(StringDecoder.decode(byteArrayOf(), 0)) as? ConnectivityManager
            connectivityManager?.registerNetworkCallback(request, callback)
        }
    }

    @SuppressLint("MissingPermission")
    private fun getNetworkTypeName(
        context: Context,
        telephonyManager: TelephonyManager?,
        connectivityManager: ConnectivityManager?
    ): String {
        var subtype = 0
        if (telephonyManager != null) {
            // From API 30, dataNetworkType is read only with the decoded permission or with
            // carrier privileges. Otherwise the older networkType is used, and a thrown exception
            // leaves 0.
            subtype = if (Build.VERSION.SDK_INT >= 30 && (DeviceTimeInfo.hasPermission(
                    context,
                    StringDecoder.decode(byteArrayOf(), 113)
                ) || telephonyManager.hasCarrierPrivileges())
            ) {
                telephonyManager.dataNetworkType
            } else {
                try {
                    telephonyManager.networkType
                } catch (_: Exception) {
                    0
                }
            }
        }

        // 0 is TelephonyManager.NETWORK_TYPE_UNKNOWN. On API 30 and later this returns a decoded
        // value at once. Below 30 it tries activeNetworkInfo.subtype, and if that is still 0 the
        // value lands in the else branch.
        if (subtype == 0) {
            if (Build.VERSION.SDK_INT >= 30) {
                return StringDecoder.decode(byteArrayOf(), 246)
            }

            if (connectivityManager != null) {
                val networkInfo = connectivityManager.activeNetworkInfo
                if (networkInfo != null) {
                    subtype = networkInfo.subtype
                }
            }
        }

        // Groups the telephony network type constants into categories
        return when (subtype) {
            // The cases are TelephonyManager NETWORK_TYPE values. For example, 13 (LTE) takes the
            // third branch, 20 (NR) the fourth, and an unlisted value such as 16 the last.
            1, 2, 4, 7, 11 -> StringDecoder.decode(byteArrayOf(), 177)
            3, 5, 6, 8, 9, 10, 12, 14, 15 -> StringDecoder.decode(byteArrayOf(), 253)
            13, 18, 19 -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 98)
            20 -> StringDecoder.decode(byteArrayOf(), 204)
            else -> StringDecoder.decode(byteArrayOf(), 155)
        }
    }

    @SuppressLint("MissingPermission")
    private fun hasConnectedTransport(manager: ConnectivityManager?): Boolean {
        // Any missing link in the chain gives false: no manager, no active network, or no
        // capabilities.
        if (manager != null) {
            val network = manager.activeNetwork
            if (network != null) {
                val capabilities = manager.getNetworkCapabilities(network)
                if (capabilities != null) {
                    return hasInternetTransport(capabilities)
                }
            }
        }
        return false
    }

    @SuppressLint("MissingPermission")
    private fun isWifiTransport(manager: ConnectivityManager): Boolean {
        val network = manager.activeNetwork
        if (network != null) {
            val capabilities = manager.getNetworkCapabilities(network)
            // Transport 1 is NetworkCapabilities.TRANSPORT_WIFI. Missing capabilities count as not
            // Wi-Fi.
            return capabilities?.hasTransport(1) ?: false
        }
        return false
    }

    @SuppressLint("ObsoleteSdkInt", "WrongConstant")
    fun hasInternetTransport(capabilities: NetworkCapabilities?): Boolean {
        // This returns true when any one of the five listed transports is present, where 1 is
        // Wi-Fi and 0 is cellular, or when capability 16 (NET_CAPABILITY_VALIDATED) is set. A
        // validated network on some other transport therefore still counts.
        return capabilities != null && (
                capabilities.hasTransport(1)
                        || capabilities.hasTransport(0)
                        || capabilities.hasTransport(3)
                        || capabilities.hasTransport(7)
                        || capabilities.hasTransport(4)
                        || capabilities.hasCapability(16)
                )
    }

    fun isNetworkUsable(context: Context): Boolean {
        // Without the permission the state cannot be read, so the network is reported as usable.
        // When the permission is granted, any failure while checking reports false instead.
        if (!hasNetworkStatePermission(context)) {
            return true
        }
        return runCatching {
            val manager =
                context.getSystemService(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 137)) as ConnectivityManager
            hasConnectedTransport(manager)
        }.getOrDefault(false)
    }

    private class CallbackHolder
    {
       var callback: NetworkCallbackImpl? = null
    }

    /**
     * Every event clears the cached type and logs a tag and a message. onCapabilitiesChanged can
     * fire many times for one network, and each firing forces a fresh computation on the next
     * getNetworkType.
     */
    class NetworkCallbackImpl : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            resetCachedType()
            TaggedLogger.log(
                Options.getInstance().logger,
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 164),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 168)
            )
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            resetCachedType()
            TaggedLogger.log(
                Options.getInstance().logger,
                StringDecoder.decode(byteArrayOf(), 16),
                StringDecoder.decode(byteArrayOf(), 105)
            )
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            resetCachedType()
            TaggedLogger.log(
                Options.getInstance().logger,
                StringDecoder.decode(byteArrayOf(), 136),
                StringDecoder.decode(byteArrayOf(), 138)
            )
        }
    }
}
