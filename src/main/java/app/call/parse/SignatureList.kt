/*
 * Groups several MethodSignature values under one owner. The parent gets an empty name and an
 * empty parameter array, so the parent's own parameter logic sees nothing. Both text forms are
 * rebuilt from the child signatures on each call.
 */
package app.call.parse

import app.decode.StringDecoder.Base64Decryptor
import com.t.n.StringDecoder

class SignatureList(owner: MatchMode, val signatures: List<MethodSignature>) :
    MethodSignature(owner, "", arrayOf()) {
    override val describe: String
        get() = buildString {
            append(owner)
            append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),163))
            append(
                signatures.joinToString { "(" + it.describe + ")" })
            append(')')
        }

    override fun toString(): String {
        return StringBuilder()
            .append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),174))
            .append(this.owner)
            .append(StringDecoder.decode(byteArrayOf(),82))
            .append(
                signatures.joinToString { it.toString() }).append(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),163))
            .toString()
    }
}
