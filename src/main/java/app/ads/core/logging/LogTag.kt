package app.ads.core.logging

import app.log.TaggedLogger

/** Log channels of the ad code: each logs a message under a tag. */
enum class LogTag {
    DEFAULT;

    fun log(tag: String, msg: String) {
        TaggedLogger.d(tag, msg)
    }
}
