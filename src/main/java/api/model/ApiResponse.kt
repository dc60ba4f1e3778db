/*
 * Generic JSON response envelope that binds a payload to "data", an error number to "errno" and a
 * "sid" string, each by its JsonFieldName key; the class is open for subclasses.
 */
package api.model

import app.json.mapping.annotation.JsonFieldName
import app.lib.text.codec.impl.StringCipher
import java.io.Serializable

open class ApiResponse<T> : Serializable {

    @JsonFieldName("data")
    var data: T? = null

    @JsonFieldName("errno")
    var errno: Int = -1

    @JsonFieldName("sid")
    var sid: String = ""

    override fun toString(): String {
        // The labels come from runtime decode calls, and a null data prints as the text null.
        return (StringCipher.decode(byteArrayOf(), 49) + errno + StringCipher.decode(byteArrayOf(), 198) + sid) + com.t.n.StringDecoder.decode(
            byteArrayOf(), 227
        ).plus(data.toString()).plus(')')
    }
}
