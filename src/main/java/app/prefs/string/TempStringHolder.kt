package app.prefs.string

/**
 * The log tag of the ad manager's calls.
 */
object TempStringHolder {

    @JvmField
    val TAG: String = "AdManager"
}
