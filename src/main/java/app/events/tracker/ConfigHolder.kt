package app.events.tracker

import app.decode.StringDecoder
import app.log.TaggedLogger

object ConfigHolder: TaggedLogger() {
    override var tag = StringDecoder.decode(byteArrayOf(), 132)
}
