/*
 * Holds a task's dpId, url, taskid and model as read from JSON. model defaults to a decoded
 * string, and the companion holds three decoded model values, exposed to Java as static fields.
 */
package app.config.model

import app.common.text.ByteStrings
import app.json.annotation.JsonFieldName
import com.t.n.StringDecoder

// 任务配置
class TaskConfig {
    @JsonFieldName("dpId")
    var dpId = ""

    @JsonFieldName("url")
    var url = ""

    @JsonFieldName("taskid")
    var taskId = ""

    @JsonFieldName("model")
    var model: String = StringDecoder.decodeBase64Decrypt(byteArrayOf(), 233)  // 任务类型

    companion object {
        @JvmField
        val MODEL_FIRST: String = ByteStrings.decodeBase64Decrypt(byteArrayOf(), 144)

        @JvmField
        val MODEL_SECOND: String = StringDecoder.decodeBase64Decrypt(byteArrayOf(), 73)

        @JvmField
        val MODEL_THIRD: String = ByteStrings.decodeBase64Decrypt(byteArrayOf(), 55)
    }
}
