/*
 * Wraps a response code, message and payload; companion factories build success and failure
 * instances, and the checks compare code against the two constants.
 */
package app.net.model

import app.decode.Base64Decryptor
import app.json.annotation.JsonFieldName

/**
 * @param code 响应码
 * @param message 提示信息
 * @param data 数据体（泛型）
 */
data class ApiResponse<T>(
    @field:JsonFieldName("code") var code: Int = 0,
    @field:JsonFieldName("msg") var message: String? = "",
    @field:JsonFieldName("data") var data: T? = null,
) {
    companion object {
        val SUCCESS_CODE: Int = 200
        val ERROR_CODE: Int = -1

        fun <T> success(data: T): ApiResponse<T> {
            return ApiResponse(SUCCESS_CODE, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 1), data)
        }

        /**
         * Defaults yield code -1 with a message from Base64Decryptor; data is always null.
         */
        fun <T> failure(
            code: Int = ERROR_CODE,
            msg: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 2),
        ): ApiResponse<T> {
            return ApiResponse(code, msg, null)
        }
    }

    /**
     * Any code other than 200 or -1 makes both checks false.
     */
    fun isSuccess(): Boolean = code == SUCCESS_CODE

    fun isError(): Boolean = code == ERROR_CODE
}
