package activity.databinding

/** The same facade as [AppInitializer], under the name some callers use. */
typealias Logger3 = AppInitializer
