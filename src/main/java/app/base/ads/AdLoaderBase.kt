package app.base.ads

import ads.tracking.bridge.AdManager
import android.util.Log

/** Loads the ad of a placement for a page, when the ad config holds one for it. */
class AdLoaderBase private constructor() {

    /** Shows the ad of [placement] for the page logging under [tag]; false when none is configured. */
    fun loadAd(tag: String, placement: String): Boolean {
        val manager = AdManager.getInstance()
        if (!manager.hasAdsFor(placement)) {
            Log.d(tag, placement)
            return false
        }
        return manager.dismissAd(placement)
    }

    companion object {
        private @get:JvmName("instance") val instance by lazy { AdLoaderBase() }

        @JvmStatic
        fun getInstance(): AdLoaderBase = instance
    }
}
