package api.model

import app.decode.Base64Decryptor
import app.files.TextBuilders
import app.json.JsonFieldName
import com.t.n.StringDecoder
import java.io.Serializable

class ApiResponse2 : Serializable {

    @JsonFieldName(value = "name")
    private val name: String = ""
    @JsonFieldName(value = "c")
    private val code: String = ""
    @JsonFieldName(value = "status")
    private val status: String = ""

    fun getName(): String {
        return this.code
    }

    fun isOk(): Boolean = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 248) == this.status

    fun getStatus(): String {
        return this.status
    }

    fun getCode(): String {
        return this.name
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 214)).append(this.name)
        sb.append(StringDecoder.decode(byteArrayOf(), 171)).append(this.code)
        sb.append(StringDecoder.decode(byteArrayOf(), 228)).append(this.status)
        return TextBuilders.appendDecodedRet(byteArrayOf(), 56, sb)
    }
}
