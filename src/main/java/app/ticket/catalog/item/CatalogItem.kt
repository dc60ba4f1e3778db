package app.ticket.catalog.item

/**
 * One entry of the records catalog: its kind (a type code such as 101 or 511, which picks its colour
 * in the list), its title and its image (the address or resource the image loader takes).
 */
data class CatalogItem(
    val type: Int,
    val title: String,
    val image: Any?
)
