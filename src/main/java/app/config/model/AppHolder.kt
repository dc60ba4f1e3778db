package app.config.model

/** Summary of one scene page entry: its tag, key, route path list and argument. */
data class AppHolder(
    val tag: String,
    val key: String,
    val paths: List<String>,
    val argument: String
)
