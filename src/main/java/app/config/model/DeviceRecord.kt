/*
 * Describes a device report as a data class, so equals, hashCode, copy and toString are generated
 * from all seven constructor properties, each mapped to a serialized key.
 */
package app.config.model

import app.decode.Base64Decryptor
import app.serial.json.annotation.JsonFieldName
import com.text.codec.StringDecoder

data class DeviceRecord(
    @JsonFieldName("app_id")
    var appId: String? = null,

    @JsonFieldName("cha")
    var channel: String? = null,

    @JsonFieldName("apk_version")
    var apkVersion: String? = null,

    @JsonFieldName("d_model")
    var deviceModel: String? = null,

    @JsonFieldName("d_time")
    var deviceTime: String = StringDecoder.compute(byteArrayOf(), 60),

    @JsonFieldName("d_status")
    var deviceStatus: String? = null,

    @JsonFieldName("modify_version")
    var modifyVersion: Int = -1
) {
    // Compares the model with an encoded reference value.
    fun isTargetDeviceModel(): Boolean = deviceModel == Base64Decryptor.decode(byteArrayOf(), 240)

    /**
     * A deviceTime such as "1500" yields 1500, while non-numeric text such as "abc" yields 0
     * instead of throwing.
     */
    fun getDeviceTimeMillis(): Long = deviceTime.toLongOrNull() ?: 0
}
