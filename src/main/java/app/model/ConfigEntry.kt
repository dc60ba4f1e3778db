package app.model

/**
 * The content SDK's ids for one tab: its app id, its code and the promotion id it reports under.
 */
data class ConfigEntry(val appId: String?, val code: String?, val promoteId: String?)
