package app.ads.sdk.config.model.load

/** Told when the load chain of an ad space fails. */
interface LoadCallback {
    fun onError(code: Int, message: String)
}
