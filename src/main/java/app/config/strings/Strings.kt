package app.config.strings

/** The app's built-in string settings. */
object Strings {
    /** The built-in identity values ([app.config.strings.Defaults]). */
    @JvmField
    val Defaults = app.config.strings.Defaults
}
