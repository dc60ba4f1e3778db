/*
 * Describes one ad unit read from JSON by Gson: version, id, aim type and its list of EventModule
 * entries. extra and the cached Operator are @Transient, so Gson skips them. The Operator comes
 * from a fixed decoded value, is parsed on first call and kept per instance. toString joins
 * labelled fields and passes the builder on for its final text.
 */
package ads.placement.model

import app.decode.Base64Decryptor
import app.files.TextBuilders
import com.google.gson.annotations.SerializedName as JsonFieldName
import app.strategy.config.model.EventModule
import com.text.decode.StringDecoder

/**
 * 广告位定义。
 *
 * 描述一个完整的广告位，包含多个广告策略模块。
 */
class AdUnitConfig {
    /** 版本号 */
    @JsonFieldName("ver")
    var version: Int = 0

    /** 广告位 ID */
    @JsonFieldName("id")
    var adId: String = ""

    /** 目标类型 */
    @JsonFieldName("aim_type")
    var aimType: String = ""

    /** 广告模块列表 */
    @JsonFieldName("modules")
    var modules: List<EventModule> = emptyList()

    /** 额外数据 */
    @Transient
    var extra: String = ""

    @Transient
    private var cachedOperator: Operator? = null

    /**
     * The result does not depend on any field of this instance, yet each instance parses and keeps
     * its own copy.
     */
    fun getCachedSettings(): Operator {
        return cachedOperator ?: Operator.fromValue(StringDecoder.decode(byteArrayOf(), 136)).also { cachedOperator = it }
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(Base64Decryptor.decode(byteArrayOf(), 60)).append(adId)
        sb.append(StringDecoder.decode(byteArrayOf(), 26)).append(extra)
        sb.append(StringDecoder.decode(byteArrayOf(), 81)).append(aimType)
        // The builder already holds adId, extra and aimType; the returned string is whatever
        // appendDecodedOnly makes from it.
        return TextBuilders.appendDecodedOnly(byteArrayOf(), 61, sb)
    }
}
