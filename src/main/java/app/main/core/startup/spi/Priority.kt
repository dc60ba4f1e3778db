package app.main.core.startup.spi

/** Start-up order of an initializer: a higher value runs earlier. */
enum class Priority(private val level: Int) {
    PriorityLevel(0);

    fun value(): Int = level
}
