package app.share.settings

import app.logging.Logger2
import com.text.codec.StringDecoder

/**
 * Singleton holding a single mutable string value.
 */
object TokenStore : Logger2() {

    override var tag: String = StringDecoder.decodeString(byteArrayOf(), 41)

}
