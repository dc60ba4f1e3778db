package app.text.build.util

/** The hidden-string appender under the name its callers import: it is [app.text.format.impl.StringAppender]. */
typealias StringAppender = app.text.format.impl.StringAppender
