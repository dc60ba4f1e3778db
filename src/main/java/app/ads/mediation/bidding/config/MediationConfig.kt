package app.ads.mediation.bidding.config

import ads.core.config.SyncViewModel

/** The mediation layer's current setup: the shared ad settings once a host has attached them. */
class MediationConfig private constructor() {

    /** The ad settings, or null while no host has set the mediation up. */
    fun currentConfig(): SyncViewModel? = SyncViewModel.instance.takeIf { it.getHost() != null }

    companion object {
        private val instance = MediationConfig()

        @JvmStatic
        fun getInstance(): MediationConfig = instance
    }
}
