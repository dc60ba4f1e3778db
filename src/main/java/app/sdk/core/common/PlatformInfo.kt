package app.sdk.core.common

import app.core.lifecycle.AppBootstrap

/**
 * The ad platform the app's ad code talks to: the host of its API and the app's identity there
 * (taken from the registered app controller).
 */
object PlatformInfo {
    private val platform = Platform()

    @JvmStatic
    fun getPlatform(): Platform = platform

    class Platform {
        @Volatile
        private var apiHost: String = ""

        /** Host of the platform's API, without scheme; empty until set. */
        fun getApiHost(): String = apiHost

        fun setApiHost(host: String) {
            apiHost = host
        }

        fun getPlatformName(): Identity = Identity
    }

    /** The app on the platform: its key (the app id) and its channel. */
    object Identity {
        fun getAccessKey(): String = AppBootstrap.requireController().getAppId()

        fun getChannel(): String = AppBootstrap.requireController().getChannel2()
    }
}
