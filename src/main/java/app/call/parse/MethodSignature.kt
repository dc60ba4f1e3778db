/*
 * Holds a method reference as an owner mode, a name and parameter strings, and renders it as text
 * in two ways. describe builds a comma-separated form whose shape depends on how many parameters
 * there are, using hasNoParams and firstParam to pick the branch. toString gives a bracketed form
 * that prints the array's contents through Arrays.toString.
 */
package app.call.parse

import app.decode.StringDecoder.Base64Decryptor
import com.t.n.StringDecoder

open class MethodSignature(
    val owner: MatchMode,
    val name: String,
    val parameters: Array<String>
) {
    /**
     * Throws on an empty array; describe reads it only when size is exactly 1.
     */
    val firstParam: String get() = parameters[0]

    open val describe: String get() {
        // For example, owner X, name "f" and parameters ["a"] give "X,f,a", and with no parameters
        // the result is just "X,f".
        when (this.hasNoParams()) {
            true -> {
                return this.owner.toString() + "," + this.name
            }
            false -> {
                when (this.parameters.size) {
                    1 -> {
                        return this.owner.toString() + "," + this.name + "," + this.firstParam
                    }
                    else -> {
                        return buildString {
                            append(owner)
                            append(',')
                            append(name)
                            append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 238))
                            // joinToString uses its default ", " separator, so ["a","b"] adds "a,
                            // b" before the closing ')'.
                            append(parameters.joinToString { it })
                            append(')')
                        }
                    }
                }
            }
        }
    }
    override fun toString(): String {
        return StringBuilder(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 52)
        ).append(owner)
            .append(StringDecoder.decode(byteArrayOf(), 41))
            .append(name)
            .append(StringDecoder.decode(byteArrayOf(), 68))
            .append(java.util.Arrays.toString(parameters))
            .append(')')
            .toString()
    }
    /**
     * An empty array counts as having no parameters, which sends describe to its owner-and-name
     * branch.
     */
    fun hasNoParams(): Boolean {
        return parameters == null || parameters!!.size == 0
    }
}
