package app.device3

import app.log.TaggedLogger
import com.t.n.StringDecoder

object SharedStringStore: TaggedLogger() {
    override var tag: String = StringDecoder.decode(byteArrayOf(), 94)

    @JvmField
    val instance: SharedStringStore = this

    /** The same logger, as the Pangle start helper writes to it. */
    @JvmField
    val logger: TaggedLogger = this

    @JvmStatic
    fun getInstance(): SharedStringStore = this
}
