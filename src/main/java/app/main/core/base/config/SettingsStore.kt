package app.main.core.base.config

import app.main.core.base.config.model.SessionConfig

/** Holds the session config received for this run. */
class SettingsStore private constructor() {

    @Volatile
    var sessionConfig: SessionConfig? = null

    companion object {
        @JvmStatic
        val instance: SettingsStore by lazy { SettingsStore() }
    }
}
