/*
 * Writes shared context attributes into a caller-supplied mutable map: network type, the stored
 * count and last upload time from PreferenceStore, the Android ID or a version value in its place,
 * and another version value. Keys come from decoder calls, and any entry already under one of
 * those keys is overwritten.
 */
package app.session.json

import android.content.Context
import app.analytics3.Options
import app.data.local.PreferenceStore
import app.decode.Base64Decryptor
import app.netinfo.DeviceTimeInfo
import app.netinfo.NetworkStateHelper
import com.t.n.StringDecoder

class ContextInfoFiller {

    fun fillParams(context: Context, top: MutableMap<String, Any?>) {
        val deviceIds = Options.instance.getDeviceIds()
        //添加公共属性网络信息
        top[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 96)] = NetworkStateHelper.getNetworkType(Options.instance.getAppContext())
        top[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 195)] = PreferenceStore.count
        top[StringDecoder.decode(byteArrayOf(), 115)] =
            PreferenceStore.lastUploadTime
        val appVersion = DeviceTimeInfo.getAppVersion(context)
        val androidId = deviceIds.androidId
        // When androidId is null or empty, the second element of appVersion goes under a different
        // key, so each call writes only one of these two keys.
        if (androidId.isNullOrEmpty()) {
            top[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 35)] =
                appVersion.second
        } else {
            top[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 209)] = deviceIds.androidId
        }
        top[StringDecoder.decode(byteArrayOf(), 82)] = appVersion.first
    }

    // Untyped entry point that casts its arguments and forwards them.
    @Suppress("UNCHECKED_CAST")
    fun fillParamsUnchecked(context: Any?, top: Any?) {
        // Throws if either argument is null or not of the cast type.
        fillParams(context as Context, top as MutableMap<String, Any?>)
    }
}
