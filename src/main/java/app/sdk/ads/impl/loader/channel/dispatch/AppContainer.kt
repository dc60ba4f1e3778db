package app.sdk.ads.impl.loader.channel.dispatch

import sdk.ads.api.instance.AdInstance

/** Makes the ad that a slot loader ([ApiException]) loads. */
abstract class AppContainer {
    abstract fun createAd(): AdInstance
}
