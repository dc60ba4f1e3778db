package app.ads.sdk.internal.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ads.sdk.api.session.ad.AdUnit

/** Ties a shown ad to its owner: the ad pauses with it and is destroyed with it. */
class AdLifecycleObserver(private val ad: AdUnit) : DefaultLifecycleObserver {

    override fun onPause(owner: LifecycleOwner) {
        ad.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        ad.destroy()
    }
}
