package app.base.ui2

/** A page fragment with its own callback slot. */
typealias ContentFragment = AdCallbackHub
