package app.core.sdk.tracker

/** The kinds of value an event property holds. */
class PropertySchema(val key: String, val type: ValueType) {
    enum class ValueType {
        STRING,
        NUMBER,
        BOOLEAN
    }
}
