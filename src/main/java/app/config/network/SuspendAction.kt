package app.config.network

/**
 * One named step of a [Section]: its suspending [action] (true when it went well) and the
 * display [state] the runner gives it.
 */
class SuspendAction(val name: String, val action: suspend () -> Boolean) {
    var state: Int = 0
}
