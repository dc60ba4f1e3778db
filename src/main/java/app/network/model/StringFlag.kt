/*
 * Holds a mutable on/off flag with a string value that is empty by default.
 */
package app.network.model

data class StringFlag(
    var isEnabled: Boolean,
    var value: String = "",
)
