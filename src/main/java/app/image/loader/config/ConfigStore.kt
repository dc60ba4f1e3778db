/*
 * Singleton Logger2 whose overridden tag reads and writes a private string decoded from bytes at
 * initialization.
 */
package app.image.loader.config

import app.logging.Logger2
import com.t.n.StringDecoder

object ConfigStore : Logger2() {
    private var tag1 = StringDecoder.decode(byteArrayOf(), 152)
    override var tag: String
        get() = tag1
        set(value) {
            tag1 = value
        }

}
