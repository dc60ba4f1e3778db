/*
 * Contract for the host's app and device data: identifiers, version and channel values, meta-data
 * lookup and the privacy-agreement state. It also receives the current session, the Application at
 * init, and Activity lifecycle events.
 */
package activity.device

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LiveData
import activity.databinding.session.SessionManager

/**
 * 应用与设备信息的提供者，由宿主在初始化时交给 AppInitializer
 */
interface AppInfoProvider {
    fun getAppId(): String
    fun getDeviceId(): String
    fun getInstallId(): String
    fun getToken(): String
    fun getAppName(): String
    fun getAppVersion(): String
    fun getUserId(): String
    fun getVersionCode(): Int
    fun getMetaValue(key: String): String
    fun getPackageName(): String
    fun getChannel(): String
    fun getAppKey(): String
    fun getAndroidId(): String
    fun getVersionName(): String
    fun getTargetSdk(): Int
    fun getOaid(): String

    /** 用户是否已同意隐私协议 */
    fun getAgreementLiveData(): LiveData<Boolean>

    /**
     * Receives the session object that SessionManager holds.
     */
    fun setSession(session: SessionManager.Session)
    fun init(application: Application)

    fun onActivityCreated(activity: Activity)
    /**
     * This is the only lifecycle callback whose Activity may be null.
     */
    fun onActivityResumed(activity: Activity?)
    fun onActivityPaused(activity: Activity)
}
