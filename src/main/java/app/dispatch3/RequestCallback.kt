package app.dispatch3

/** Receives the result of a routed request. */
fun interface RequestCallback {
    fun onResult(event: ResultEvent)
}
