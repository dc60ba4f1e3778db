package app.ads.sdk.util

import app.ads.sdk.common.log.LogTags
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import com.t.n.StringDecoder

/** Error handling of the ad SDK's flows. */
object FlowControl {

    private val logger = Logger2.create(LogTags.tag(StringDecoder.decode(byteArrayOf(), 77)))

    /** The handler that logs a failed collection. */
    fun errorHandler(): (Throwable) -> Unit = { error -> logger.warn(error.toString()) }
}
