package app.channel.dispatch

import sdk.ads.api.instance.AdInstance

/** Makes the ad instance that a load task's session loads. */
internal abstract class AppContainer {
    abstract fun createSession(): AdInstance
}
