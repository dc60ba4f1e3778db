package app.fragment.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import activity.databinding.AppConfig
import activity.databinding.ConfigDefaults
import app.base.ui2.AppResources
import app.config.model.NewsConfig
import app.config.model.NewsConfigWrapper
import app.config.model.TabSettings
import app.config3.ConfigStore
import app.decode.Base64Decryptor
import app.files.TextBuilders
import app.strings.StringTable
import com.t.n.StringDecoder
import io.reactivex.rxjava3.core.Observable
import app.router.RouteNavigator
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import video.fragment.holder.VideoFragmentController
import video.fragment.holder.VideoFragmentRouter

internal class ActivityHost(
    private val tab: TabSettings.TabConfig?,
    val lifecycleOwner: LifecycleOwner,
    val wrapFragments: Boolean,
    val visible: Boolean,
    val animated: Boolean = false,
    val consumeOnCreate: Boolean = false,
) {

    fun resolveFragment(): Observable<Fragment> {
        if (tab != null) {
            val tabType: String? = tab.type
            if (tabType.isNullOrEmpty() && tab.type != Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 125)) {
                Logger2.error(StringDecoder.decode(byteArrayOf(), 216) + tab.type + "]")
                return Observable.error(IllegalStateException(StringTable.instance.blockedMessage()))
            }
        }

        if (AppConfig.isAvailable(AppResources.appContext())) {
            AppConfig.setTrackLevel(13)
            val status = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 44)
            Logger2.error(status + StringTable.instance.availabilityDetail())
            return Observable.error(IllegalStateException(StringTable.instance.blockedMessage()))
        }

        if (AppConfig.isEnabled) {
            AppConfig.setMaxLevel(13)
            val status = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 157)
            Logger2.error(status + StringTable.instance.enabledDetail())
            return Observable.error(IllegalStateException(StringTable.instance.blockedMessage()))
        }

        if (AppConfig.isVerbose) {
            AppConfig.setLogLevel(13)
            val status = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 50)
            Logger2.error(status + StringTable.instance.verboseDetail())
            return Observable.error(IllegalStateException(StringTable.instance.blockedMessage()))
        }

        val config: NewsConfig? = currentConfig()
        if (config != null && !config.sdkType.isNullOrEmpty()) {
            return when {
                config.isSdkTypeFirst() -> {
                    FragmentLauncher(lifecycleOwner, NewsConfigWrapper(config), wrapFragments).launch()
                }
                config.isSdkTypeSecond() -> {
                    buildFragment(config, wrapFragments)
                }
                else -> {
                    buildFragment(config, wrapFragments)
                }
            }
        }

        // Without a usable session config, fall back to a default SDK type when the tab asks for it
        if (tab != null) {
            val t: String? = tab.channel
            if (!t.isNullOrEmpty() || tab.type == Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 131)) {
                Logger2.info(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 192))
                val fallback = NewsConfig().apply {
                    sdkType = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 50)
                }
                return buildFragment(fallback, wrapFragments)
            }
        }

        return Observable.error(
            IllegalStateException(
                TextBuilders.appendStringCharRet(
                    StringBuilder().append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 181)),
                    config?.sdkType.toString(),
                    ']'
                )
            )
        )
    }

    fun currentConfig(): NewsConfig? {
        val configHolder = ConfigStore.getSessionConfig()
        val config = configHolder?.newsConfig
        return config
    }

    private fun buildFragment(config: NewsConfig, z: Boolean): Observable<Fragment> {
        var fragment: Fragment? = null
        try {
            val factory = FragmentFactoryRegistry.factory
            if (factory != null) {
                val poolType = if (visible) 0 else 1
                val request = FragmentFactoryRegistry.FragmentRequest(config, z, animated)
                request.consumed = consumeOnCreate
                fragment = factory.apply(poolType, request)
            }
        } catch (exception: java.lang.Exception) {
            fragment = null
        }

        if (fragment != null) {
            return Observable.just(fragment)
        } else {
            val status = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 162)
            return Observable.error(java.lang.IllegalStateException(status + this.visible))
        }
    }


    internal class FragmentLauncher(
        val lifecycleOwner: LifecycleOwner,
        private val wrapper: NewsConfigWrapper,
        private val wrapFragments: Boolean
    ) {

        fun launch(): Observable<Fragment> {
            StringDecoder.decode(byteArrayOf(), 208)
                .let { Logger2.tag(it) }
                .debug(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 52) + this.wrapper)
            val navigator = RouteNavigator.getInstance()
            val route = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 12)
            val post = navigator.build(route).navigation()
            val callback = post as? VideoFragmentRouter
            return if (callback == null) {
                Observable.error(
                    IllegalStateException(
                        StringDecoder.decode(byteArrayOf(), 241)
                    )
                )
            } else {
                val type = wrapper.getCode()
                val schema = wrapper.getAppKey()
                val seed = wrapper.getAppId()
                callback.startPlayer(
                    AppResources.appContext(),
                    type,
                    schema,
                    seed,
                    ConfigDefaults.isCacheReady
                )
                val holder: VideoFragmentController = callback.createVideoFragmentHolder(wrapper.getListMsg(),
                    wrapper.getPrimarySlot(), wrapper.getSecondarySlot(), wrapper.getVideoBack(),
                    wrapper.getVideoBase(), wrapper.getRelatedMsg())
                holder.observeLifecycle(this.lifecycleOwner)
                val stream: Observable<Fragment> = holder.fragmentObservable
                if (this.wrapFragments)
                    stream.map { fragment -> wrap(callback, fragment) }
                else stream
            }
        }

        companion object {

            private fun wrap(
                router: VideoFragmentRouter,
                fragment: Fragment
            ): Fragment {
                return router.wrapFragment(fragment)
            }
        }
    }
}
