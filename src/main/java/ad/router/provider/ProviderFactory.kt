package ad.router.provider

import ads.tracking.events.TrackerProxy
import app.feature.event.EventMarker

internal object ProviderFactory : () -> EventMarker {

    override fun invoke(): EventMarker {

        return TrackerProxy.instance
    }
}
