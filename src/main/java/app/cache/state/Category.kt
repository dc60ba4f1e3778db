package app.cache.state

/** The kind of a [Placement]; no file names its kinds. */
enum class Category
