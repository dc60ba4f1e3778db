package app.ads.sdk.api

import ads.core.config.SyncViewModel

/** The ad SDK's run settings, as the shared ad settings hold them. */
class SdkRuntime private constructor(private val settings: SyncViewModel) {

    /** The run mode: 0 normal, any other value a debug mode. */
    fun mode(): Int = settings.getMode()

    companion object {
        private val instance by lazy { SdkRuntime(SyncViewModel.instance) }

        @JvmStatic
        fun instance(): SdkRuntime = instance
    }
}
