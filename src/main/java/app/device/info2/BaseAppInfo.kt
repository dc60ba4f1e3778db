/*
 * Gives AppInfo implementations a shared base. App id, name, version, region, platform, channel,
 * environment, flavor and brand come from Strings.Defaults, and the package name comes from the
 * running Application. The lifecycle, mode, token, cache and logout hooks do nothing. Subclasses
 * must supply device id, OAID, device brand and model, user, account, nickname and token data, the
 * version code, the login-status LiveData and init(context).
 */
package app.device.info2

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.base.ui2.AppResources
import app.config.strings.Strings
import app.core.holder.AppInfo
import app.decode.Base64Decryptor
import com.t.n.StringDecoder

abstract class BaseAppInfo : AppInfo {

    override fun getSecretKey(): String {
        return Strings.Defaults.secretKey
    }

    override fun attachActivity(activity: Activity?) {
    }

    override fun detachActivity(activity: Activity?) {
    }

    override fun setMode(mode: Int) {
    }

    /**
     * Returns 0 instead of a real SDK level, so a subclass that needs the target SDK must override
     * this.
     */
    override fun getTargetSdk(): Int {
        return 0
    }

    override fun getAppKey(): String {
        return ""
    }

    override fun getAppId(): String {
        return Strings.Defaults.appId
    }

    abstract override fun getDeviceId(): String

    abstract override fun getOaid(): String

    abstract override fun init(context: Context)

    abstract override fun getVersionCode(): Int

    abstract override fun getAccountName(): String

    abstract override fun getToken(): String

    abstract override fun getUserId(): String

    override fun setToken(token: String) {
    }

    override fun getAppName(): String {
        return Strings.Defaults.appName
    }

    override fun getAppVersion(): String {
        return Strings.Defaults.appVersion
    }

    override fun getPackageName(): String {
        // Reads the package name from the Application held by AppResources on every call; nothing
        // is cached here.
        return AppResources.getApplication().packageName
    }

    override fun getRegion(): String {
        return Strings.Defaults.region
    }

    abstract override fun getNickname(): String

    override fun getAvatarUrl(): String {
        return ""
    }

    abstract override fun getDeviceBrand(): String

    abstract override fun getDeviceModel(): String

    override fun getPlatform(): String {
        // Strings.Defaults.platform may be null, and the Elvis fallback turns that into an empty
        // string to keep the return type non-null.
        return Strings.Defaults.platform ?: ""
    }

    override fun getBuildType(): String {
        return Strings.Defaults.buildType
    }

    override fun getChannel(): String {
        return Strings.Defaults.channel
    }

    override fun getChannelCode(): String {
        // Falls back to an empty string when the channel code is null, in the same way as
        // getPlatform.
        return Strings.Defaults.channelCode ?: ""
    }

    override fun getEnvironment(): String {
        return Strings.Defaults.environment
    }

    override fun getFlavor(): String {
        return Strings.Defaults.flavor
    }

    override fun getBrand(): String {
        return Strings.Defaults.brand
    }

    // Returns the brand, adding the expected prefix when it is missing.
    override fun getStringOrDefault(defaultValue: String): String {
        // The prefix that is tested and the prefix that is prepended come from two separate
        // decoder calls, and defaultValue plays no part in the result. A brand that already starts
        // with the tested prefix is returned unchanged. Any other brand comes back with the
        // decoded prefix in front of it.
        return if (getBrand().startsWith(Base64Decryptor.decrypt(byteArrayOf(), 201))) getBrand()
        else StringDecoder.decode(byteArrayOf(), 48) + getBrand()
    }

    override fun onActivityResumed(activity: Activity?) {
    }

    /**
     * Subclasses return a MutableLiveData that observers watch for changes in login state.
     */
    abstract override fun getLoginStatus(): MutableLiveData<Boolean>

    override fun clearCache() {
    }

    override fun logout() {
    }
}
