package app.ui.text.spans

/** The resource lookups under the name some pages call them: [ResourceHelper]. */
typealias StringLookup = ResourceHelper
