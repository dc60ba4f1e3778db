package app.module.common.config

/** What the application tells the common kit at start: its channel and version. */
data class StartupConfig(
    val channel: String,
    val versionName: String,
    val versionCode: Long,
)
