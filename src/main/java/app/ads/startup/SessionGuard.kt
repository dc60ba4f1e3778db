package app.ads.startup

import activity.databinding.ConfigDefaults

/** Tells a test build (a debuggable app) from a release one: the test-only views show in a test build alone. */
class SessionGuard private constructor() {

    fun isTestBuild(): Boolean = ConfigDefaults.isCacheReady

    companion object {
        @JvmStatic
        val instance: SessionGuard by lazy { SessionGuard() }

        /** No release build is set: a test build. */
        @JvmStatic
        fun isUnset(): Boolean = instance.isTestBuild()
    }
}
