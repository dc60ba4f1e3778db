/*
 * Answers the app-info interface from three sources: the system (Settings.Secure, Build and the
 * package manager), SessionHolder for user, token and device ids, and KvStore for the agreement
 * flag. init stores the application context and publishes both LiveData flags. Each activity that
 * is created or resumed publishes the flags again, so observers follow changes made elsewhere.
 * Before init runs, context() falls back to the application held by AppResources.
 */
package app.identity.provider

import activity.databinding.AppInitializer
import activity.databinding.session.SessionManager
import activity.device.AppInfoProvider
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.device.info2.BaseAppInfo
import app.storage.KvStore
import app.sync.startup.SessionHolder

/**
 * 默认的应用与设备信息提供者：设备与版本信息取自系统，用户、令牌取自已保存的会话，
 * 隐私协议状态取自同意时记下的时间。
 */
class DeviceIdProvider : BaseAppInfo(), AppInfoProvider {

    private var appContext: Context? = null
    private var session: SessionManager.Session? = null
    private val agreementLiveData = MutableLiveData<Boolean>()
    private val loginStatus = MutableLiveData<Boolean>()
    /**
     * Filled on the first getOaid call; volatile so that the stored value is seen across threads.
     */
    @Volatile
    private var oaid: String? = null

    private fun context(): Context = appContext ?: app.base.ui2.AppResources.getApplication()

    override fun init(context: Context) {
        appContext = context.applicationContext
        refreshStates()
    }

    override fun init(application: Application) {
        init(application as Context)
    }

    override fun setSession(session: SessionManager.Session) {
        this.session = session
    }

    private fun refreshStates() {
        // Agreement counts as given once a positive timestamp is stored; 0 reads as not agreed.
        // postValue lets this run off the main thread, and observers are told later on the main
        // thread.
        agreementLiveData.postValue(KvStore.instance().getFirstLong() > 0L)
        loginStatus.postValue(SessionHolder.isLoggedIn())
    }

    override fun getAgreementLiveData(): LiveData<Boolean> = agreementLiveData

    override fun getLoginStatus(): MutableLiveData<Boolean> = loginStatus

    /**
     * ANDROID_ID can come back null; orEmpty turns that into an empty string.
     */
    @SuppressLint("HardwareIds")
    override fun getAndroidId(): String =
        Settings.Secure.getString(context().contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    /** 会话中的设备 ID；尚无会话时为 Android ID */
    override fun getDeviceId(): String = SessionHolder.getDeviceId().ifEmpty { getAndroidId() }

    override fun getInstallId(): String = SessionHolder.getSessionKey()

    override fun getToken(): String = SessionHolder.getToken()

    override fun getUserId(): String = SessionHolder.getUserId()

    override fun getAccountName(): String = SessionHolder.getUserId()

    override fun getNickname(): String = SessionHolder.getUserId()

    /**
     * The first call asks AppInitializer and stores the answer; later calls reuse the stored
     * value.
     */
    override fun getOaid(): String = oaid ?: AppInitializer.fetchOaid().also { oaid = it }

    /**
     * Looked up anew on each call; a missing package raises NameNotFoundException, which the
     * version getters turn into 0 or an empty string.
     */
    private fun packageInfo() = context().packageManager.getPackageInfo(context().packageName, 0)

    @Suppress("DEPRECATION")
    override fun getVersionCode(): Int = try {
        // Reads the deprecated int versionCode field, hence the suppression.
        packageInfo().versionCode
    } catch (e: PackageManager.NameNotFoundException) {
        0
    }

    override fun getVersionName(): String = try {
        packageInfo().versionName.orEmpty()
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    override fun getTargetSdk(): Int = context().applicationInfo.targetSdkVersion

    override fun getMetaValue(key: String): String = try {
        val info = context().packageManager.getApplicationInfo(context().packageName, PackageManager.GET_META_DATA)
        // metaData is null when the manifest declares no meta-data. Any value type comes back as
        // its toString, e.g. an integer 5 as "5", and a missing key gives an empty string.
        info.metaData?.get(key)?.toString().orEmpty()
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    override fun getDeviceBrand(): String = Build.BRAND.orEmpty()

    override fun getDeviceModel(): String = Build.MODEL.orEmpty()

    override fun getOsVersion(): String = Build.VERSION.RELEASE.orEmpty()

    /**
     * Empty until setSession has been called.
     */
    override fun getSessionId(): String = session?.id.orEmpty()

    override fun onActivityCreated(activity: Activity) {
        refreshStates()
    }

    /**
     * Publishing again here lets agreement or login changes made on another screen show up when an
     * activity returns.
     */
    override fun onActivityResumed(activity: Activity?) {
        refreshStates()
    }

    override fun onActivityPaused(activity: Activity) {
    }
}
