package app.config3

/**
 * The user status the server reports: the list of device checks to run (comma-separated ids)
 * and whether the user is still the default (new) one.
 */
class ReportEvent {
    private var sfCounter: String? = null
    private var defaultUser: Int = 0

    fun getSfCounter(): String? = sfCounter

    fun isDefaultEvent(): Boolean = defaultUser == 1

    override fun toString(): String = "ReportEvent(sfCounter=$sfCounter, defaultUser=$defaultUser)"
}
