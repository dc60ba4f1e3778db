/*
 * Holds one ad cell's settings, read from JSON by Gson through the serialized names, so renaming a
 * Kotlin property leaves the JSON keys unchanged. The operator string is parsed into an Operator
 * on first read and kept, so operator must be set before cachedConfig is first read. Fields marked
 * @Transient are skipped by Gson and must be filled by code after parsing. The companion holds
 * thirteen decoded string constants.
 */
package ads.placement.model

import app.decode.Base64Decryptor
import com.google.gson.annotations.SerializedName as JsonFieldName
import com.text.decode.StringDecoder

/**
 * 广告单元格配置。
 */
class AdCell {
    /** 单元格代码 */
    @JsonFieldName("cell_code")
    var cellCode: String = ""

    /** 操作符 */
    @JsonFieldName("operator")
    var operator: String = ""

    /** 行为类型 */
    @JsonFieldName("cell_behavior_type")
    var behaviorType: String = ""

    /** 达标值 */
    @JsonFieldName("satisfy")
    var satisfy: Int = 0

    /** 单元格类型 */
    @JsonFieldName("cell_type")
    var cellType: String = ""

    /** 广告类型 */
    @JsonFieldName("ad_type")
    var adType: String = ""

    /** 单元值 */
    @JsonFieldName("cell_value")
    var cellValue: Int = 0

    /** 空间 ID */
    @JsonFieldName("space_id")
    var spaceId: String = ""

    /** 时间框架 */
    @JsonFieldName("time_frame")
    var timeFrame: Int = 0

    /**
     * Stays null until cachedConfig is first read. Reassigning operator later does not clear it,
     * so later reads return the first parsed result.
     */
    private var cachedConfigValue: Operator? = null

    /** 由 operator 解析并缓存 */
    val cachedConfig: Operator
        get() = cachedConfigValue ?: Operator.fromValue(operator).also { cachedConfigValue = it }

    /**
     * Gson skips this field, so it stays null after parsing until code assigns it.
     */
    @Transient
    var typeLookup: AdTypeLookup? = null

    /**
     * Gson skips this field, so it starts as an empty list rather than null.
     */
    @Transient
    var impressionUrls: List<String> = emptyList()

    /**
     * Gson skips this field, and it starts empty like impressionUrls.
     */
    @Transient
    var clickUrls: List<String> = emptyList()

    /** 单元格类型匹配时的达标值，否则为 0 */
    val satisfyForCellType: Int
        get() = if (cellType == Base64Decryptor.decode(byteArrayOf(), 73)) satisfy else 0

    /**
     * Uses exact, case-sensitive matches against three decoded strings, decoded again on each
     * read; any other behaviorType, including an empty one, gives false.
     */
    val isFullScreenBehavior: Boolean
        get() = behaviorType == StringDecoder.decode(byteArrayOf(), 11) ||
                behaviorType == StringDecoder.decode(byteArrayOf(), 242) ||
                behaviorType == StringDecoder.decode(byteArrayOf(), 254)

    companion object {
        @JvmField
        val KEY_1: String = Base64Decryptor.decode(byteArrayOf(), 114)

        @JvmField
        val KEY_2: String = StringDecoder.decode(byteArrayOf(), 217)

        @JvmField
        val KEY_3: String = Base64Decryptor.decode(byteArrayOf(), 239)

        @JvmField
        val KEY_4: String = StringDecoder.decode(byteArrayOf(), 124)

        @JvmField
        val KEY_5: String = StringDecoder.decode(byteArrayOf(), 147)

        @JvmField
        val KEY_6: String = Base64Decryptor.decode(byteArrayOf(), 38)

        @JvmField
        val KEY_7: String = StringDecoder.decode(byteArrayOf(), 113)

        @JvmField
        val KEY_8: String = Base64Decryptor.decode(byteArrayOf(), 236)

        @JvmField
        val KEY_9: String = Base64Decryptor.decode(byteArrayOf(), 143)

        @JvmField
        val KEY_10: String = Base64Decryptor.decode(byteArrayOf(), 245)

        @JvmField
        val KEY_11: String = Base64Decryptor.decode(byteArrayOf(), 86)

        @JvmField
        val KEY_12: String = Base64Decryptor.decode(byteArrayOf(), 249)

        // KEY_13 is the last constant; like the others, it is fixed after the companion is
        // initialized.
        @JvmField
        val KEY_13: String = Base64Decryptor.decode(byteArrayOf(), 216)
    }
}
