package app.core.base.common

/** Formatting of numeric codes for log lines. */
object AppComponent {
    @JvmStatic
    fun formatCode(code: Int): String = code.toString()
}
