/*
 * Initializes the DPSdk from either a caller-supplied config string or an asset bundled with the
 * app. init first tries to parse the string into a DeviceInfo and hand it to a static method found
 * by reflection. If that succeeds, the SDK gets a decoded constant; otherwise it gets the name of
 * a matching asset file. The SDK reports success later through its listener, which posts to
 * initResult. resolveValue is independent: it combines the stored page URL with an optional value.
 */
package app.dispatch

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.config.data.DeviceInfo
import app.decode.Base64Decryptor
import app.files.TextBuilders
import app.cache.live.ApiConstants as ConfigHolder
import app.fragment.router.PageConfigStore
import app.log.LogPrinter as Logger2
import app.network.util.ApplicationHolder
import ad.player.response.ConfigParser
import app.util2.JsonUtils
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.t.n.StringDecoder
import java.util.concurrent.atomic.AtomicInteger

object DpSdkInitializer {

    @JvmField
    val logTag: String = StringDecoder.s(byteArrayOf(), 36)
    /**
     * Filled from the SDK listener with postValue, so observers see the result on the main thread,
     * possibly after init has returned.
     */
    val initResult = MutableLiveData<Boolean>()
    /**
     * Once this reaches 3, init logs and returns before building any SDK config.
     */
    private val initAttempts = AtomicInteger(0)

    fun init(context: Context, value: String? ) {
        Logger2.debug(
            Base64Decryptor.decode2(byteArrayOf(), 119),
            TextBuilders.appendAndBuild(byteArrayOf(), 36, StringBuilder(), value)
        )
        if (initAttempts.get() >= 3) {
            Logger2.error(
                Base64Decryptor.decode2(byteArrayOf(), 101),
                TextBuilders.closeAndBuild(
                    byteArrayOf(), 229,
                    StringBuilder().append(Base64Decryptor.decode2(byteArrayOf(), 62)).append(initAttempts.get())
                )
            )
            return
        }
        // The listener lambda captures initResult, so every init call that gets this far reports
        // through the same LiveData.
        val sdkConfig: DPSdkConfig = DPSdkConfig.Builder()
            .debug(true)
            .needInitAppLog(false)
            .initListener { succeed ->
                Logger2.debug(Base64Decryptor.decode2(byteArrayOf(), 62), StringDecoder.s(byteArrayOf(), 160) + succeed)
                initResult.postValue(succeed)
            }
            .build()
        // False covers a null or empty value, a null parse result and any Throwable from parsing
        // or reflection, and all of these take the asset path.
        val remoteInit = tryInit(value)
        if (remoteInit) {
            DPSdk.init(context, Base64Decryptor.decode2(byteArrayOf(), 237), sdkConfig)
        } else {
            // If neither candidate asset exists this is an empty string, and DPSdk.init below
            // still runs with it.
            val localAsset = findFallbackAsset()
            Logger2.debug(
                StringDecoder.s(byteArrayOf(), 190),
                TextBuilders.appendAndBuild(byteArrayOf(), 165, StringBuilder(), localAsset)
            )
            DPSdk.init(context, localAsset, sdkConfig)
        }
        // Reads deviceInfo from the shared holder, not the DeviceInfo parsed in tryInit.
        val deviceInfo: DeviceInfo = ConfigHolder.deviceInfo
        val resultLog = StringBuilder()
        TextBuilders.appendFlag(byteArrayOf(), 193, resultLog, remoteInit)
        Logger2.debug(
            Base64Decryptor.decode2(byteArrayOf(), 135),
            resultLog.append(StringDecoder.s(byteArrayOf(), 25)).append(deviceInfo.appChannel).toString()
        )
    }

    private fun tryInit(value: String?): Boolean {
        // Catching Throwable keeps reflection errors from escaping init.
        return try {
            val info = parseInfo(value)
            if (info != null) {
                invokeReflectively(info)
                true
            } else {
                Logger2.debug(StringDecoder.s(byteArrayOf(), 145), StringDecoder.s(byteArrayOf(), 118))
                false
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
    }

    private fun parseInfo(value: String?): DeviceInfo? {
        // A null or empty value skips JSON parsing entirely, so parseInfo never throws on missing
        // input.
        return if (!value.isNullOrEmpty()) {
            ConfigParser.parseSection(JsonUtils.parseJsonObject(value))
        } else {
            Logger2.debug(StringDecoder.s(byteArrayOf(), 84), StringDecoder.s(byteArrayOf(), 149))
            null
        }
    }

    // Hands the parsed config to a static method that is looked up by name at runtime.
    private fun invokeReflectively(info: DeviceInfo) {
        val clazz = Class.forName(StringDecoder.s(byteArrayOf(), 150))
        val method = clazz.getDeclaredMethod(
            Base64Decryptor.decode2(byteArrayOf(), 99), DeviceInfo::class.java
        )
        method.isAccessible = true
        // For a static method the receiver passed to invoke is ignored, and failures surface as
        // exceptions caught by tryInit.
        method.invoke(clazz, info)
    }

    /**
     * Tries a five-fragment name first and uses it only if found and non-empty, then a
     * seven-fragment name, then falls back to an empty string.
     */
    private fun findFallbackAsset(): String {
        return findAssetName(
            Base64Decryptor.decode2(byteArrayOf(), 9),
            Base64Decryptor.decode2(byteArrayOf(), 62),
            Base64Decryptor.decode2(byteArrayOf(), 10),
            Base64Decryptor.decode2(byteArrayOf(), 101),
            Base64Decryptor.decode2(byteArrayOf(), 78)
        )
            ?.takeIf { it.isNotEmpty() }
            ?: findAssetName(
                Base64Decryptor.decode2(byteArrayOf(), 79),
                StringDecoder.s(byteArrayOf(), 244),
                StringDecoder.s(byteArrayOf(), 160),
                Base64Decryptor.decode2(byteArrayOf(), 95),
                Base64Decryptor.decode2(byteArrayOf(), 20),
                StringDecoder.s(byteArrayOf(), 189),
                StringDecoder.s(byteArrayOf(), 216)
            )
            ?: ""
    }

    private fun findAssetName(vararg fragments: String): String? {
        return try {
            val target = fragments.joinToString("") { it }
            // Only the asset root is listed, and the joined name must match an entry exactly, so
            // files in subfolders never match.
            val assets = ApplicationHolder.getContext().assets.list("")
            assets?.firstOrNull { it == target }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun resolveValue(value: String? = null): String? {
        // let runs even when url is null, so null or empty url is returned as is, as is url when
        // value is missing; only when both are present is value appended to a builder started from
        // url.
        return PageConfigStore.instance.currentValue?.url.let { url ->
            if (url.isNullOrEmpty() || value.isNullOrEmpty()) url
            else TextBuilders.appendAndBuild(byteArrayOf(), 167, TextBuilders.builderOf(url), value)
        }
    }
}
