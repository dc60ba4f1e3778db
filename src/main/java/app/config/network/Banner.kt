package app.config.network

data class Banner(
    val title: String,
    val priority: Int,
    val primary: Point2?,
    val secondary: Point2?,
    val tertiary: Point2?
) {
    /** The animation's raw resource. */
    val id: Int
        get() = priority

    /** Its frame ranges: the opening one, played once before the loop, the loop, and the closing one. */
    val callbackOptions: Point2?
        get() = primary

    val loopOptions: Point2?
        get() = secondary

    val options: Point2?
        get() = tertiary
}
