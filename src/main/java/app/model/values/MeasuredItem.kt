package app.model.values

/** A measured row (icon, label, hint, scale): the data class that stands as [Logger3]. */
typealias MeasuredItem = Logger3
