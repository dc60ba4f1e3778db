package ads.placement.model

/** How a counted value is compared with a rule's limit, as the config names it (by name or symbol). */
enum class Operator(val symbol: String) {
    EQ("=="),
    NEQ("!="),
    GT(">"),
    LT("<"),
    GTE(">="),
    LTE("<="),

    /** Every module of a strategy must hold. */
    visible("&&"),

    /** One module of a strategy holding is enough. */
    surfaceBound("||");

    companion object {
        /** The comparison used when the config names none or an unknown one. */
        @JvmField
        val DEFAULT = EQ

        @JvmStatic
        fun fromName(name: String?): Operator? {
            if (name.isNullOrEmpty()) return null
            val key = name.trim()
            return values().firstOrNull { it.name.equals(key, ignoreCase = true) || it.symbol == key }
                ?: if (key == "=") EQ else null
        }

        @JvmStatic
        fun fromValue(value: String?): Operator = fromName(value) ?: DEFAULT
    }
}
