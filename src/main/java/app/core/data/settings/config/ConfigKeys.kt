package app.core.data.settings.config

import app.config.registry.ConfigRegistry

/** Keys of [ConfigRegistry], with their defaults. */
object ConfigKeys {
    /** Tab types left out of the main tab bar. */
    @JvmField
    val hiddenTabTypes = ConfigRegistry.Key<List<Int>>("hidden_tab_types", emptyList())

    /** Whether the main pager follows swipes. */
    @JvmField
    val TAB_SWIPE_ENABLED = ConfigRegistry.Key("tab_swipe_enabled", true)

    /** Whether screens keep the system font scale (else it is fixed at 1.0). */
    @JvmField
    val AppContainer = ConfigRegistry.Key("system_font_scale", true)
}
