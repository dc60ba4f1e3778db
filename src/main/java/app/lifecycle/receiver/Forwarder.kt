package app.lifecycle.receiver

/**
 * Hands a page's route value on as the key of the request it names: the route values (the label,
 * description, hint and subtitle of a routed page) carry that key as they are.
 */
object Forwarder {
    fun forward(value: String): String = value
}
