/*
 * Creates the news widget fragments and resolves the tab id used to start the SDK. loadTabId does
 * nothing once initResult is true. Otherwise, in a coroutine, it reads the current page config key
 * and resolves it through ValueResolver into tabId, logging an event when the key is missing. It
 * then calls DpSdkInitializer.init. createTabFragment builds widget params wired to one shared
 * NewsListener. That listener logs one event for each detail enter, detail exit, item click,
 * finished refresh and video play.
 */
package app.main.feature.content.ui.news

import androidx.fragment.app.Fragment
import app.guard.strings.codec.cipher.StringCipher
import app.fragment.router.PageConfigStore
import app.share.settings.TokenStore
import app.main.base.common.log.logEvent
import app.sdk.dialog.CoroutineViewModel
import app.network.util.ApplicationHolder
import app.data.fetch.ValueResolver
import app.dispatch.DpSdkInitializer
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener
import com.t.n.StringDecoder

class NewsTabViewModel : CoroutineViewModel() {

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), 15)
    }

    /**
     * Built on first use, so it is never created if every page config key is null or empty.
     */
    private val resolver: ValueResolver by lazy {
        ValueResolver()
    }

    /**
     * The fragment reads this for its init retries; it stays null until a non-empty key has been
     * resolved.
     */
    var tabId: String? = null
        private set

    /**
     * One instance serves every widget this view model creates, so their events all go through the
     * same logging.
     */
    private val newsListener = NewsListener()

    private fun createWidgetParams(): DPWidgetNewsParams {
        return DPWidgetNewsParams.obtain().apply {
            allowDetailShowLock(true)
            listener(newsListener)
        }
    }

    fun createTabFragment(index: Int): Fragment {
        // Fresh params are built on each call; index 1 gives createNewsOneTab, and any other
        // value, such as 0 or 2, gives createNewsTabs.
        val widget = if (index == 1) DPSdk.factory().createNewsOneTab(createWidgetParams()) else DPSdk.factory().createNewsTabs(createWidgetParams())
        return widget.fragment
    }

    fun loadTabId() {
        // A null value, before any init has reported, does not skip the load; only an exact true
        // does.
        if (DpSdkInitializer.initResult.value == true) {
            return
        }

        // Resolves the tab id from the current page config, then starts the SDK with it
        launch {
            val platform = PageConfigStore.instance.currentValue
            val appId = platform?.key
            var resolvedId: String? = null
            // On an empty key the event is logged, tabId keeps its old value, and init below still
            // runs with a null id.
            if (appId.isNullOrEmpty()) {
                TokenStore.instance.logEvent(StringDecoder.decode(byteArrayOf(), 19), StringDecoder.decode(byteArrayOf(), 210))
            } else {
                resolvedId = resolver.resolveValue(appId)
                tabId = resolvedId
            }
            DpSdkInitializer.init(ApplicationHolder.context, resolvedId)
        }
    }

    /**
     * Each override calls super first and then logs a fixed event pair; the map payload is not
     * passed to the log.
     */
    class NewsListener : IDPNewsListener() {

        override fun onDPNewsDetailEnter(map: Map<String, Any>?) {
            super.onDPNewsDetailEnter(map)
            TokenStore.instance.logEvent(StringCipher.decode(byteArrayOf(), 107), StringDecoder.decode(byteArrayOf(), 11))
        }

        override fun onDPNewsDetailExit(map: Map<String, Any>?) {
            super.onDPNewsDetailExit(map)
            TokenStore.instance.logEvent(StringCipher.decode(byteArrayOf(), 25), StringCipher.decode(byteArrayOf(), 169))
        }

        override fun onDPNewsItemClick(map: Map<String, Any>?) {
            super.onDPNewsItemClick(map)
            TokenStore.instance.logEvent(StringCipher.decode(byteArrayOf(), 134), StringCipher.decode(byteArrayOf(), 153))
        }

        override fun onDPRefreshFinish() {
            super.onDPRefreshFinish()
            TokenStore.instance.logEvent(StringDecoder.decode(byteArrayOf(), 139), StringDecoder.decode(byteArrayOf(), 27))
        }

        override fun onDPVideoPlay(map: Map<String, Any>?) {
            super.onDPVideoPlay(map)
            TokenStore.instance.logEvent(StringDecoder.decode(byteArrayOf(), 25), StringDecoder.decode(byteArrayOf(), 83))
        }
    }
}
