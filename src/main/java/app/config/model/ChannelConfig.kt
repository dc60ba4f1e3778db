/*
 * Holds one channel's settings as string fields bound by JSON or config keys, and turns them into
 * boolean switches. Each is or has getter compares a field with a string decoded at the moment of
 * access. Nothing is cached, so every read decodes again. Fields left out at construction take
 * decoded defaults, which are worked out anew for each instance.
 */
package app.config.model

import app.decode.Base64Decryptor
import app.json.binding.annotation.JsonKey
import com.t.n.StringDecoder

/**
 * As a data class, its equals, hashCode and copy cover all seventeen constructor properties. Every
 * property is var, so an instance used as a map or set key must not be changed afterwards.
 */
data class ChannelConfig(
    @field:JsonKey("tool") var tool: String?,
    @field:ConfigKey("n1") var n1Value: String?,
    @field:ConfigKey("o1") var o1Value: String?,
    @field:JsonKey("phone") var phone: String? = "",
    @field:JsonKey("ggl") var google: String? = "",
    @field:JsonKey("ccy") var currency: String? = "",
    @field:JsonKey("wd") var withdraw: String? = "",
    @field:JsonKey("lottery") var lottery: String? = "",
    @field:JsonKey("yx") var promotion: String? = "",
    @field:ConfigKey("p1") var p1Value: String? = "",
    @field:JsonKey("csy") var customerService: String? = "",
    @field:JsonKey("r_enable") var rEnable: String? = StringDecoder.decode(byteArrayOf(), 52),
    @field:JsonKey("r_enable2") var rEnable2: String? = StringDecoder.decode(byteArrayOf(), 13),
    @field:JsonKey("r_report") var rReport: String? = StringDecoder.decode(byteArrayOf(), 164),
    @field:JsonKey("c_enable") var cEnable: String? = StringDecoder.decode(byteArrayOf(), 200),
    @field:JsonKey("z_enable") var zEnable: String = StringDecoder.decode(byteArrayOf(), 76),
    @field:JsonKey("z_actType") var zActType: String = StringDecoder.decode(byteArrayOf(), 17)
) {
    val isLottery: Boolean get() = lottery == Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 62)
    /**
     * A null or empty promotion counts as empty without any decoding; any other value is empty
     * only when it equals the decoded marker.
     */
    val isPromotionEmpty: Boolean get() = promotion.isNullOrEmpty() || promotion == StringDecoder.decode(byteArrayOf(), 186)
    /**
     * The null-or-empty check short-circuits, so a missing report yields false before anything is
     * decoded.
     */
    val hasRReport: Boolean get() = !rReport.isNullOrEmpty() && rReport == StringDecoder.decode(byteArrayOf(), 245)
    val isCustomerService: Boolean get() = !customerService.isNullOrEmpty() && customerService == Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 164)
    val isWithdraw: Boolean get() = withdraw == Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 252)
    val isTool: Boolean get() = tool == Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 203)
    val isCEnable: Boolean get() = !cEnable.isNullOrEmpty() && cEnable == StringDecoder.decode(byteArrayOf(), 198)
    /**
     * The comparison is negated: any zEnable other than the decoded value, including an
     * unrecognised one, reads as off.
     */
    val isZEnableOff: Boolean get() = zEnable != StringDecoder.decode(byteArrayOf(), 27)
    val isPhone: Boolean get() = phone == StringDecoder.decode(byteArrayOf(), 43)
    val isP1Value: Boolean get() = p1Value == Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 147)
    val isGoogle: Boolean get() = google == StringDecoder.decode(byteArrayOf(), 16)
    val isCurrency: Boolean get() = currency == Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 81)
    /**
     * Unlike the plain equality getters, a null rEnable counts as the default here; rEnable2 gets
     * the same treatment below.
     */
    val isREnableDefault: Boolean get() = rEnable == null || rEnable == Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 19)
    val isREnable2Default: Boolean get() = rEnable2 == null || rEnable2 == StringDecoder.decode(byteArrayOf(), 126)
    val isN1Value: Boolean get() = n1Value == StringDecoder.decode(byteArrayOf(), 130)

    // Only part of the fields are printed; the switches after customerService are left out.
    override fun toString(): String {
        // The labels are decoded on every call and joined with the field values; string
        // concatenation renders a null field as the text null.
        return StringDecoder.decode(byteArrayOf(), 155) + tool +
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 93) + n1Value +
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 194) + o1Value + StringDecoder.decode(byteArrayOf(), 176) + phone +
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 120) + lottery + StringDecoder.decode(byteArrayOf(), 59) + google +
            StringDecoder.decode(byteArrayOf(), 239) + currency +
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 22) + promotion + StringDecoder.decode(byteArrayOf(), 108) + p1Value +
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 241) + customerService
    }
}
