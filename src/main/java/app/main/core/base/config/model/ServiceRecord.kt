package app.main.core.base.config.model

/** One service of the session config: its name and type. */
data class ServiceRecord(val name: String?, val type: String?)
