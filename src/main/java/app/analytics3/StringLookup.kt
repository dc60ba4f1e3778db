package app.analytics3

import app.dispatch.priority.NameMapper

/** The name an event is sent under: its mapped name where the name table has one, else the name itself. */
object StringLookup {
    @JvmStatic
    fun lookup(name: String): String = NameMapper.lookup(name) ?: name
}
