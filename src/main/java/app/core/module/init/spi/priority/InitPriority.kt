package app.core.module.init.spi.priority

import app.startup.modules.StartupPriority

/** Priority of the initialisers that set up the app's context: they run before the other modules. */
object InitPriority {
    fun priority(): Int = StartupPriority.VISIBLE.value
}
