package app.sync.state

/**
 * The settings a [ViewStateHandler] is bound with beside its request descriptor; the handler keeps
 * them for its subclasses, which read none of them yet.
 */
open class ApiException
