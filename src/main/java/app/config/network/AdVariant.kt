package app.config.network

/** Which of the two ad layouts a page shows (picked from the ones the switches enable). */
enum class AdVariant {
    VARIANT_A,
    VARIANT_B
}
