package app.common.base.config.component

import app.config3.ConfigReader

/** Names the remote config may remap. */
object AppComponent {
    /** The name the session config maps [name] to, or [name] itself when it maps none. */
    @JvmStatic
    fun resolveName(name: String): String = ConfigReader.getStringOr(name, name).ifEmpty { name }
}
