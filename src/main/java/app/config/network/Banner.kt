package app.config.network

data class Banner(
    val title: String,
    val priority: Int,
    val primary: AppContainer?,
    val secondary: AppContainer?,
    val tertiary: AppContainer?
)
