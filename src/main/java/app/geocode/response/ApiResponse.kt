package app.geocode.response

import com.google.gson.annotations.SerializedName
import com.t.n.PICa

class ApiResponse<T> {
  @SerializedName("code") var code: Int = 0
  @SerializedName("data") var data: T? = null
  @SerializedName("message") var message: String = ""
  @SerializedName("timestamp") var timestamp: String = ""
  fun isSuccess() = code == 200
  fun hasData() = data != null

  /** This response, when the server answered success; else its message as an error. */
  fun checkSuccess(): ApiResponse<T> {
    if (!isSuccess()) throw java.io.IOException("$code $message")
    return this
  }

  override fun toString(): String =
    PICa.oO0oOOO0(byteArrayOf(), 185) + code +
      oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(byteArrayOf(), 79) + message +
      oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(byteArrayOf(), 82) + data + ')'
}
