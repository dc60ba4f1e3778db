/*
 * Holds the news-ad settings bound to their JSON keys, plus nested TT and Baidu sections. Numeric
 * settings are kept as strings and only parsed by the helper getters, which fall back to fixed
 * defaults. NewsConfigWrapper reads the id, key, message, video and slot fields from an instance
 * of this class.
 */
package app.config.model

import ads.tracking.config.ShareConfig.AppId
import ads.tracking.config.ShareConfig.Credentials
import app.common.text.ByteStrings
import app.json.annotation.JsonFieldName
import com.t.n.StringDecoder

// 新闻广告配置
class NewsConfig {
    /**
     * With a private setter, outside code can read but not assign this field, and it defaults to
     * null, so readers must handle a missing TT section.
     */
    @JsonFieldName("tt")
    var ttConfig: AppId? = null  // TT 广告配置
        private set

    @JsonFieldName("baidu")
    var baiduConfig: Credentials? = null  // 百度广告配置
        private set

    @JsonFieldName("sdkType")
    var sdkType = ""  // SDK 类型

    @JsonFieldName("useNewsAd")
    var useNewsAd: String = StringDecoder.decodeBase64Decrypt(byteArrayOf(), 203)  // 是否使用新闻广告（字符串格式）

    @JsonFieldName("newsFirstAd")
    var newsFirstAd: String = StringDecoder.decodeBase64Decrypt(byteArrayOf(), 124)   // 新闻第一位插入广告的位置（字符串格式）

    // 新闻广告间隔（字符串格式）
    @JsonFieldName("newsAdInterval")
    var newsAdInterval: String = ByteStrings.decodeBase64Decrypt(byteArrayOf(), 48)

    // 新闻字体大小（字符串格式）
    @JsonFieldName("newsFont")
    var newsFont: String = ByteStrings.decodeBase64Decrypt(byteArrayOf(), 119)

    @JsonFieldName("appid")
    var appId: String = ""

    @JsonFieldName("code")
    var code: String = ""

    @JsonFieldName("appkey")
    var appKey: String = ""

    @JsonFieldName("list_msg")
    var listMsg: String = ""

    @ConfigKey("s1")
    var primarySlot: String = ""

    @ConfigKey("t1")
    var secondarySlot: String = ""

    @JsonFieldName("video_back")
    var videoBack: String = ""

    @JsonFieldName("video_base")
    var videoBase: String = ""

    @JsonFieldName("related_msg")
    var relatedMsg: String = ""

    // 便捷判断方法
    fun isSdkTypeFirst(): Boolean = sdkType == ByteStrings.decodeBase64Decrypt(byteArrayOf(), 202)
    /**
     * Each check decodes its comparison string again on every call and tests exact, case-sensitive
     * equality with sdkType.
     */
    fun isSdkTypeSecond(): Boolean = sdkType == ByteStrings.decodeBase64Decrypt(byteArrayOf(), 143)
    fun isSdkTypeThird(): Boolean = sdkType == ByteStrings.decodeBase64Decrypt(byteArrayOf(), 203)

    // 便捷获取整数值
    fun isUseNewsAdEnabled(): Boolean = useNewsAd.toIntOrNull() ?: 0 == 1
    /**
     * Each getter parses with toIntOrNull and falls back on failure. For example, newsFirstAd "5"
     * gives 5, while "" or "abc" gives 1; an unparsable interval gives 3 and font 1. Zero or
     * negative numbers pass through unchecked.
     */
    fun getNewsFirstAdIndex(): Int = newsFirstAd.toIntOrNull() ?: 1
    fun getNewsAdIntervalCount(): Int = newsAdInterval.toIntOrNull() ?: 3
    fun getNewsFontSize(): Int = newsFont.toIntOrNull() ?: 1

    /**
     * Joins six fields, each after a label decoded at call time, and ends with ']'. The nested
     * sections, key, message, slot and video fields are left out.
     */
    override fun toString(): String =
        (StringDecoder.decodeBase64Decrypt(byteArrayOf(), 18) + sdkType +
                StringDecoder.decodeBase64Decrypt(byteArrayOf(), 233) + appId +
                StringDecoder.decodeBase64Decrypt(byteArrayOf(), 66) + useNewsAd +
                ByteStrings.decodeBase64Decrypt(byteArrayOf(), 213) + newsFirstAd +
                StringDecoder.decodeBase64Decrypt(byteArrayOf(), 94) + newsAdInterval +
                StringDecoder.decodeBase64Decrypt(byteArrayOf(), 52) + newsFont + "]")

    companion object {
        @JvmField
        val SDK_TYPE_FIRST: String = ByteStrings.decodeBase64Decrypt(byteArrayOf(), 205)

        @JvmField
        val SDK_TYPE_SECOND: String = ByteStrings.decodeBase64Decrypt(byteArrayOf(), 39)

        @JvmField
        val SDK_TYPE_THIRD: String = ByteStrings.decodeBase64Decrypt(byteArrayOf(), 65)
    }
}
