package app.config.network

/** Where and how prominently a clean-up card is shown. */
enum class CardPlacement {
    DEFAULT,
    STANDARD,
    PRIMARY,
    SECONDARY,
    HIGHLIGHTED,
    VISIBLE,
    INLINE
}
