package app.main.core.tabs.state

/** Something that reports a status, by code. */
interface StatusProvider {
    val status: Status?

    data class Status(val code: Int)
}
