package app.core.feature.event

/** Posted on the event bus when the recycle bin's selection was acted on (its items restored or removed). */
data class SelectionChangedEvent(val changed: Boolean)
