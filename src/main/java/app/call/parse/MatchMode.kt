package app.call.parse

/** A parameter type kind of a method signature, in the order [TypeCodes.toDescriptor] reads by ordinal. */
enum class MatchMode {
    MODE_1,
    MODE_2,
    MODE_3,
    MODE_4,
    MODE_5,
    MODE_6,
    MODE_7,
    MODE_8,
    MODE_9,
    MODE_10,
    MODE_11,
    MODE_12,
    MODE_13,
    MODE_14
}
