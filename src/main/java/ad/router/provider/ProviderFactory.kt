/*
 * Initializer for AdProviderService's lazy provider; it returns the AppContainer.Analytics
 * instance as the EventMarker.
 */
package ad.router.provider

import ads.tracking.events.AppContainer
import app.feature.event.EventMarker

internal object ProviderFactory : () -> EventMarker {

    override fun invoke(): EventMarker {

        return AppContainer.Analytics.getInstance()
    }
}
