package app.text.decode.core.impl

/** The hidden-string decoder under the name its callers import: it is [app.decode.StringDecoder]. */
typealias StringDecoder = app.decode.StringDecoder
