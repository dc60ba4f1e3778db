package app.common.log

import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2

/** Makes printers bound to one tag, over the app's log facade. */
object Logger {
    /** Prints under one tag. */
    class Printer(tag: String) : Logger2.Logger(tag)

    @JvmStatic
    fun create(tag: String): Printer = Printer(tag)
}
