package app.core.feature.event

/** Posted when the recycle bin's items changed and its lists should load again. */
data class LoadingFlag(val reload: Boolean)
