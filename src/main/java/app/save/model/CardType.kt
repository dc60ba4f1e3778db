package app.save.model

/** Kind of a card on the charging-animation grid; [viewType] picks the item provider that draws it. */
enum class CardType(val viewType: Int) {
    HEADER(1),
    ROW(2),
    GRID(3),
    BANNER(4)
}
