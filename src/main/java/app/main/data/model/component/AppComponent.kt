package app.main.data.model.component

/** Builds a scoped key from a plain one (the hidden prefix and the name); the same as [app.util3.DebugConfig]. */
typealias AppComponent = app.util3.DebugConfig
