package app.events.tracker

/** One entry of an [ItemGroup]: a named value, stored as a whole number ([v2]) or as text ([v1]). */
data class Item(val name: String, val value: Any?) {

    enum class Type(val code: Int) { STRING(0), INT(1) }

    val type: Type
        get() = if (value is Int || value is Long || value is Short || value is Byte || value is Boolean) Type.INT else Type.STRING

    val v1: String
        get() = value?.toString() ?: ""

    val v2: Int
        get() = when (value) {
            is Boolean -> if (value) 1 else 0
            is Number -> value.toInt()
            else -> 0
        }
}
