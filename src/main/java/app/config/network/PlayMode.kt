package app.config.network

/** Where the animation page's content stands: nothing asked yet, being looked up, being downloaded, ready. */
enum class PlayMode {
    DEFAULT,
    QUERYING,
    DOWNLOADING,
    READY
}
