package app.core.common.base.api.config

import app.logging.Logger2

/** The log categories: each is a logger writing under its own tag. */
object LogCategory {
    /** Logs of the app as a whole. */
    @JvmField
    val APP = Logger2()
}
