package app.main.config.model

import activity.databinding.EventLogger

/** The page routers' events: handed to [EventLogger] with their route's parameters. */
object ModelLoader {
    fun load(event: String, params: Map<String, Any?>) = EventLogger.trackEvent(event, params)
}
