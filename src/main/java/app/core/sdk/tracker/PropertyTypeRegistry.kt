package app.core.sdk.tracker

import java.util.concurrent.ConcurrentHashMap

/** The value kind of each event property; a property nobody registered counts as text. */
object PropertyTypeRegistry {
    private val types = ConcurrentHashMap<String, PropertySchema.ValueType>()

    @JvmStatic
    fun register(schema: PropertySchema) {
        types[schema.key] = schema.type
    }

    @JvmStatic
    fun typeOf(key: String): PropertySchema.ValueType = types[key] ?: PropertySchema.ValueType.STRING
}
