/*
 * Routes SDK calls through one lazily created shared AnalyticsFacade. Each override forwards its
 * arguments unchanged to the SdkCallback returned by getOrCreate(), and create() supplies an
 * AppAnalytics as that callback.
 */
package ads.tracking.sdk

import android.app.Application
import app.activitytracker.SynchronizedHolder as ImplHolder
import app.decode.Base64Decryptor

class AnalyticsFacade : ImplHolder<SdkCallback>(), SdkCallback {
    companion object {
        private val sharedInstance: AnalyticsFacade by lazy { AnalyticsFacade() }

        @JvmField
        val SDK_TAG = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 200)

        @JvmStatic
        fun getInstance(): AnalyticsFacade = sharedInstance
    }

    override fun create(): SdkCallback {
        return AppAnalytics()
    }

    override fun initSdk(application: Application) {
        getOrCreate().initSdk(application)
    }

    override fun trackEvent(eventName: String, params: HashMap<String, String>) {
        getOrCreate().trackEvent(eventName, params)
    }
}
