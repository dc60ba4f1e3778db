package app.main.base.config.registry

/** Keys of the main screen's remote settings. */
object ConfigKeys {

    /** Whether the tab pages may be swiped (default: yes). */
    const val TAB_SWIPE_ENABLED: String = "tab_swipe_enabled"
}
