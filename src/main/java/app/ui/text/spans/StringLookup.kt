package app.ui.text.spans

/** The resource lookups of [ResourceHelper], under the name the list adapters use. */
typealias StringLookup = ResourceHelper
