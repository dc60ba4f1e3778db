/*
 * Generic JSON wrapper that pairs a "res" payload with a "version" string and prints both in
 * toString.
 */
package api.model

import app.json.mapping.annotation.JsonFieldName
import app.lib.text.codec.impl.StringCipher
import java.io.Serializable

class ApiResult<T> : Serializable {
    @JsonFieldName("res")
    var res: T? = null

    @JsonFieldName("version")
    var version: String = ""

    override fun toString(): String {
        // The labels are decoded at call time, and a null res is printed as the text null.
        return (StringCipher.decode(byteArrayOf(), 105) + this.version).plus(com.t.n.StringDecoder.decode(
            byteArrayOf(), 62
        ))
            .plus(res.toString()).plus(')')
    }
}
