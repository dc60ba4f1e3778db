package app.config3

/** The session config's settings, as [AdViewHelper] and as plain extra values. */
object Options {
    @JvmField
    val AdViewHelper = app.config3.AdViewHelper

    /** The extra setting stored under [key], or "" when there is none. */
    @JvmStatic
    fun unmaskProperty(key: String): String = ConfigStore.getString(key)
}
