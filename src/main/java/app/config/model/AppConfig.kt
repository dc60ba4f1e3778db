/*
 * Holds an app configuration whose mutable properties are each bound to a serialized key through
 * JsonFieldName, starting at the defaults shown until set. Two helpers turn the integer codes
 * auditState and privacyPolicy into booleans, and toString builds a labelled summary of most
 * fields.
 */
package app.config.model

import app.decode.Base64Decryptor
import app.serial.json.annotation.JsonFieldName
import com.text.codec.StringDecoder

class AppConfig {
    @JsonFieldName("modify_time")
    var modifyTime: Long = 0

    @JsonFieldName("shield_permission")
    var shieldPermission: Int = 0

    @JsonFieldName("audit_state")
    var auditState: Int = 0

    @JsonFieldName("request_id")
    var requestId: String = ""

    @JsonFieldName("app_id")
    var appId: String = ""

    @JsonFieldName("apk_version")
    var apkVersion: String = ""

    /**
     * The serialized key "cha" differs from the property name, so renaming the property must keep
     * this annotation.
     */
    @JsonFieldName("cha")
    var channel: String = ""

    @JsonFieldName("privacy_policy")
    var privacyPolicy: Int = 1

    @JsonFieldName("privacy_policy_address")
    var privacyPolicyAddress: String = ""

    @JsonFieldName("modify_version")
    var modifyVersion: Int = -1

    @JsonFieldName("maxPerSdk")
    var maxPerSdk: Int = 28

    /**
     * Only the exact code 1 counts as passed, so the default 0 and any other value give false.
     */
    fun isAuditPassed(): Boolean = auditState == 1

    /**
     * With the default of 1 this returns true until privacyPolicy is set to another value.
     */
    fun isPrivacyPolicyEnabled(): Boolean = privacyPolicy == 1

    /**
     * The summary covers eight of the eleven properties; shieldPermission, modifyVersion and
     * maxPerSdk are left out.
     */
    override fun toString(): String {
        // The field labels are kept in encoded form and decoded on each call.
        return StringBuilder()
            .append(StringDecoder.compute(byteArrayOf(), 78)).append(requestId)
            .append(StringDecoder.compute(byteArrayOf(), 69)).append(appId)
            .append(StringDecoder.compute(byteArrayOf(), 4)).append(apkVersion)
            .append(Base64Decryptor.decode(byteArrayOf(), 30)).append(channel)
            .append(Base64Decryptor.decode(byteArrayOf(), 179)).append(auditState)
            .append(Base64Decryptor.decode(byteArrayOf(), 240)).append(privacyPolicy)
            .append(Base64Decryptor.decode(byteArrayOf(), 53)).append(privacyPolicyAddress)
            .append(Base64Decryptor.decode(byteArrayOf(), 5)).append(modifyTime)
            .append(')')
            .toString()
    }
}
