package app.data.model.entry

/** Anything that has a name to show. */
interface NamedEntry {
    fun getName(): String
}
