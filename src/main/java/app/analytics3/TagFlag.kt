/*
 * Immutable pairing of a tag name with an on/off flag.
 */
package app.analytics3

data class TagFlag(
    val tag: String,
    val enabled: Boolean
)
