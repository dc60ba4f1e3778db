/*
 * Turns each session response into a share configuration and page display settings. start()
 * subscribes once to the repository's session live data, guarded by an atomic flag. Each emitted
 * response is cast to AdConfig and passed to applyUserSession. That method reads the nested
 * NewsConfig and writes placeholder, retry count, page index and font level into the shared
 * PageConfigStore. It then publishes a ShareConfig through the store's live data, using a default
 * one when the config or its NewsConfig is missing.
 */
package app.analytics.events2

import ads.tracking.config.ShareConfig
import androidx.lifecycle.Observer
import app.actions.DebugLog
import app.config.model.NewsConfig
import app.config3.AdConfig
import app.decode.Base64Decryptor
import app.download.model.TaggedValue
import app.fragment.logging.logEvent
import app.fragment.router.PageConfigStore
import app.fragment.router.TabFragmentHost
import app.fragment.router.channel.LogChannel
import app.net.model.ApiResponse
import app.network.SessionRepository
import app.analytics.events2.ActivityHost as LifecycleReporter
import com.t.n.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class SessionManager  private  constructor(){

    /**
     * Set by the first start() call so the forever observer is attached at most once; later calls
     * skip the subscription.
     */
    private val started = AtomicBoolean(false)

    companion object {
        // Built on the first getInstance() call; Kotlin's default lazy mode synchronizes creation,
        // so all callers share one instance.
        private val instanceLazy = lazy { SessionManager() }

        @JvmField
        val logPrefix = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 9)

        @JvmStatic
        fun getInstance(): SessionManager = instanceLazy.value
    }

    private fun applyUserSession(config: AdConfig?) {
        var shareConfig: ShareConfig?
        if (config == null) {
            DebugLog.logWarning(StringDecoder.decode(byteArrayOf(), 174),
                StringDecoder.decode(byteArrayOf(), 215))
            shareConfig = null
        } else {
            val newsConfig: NewsConfig? = config.getTypedConfig()
            if (newsConfig != null) {
                shareConfig = ShareConfig(newsConfig.sdkType)
                shareConfig.listener = newsConfig.baiduConfig
                shareConfig.appId = newsConfig.ttConfig
                PageConfigStore.instance.showPlaceholder = newsConfig.isUseNewsAdEnabled()
                PageConfigStore.instance.retryCount = newsConfig.getNewsFirstAdIndex()
                PageConfigStore.instance.setPageIndex(newsConfig.relatedMsg)
                val store = PageConfigStore.instance
                // Any size other than 0 or 2 falls back to level 1
                var level = 1
                when (newsConfig.getNewsFontSize()) {
                    0 -> {
                        level = 0
                    }
                    2 -> {
                        level = 2
                    }
                }
                store.setFontLevel2(level)
            } else {
                DebugLog.logWarning(StringDecoder.decode(byteArrayOf(), 182),
                    StringDecoder.decode(byteArrayOf(), 210))
                shareConfig = null
            }
        }
        // Null here means the config or its NewsConfig was absent, so the store always receives a
        // non-null ShareConfig and the !! below cannot fail.
        if (shareConfig == null) {
            shareConfig = ShareConfig(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 41))
        }
        DebugLog.logWarning(
            StringDecoder.decode(byteArrayOf(), 66),
            StringDecoder.decode(byteArrayOf(), 9) + shareConfig
        )
        PageConfigStore.instance.getmLiveData().setValue(TaggedValue.createWithPayload(shareConfig!!))
        // Runs on every applied response, not once per start(), so a new loading callback is
        // handed over each time.
        TabFragmentHost.getInstance().observeLoading { b ->
            logFlagChange(b)
        }
    }

    private fun logFlagChange(b: Boolean?) {
        LogChannel.GENERAL.logEvent(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 114),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 96) + b)
    }

    /**
     * A null response or null data becomes null and takes the fallback path; data of any other
     * type throws ClassCastException.
     */
    private fun dispatchUserChange(manager: SessionManager, response: ApiResponse<*>?) {
        manager.applyUserSession(response?.data as AdConfig?)
    }

    private fun registerListeners() {
        PageConfigStore.instance.addItemFor(StringDecoder.decode(byteArrayOf(), 23), ApiException())
        PageConfigStore.instance.addItemFor(StringDecoder.decode(byteArrayOf(), 215), LifecycleReporter())
    }

    fun start() {
        if (started.compareAndSet(false, true)) {
            val manager = this
            val sessionLiveData = SessionRepository.ConfigProvider.getInstance().sessionData
            val observer = Observer<ApiResponse<*>?> { response ->
                dispatchUserChange(
                    manager,
                    response
                )
            }
            // observeForever needs no lifecycle owner and the observer is never removed here, so
            // the singleton keeps receiving responses; LiveData requires this call on the main
            // thread.
            sessionLiveData.observeForever(observer)
        }
        // Sits outside the guard, so every start() call adds a new ApiException and
        // LifecycleReporter under the same keys.
        registerListeners()
    }
}
