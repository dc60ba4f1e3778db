package app.save.model

/** How a home card is laid out in the grid: [FULL_SPAN] takes the whole row, the rest as their names say. */
enum class CardType {
    HEADER,
    ROW,
    BANNER,
    GRID,
    FULL_SPAN
}
