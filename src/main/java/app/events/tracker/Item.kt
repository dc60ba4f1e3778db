package app.events.tracker

/** One entry of an [ItemGroup]: a named value. */
data class Item(val name: String, val value: Any?)
