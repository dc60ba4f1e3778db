package activity.databinding

import android.os.Build
import android.os.Process
import activity.databinding.session.SessionManager
import framework.account.model.LoginInfo
import io.reactivex.rxjava3.core.Single

/** The values of [AppInitializer] read as properties (process, account, session, device), as the debug list shows them. */
object AppRuntimeInfo {
    val pid: Int
        get() = Process.myPid()

    val account: LoginInfo
        get() = AppInitializer.getLoginInfo()

    val sessionId: String
        get() = SessionManager.getSession().id

    val deviceBrand: String
        get() = Build.BRAND

    val deviceModel: String
        get() = Build.MODEL

    val deviceName: String
        get() = Build.DEVICE

    val appName: String
        get() = AppInitializer.getAppName()

    val deviceId: String
        get() = AppInitializer.getDeviceId()

    val isInitialized: Boolean
        get() = AppInitializer.isInitialized()

    val isDebug: Boolean
        get() = AppInitializer.isDebugChannel()

    val channel: String
        get() = AppInitializer.getChannel()

    val intSetting: Int
        get() = AppInitializer.getSetting()

    /** The app's meta-data value under [key]. */
    fun getKeyedSetting(key: String): String = AppInitializer.getMetaValue(key)

    /** The first launch time, in milliseconds. */
    fun startTime(): Single<Long> = AppInitializer.observeFirstLaunchTime()
}
