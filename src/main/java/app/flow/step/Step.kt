/*
 * Holds a named suspending action that reports success as a Boolean, plus a mutable integer state
 * kept per instance.
 */
package app.flow.step

import app.decode.Base64Decryptor
import com.t.n.StringDecoder

data class Step(
    val name: String,
    val action: suspend () -> Boolean
) {
    companion object {
        const val STATE_READY = 1
        const val STATE_RUNNING = 3
        const val STATE_DONE = 2
    }
    /**
     * Declared in the body, so the data class's equals, hashCode and copy ignore it; starts at
     * STATE_READY's value.
     */
    var state = 1
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 70) + name + Base64Decryptor.decode(byteArrayOf(), 100) + action + ")"
    }
}
