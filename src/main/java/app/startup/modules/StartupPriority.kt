package app.startup.modules

/** Priorities of the startup modules: a higher value runs first. */
enum class StartupPriority(val value: Int) {
    LOW(0),
    DEFAULT(50),
    VISIBLE(100);

    val priority: Int get() = value

    fun priority(): Int = value
}
