package app.config

import app.logging.Logger2

/** The logger of the analytics and config side. */
object ConfigStore : Logger2() {
    override val instance: ConfigStore
        get() = this
}
