/*
 * Pairs a Category with an enabled flag, an optional level and a label.
 */
package app.cache.state

data class Placement(
    val category: Category,
    val enabled: Boolean,
    val level: Int = 0,
    val label: String = ""
)
