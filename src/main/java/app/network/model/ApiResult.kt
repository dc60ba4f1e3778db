/*
 * Holds a typed API reply made of a business code, a message and optional data.
 */
package app.network.model

import app.decode.StringDecoder

/**
 * 通用 API 返回模型
 *
 * @property code  业务码
 * @property message 提示信息
 * @property data 返回数据体
 */
data class ApiResult<T>(
    val code : Int,
    val message : String? = null,
    val data : T? = null
) {
    companion object {
        /**
         * Builds a reply without data; the code defaults to CODE_UNSET (-1).
         */
        fun <T> of(
            code: Int = CODE_UNSET,
            message: String? = null,
        ) = ApiResult<T>(
            code = code,
            message = message
        )
        /**
         * Marks a reply with CODE_OK (0), a decoded fixed message and the given data.
         */
        fun <T> success(data: T) = ApiResult(
            code = CODE_OK,
            message = StringDecoder.decodeBase64Decrypt(byteArrayOf(), 45),
            data = data
        )

        const val CODE_UNSET = -1
        const val CODE_OK = 0
    }
}
