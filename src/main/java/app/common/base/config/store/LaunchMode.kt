package app.common.base.config.store

/** How a launch by route starts: straight to the page, or through the full-screen gate first. */
enum class LaunchMode(private val key: String) {
    PAGE("page"),
    GATE("gate");

    fun key(): String = key
}
