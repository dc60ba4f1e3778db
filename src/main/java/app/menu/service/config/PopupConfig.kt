/*
 * Holds mutable popup settings with defaults; onClick defaults to a lambda that does nothing.
 */
package app.menu.service.config

data class PopupConfig(
    var priority: Int = 0,
    var title: String = "",
    var message: String = "",
    var cancelable: Boolean = false,
    var subtitle: String = "",
    var onClick: () -> Unit = {}
)
