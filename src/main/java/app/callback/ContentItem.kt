package app.callback

/**
 * One step of the start-up chain: its name, the time it may take ([timeoutMillis]), whether the chain waits for it
 * ([blocking]), and its work, which answers through the callback it is handed.
 */
class ContentItem(
    val name: String,
    val timeoutMillis: Long,
    val blocking: Boolean,
    val action: (ResultCallback<Boolean>) -> Unit,
)
