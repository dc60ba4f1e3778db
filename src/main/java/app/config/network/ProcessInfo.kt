package app.config.network

/** A row of the write-settings page's list: its place in the list as it was last drawn. */
class ProcessInfo {
    var priority: Int = 0
}
