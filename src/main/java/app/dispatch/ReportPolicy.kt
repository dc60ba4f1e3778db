package app.dispatch

import app.dispatch.priority.NameMapper

/**
 * Which events are sent at once instead of waiting for the next batch: those whose label the name
 * table maps (the named, tracked labels).
 */
object ReportPolicy {
    @JvmStatic
    fun isAllowed(label: String): Boolean = label.isNotEmpty() && NameMapper.lookup(label) != null
}
