package app.network.util

import app.logging.Logger2

/** Shared loggers of the network layer. */
object Resource {

    /** Logger for short debug lines (HTTP log, start-up steps). */
    @JvmField
    val smallLimit: Logger2 = Logger2()
}
