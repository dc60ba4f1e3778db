package app.config.network

data class Banner(
    val title: String,
    val priority: Int,
    val primary: Point2?,
    val secondary: Point2?,
    val tertiary: Point2?
)
