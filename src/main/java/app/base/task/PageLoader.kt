package app.base.task

/**
 * Runs [onLoad] the first time it is run; later runs do nothing.
 */
abstract class PageLoader : Runnable {
    @Volatile
    private var loaded = false

    abstract fun onLoad()

    override fun run() {
        if (loaded) return
        loaded = true
        onLoad()
    }
}
