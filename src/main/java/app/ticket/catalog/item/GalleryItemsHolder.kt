package app.ticket.catalog.item

/** One load of the records catalog, as its list page shows it: the catalog's items, in order. */
class GalleryItemsHolder(val items: List<CatalogItem>?)
