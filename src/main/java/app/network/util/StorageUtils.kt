package app.network.util

/** The disk and file helpers, as the scanners name them. */
typealias StorageUtils = app.network.util.files.AdCallbackHub
