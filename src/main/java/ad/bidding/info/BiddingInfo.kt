package ad.bidding.info

import app.ads.mediation.bidding.response.AdExtras
import com.google.gson.annotations.SerializedName as JsonFieldName
import app.files.TextBuilders
import app.decode.Base64Decryptor
import com.t.n.StringDecoder
import java.math.BigDecimal

class BiddingInfo : AdStats(), AdExtras, Comparable<BiddingInfo> {

    /** 排序 */
    @JsonFieldName("sort")
    var sortOrder: Int = 0

    /** 平台名称 */
    @JsonFieldName("platform_name")
    private var platformName: String = ""

    /** cpm 单价 */
    @JsonFieldName("cpm")
    private var cpm: String = ""

    /** 竞价广告代码位Id */
    @JsonFieldName("rid_id")
    var ridId: String = ""

    /** 竞价广告代码位名称 */
    @JsonFieldName("rit_name")
    var ritName: String = ""

    /** 广告位类型 */
    @JsonFieldName("rid_type")
    var rawType: String = StringDecoder.decode(byteArrayOf(), 81)

    /** 竞价类型 */
    @JsonFieldName("bidding_type")
    var biddingType: String = ""

    /** 渲染类型 */
    @JsonFieldName("render_type")
    var renderType: String = ""

    // 跳过时长
    @JsonFieldName("skip_duration")
    var skipDuration: Int = 5

    @Transient
    var lastStatus: Int = 0

    /**
     * 由 cpm 解析得到的价格缓存
     */
    @Transient
    private var priceDecimal: BigDecimal? = null

    // 为空时以 ridId 代替
    @Transient
    var text: String = ""

    @Transient
    var extraInfo: String = ""

    @Transient
    var label: String = ""

    // 缓存的描述文本
    @Transient
    private var description: String = ""

    // 缓存的价格文本
    @Transient
    private var bidPriceText: String = ""

    // 缓存的以分为单位的价格
    @Transient
    private var cachedCents: Int = -1

    companion object {
        private val EMPTY = BiddingInfo()

        /**
         * 获取一个空的实例
         */
        @JvmStatic
        fun getEmpty(): BiddingInfo = EMPTY

        /**
         * 填充
         */
        fun applyField(s: String, info: BiddingInfo): BiddingInfo {
            when (s) {
                StringDecoder.decode(byteArrayOf(), 99) -> {
                    info.rawType = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 99)
                }
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 144) -> {
                    info.rawType = StringDecoder.decode(byteArrayOf(), 109)
                }
                StringDecoder.decode(byteArrayOf(), 131) -> {
                    info.rawType = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 34)
                    info.renderType = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 1)
                }
                StringDecoder.decode(byteArrayOf(), 193) -> {
                    info.rawType = StringDecoder.decode(byteArrayOf(), 203)
                    info.renderType = StringDecoder.decode(byteArrayOf(), 172)
                }
                StringDecoder.decode(byteArrayOf(), 118) -> {
                    info.rawType = StringDecoder.decode(byteArrayOf(), 240)
                    info.renderType = StringDecoder.decode(byteArrayOf(), 21)
                }
                StringDecoder.decode(byteArrayOf(), 125) -> {
                    info.rawType = StringDecoder.decode(byteArrayOf(), 61)
                    info.renderType = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 217)
                }
            }
            return info
        }

        /**
         * 转换为String
         */
        @JvmStatic
        fun serializeInfo(info: BiddingInfo): String = AdTypeResolver.mapRawType(info)

    }

    override fun getTag(): String = if (this.text?.isEmpty() == true) {
        ridId.toString()
    } else {
        text
    }

    /** No bidding type is set: the source bids neither way. */
    fun isBiddingTypeNone(): Boolean = this.biddingType.isEmpty()

    fun isPrimaryBiddingType(): Boolean = this.biddingType == Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 163)

    /**
     * 设置价格
     */
    fun setCpm(cpm: String) {
        this.cpm = cpm
        this.priceDecimal = null
        this.cachedCents = -1
    }

    //获取原始的广告价格
    fun getCpm(): String {
        return cpm
    }

    fun setCpmRaw(cpm: String) {
        this.cpm = cpm
    }

    /**
     * 获取价格文本
     */
    fun getBidPriceText(): String {
        if (bidPriceText.isNullOrEmpty()) {
            bidPriceText = serializeInfo(this)
        }
        return bidPriceText
    }

    override fun compareTo(other: BiddingInfo): Int {
        val a = this.sortOrder
        val b = other.sortOrder
        if (a == b) {
            return 0
        }
        return if (a < b) {
            -1
        } else {
            1
        }
    }

    fun getPlatformName(): String {
        if (platformName == "") {
            return StringDecoder.decode(byteArrayOf(), 241)
        }
        return platformName
    }

    fun setPlatformName(platformName: String) {
        this.platformName = platformName
    }

    fun isSecondaryBiddingType(): Boolean = this.biddingType == Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 124)

    fun getPriceDecimal(): BigDecimal {
        if (priceDecimal == null) {
            var cpmValue: String? = this.cpm
            if (cpmValue.isNullOrEmpty()) {
                cpmValue = null
            }
            priceDecimal = BigDecimal(cpmValue ?: StringDecoder.decode(byteArrayOf(), 248))
        }
        return priceDecimal!!
    }

    fun getCachedCents(): Int {
        if (cachedCents == -1) {
            cachedCents = getPriceDecimal().multiply(BigDecimal(100)).toInt()
            // price is not negative
            if (cachedCents < 0) cachedCents = 0
        }
        return cachedCents
    }

    fun getDescription(): String {
        if (description.isNullOrEmpty()) {
            description = if (text.isNullOrEmpty()) ridId.toString() else text
        }
        return description
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decode(byteArrayOf(), 214))
                .append(getPlatformName())
                .append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 222))
                .append(getDescription())
                .append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 235))
                .append(cpm)
                .append(StringDecoder.decode(byteArrayOf(), 74))
                .append(getBidPriceText())
                .append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 250))
                .append(biddingType)
                .append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 82))
        return TextBuilders.appendIntChar(sb, sortOrder, ']')
    }

    // 不处理额外参数
    override fun put(key: String, value: Any) {
    }

    // 始终接受
    override fun putAll(extras: MutableMap<String, Any>): Boolean {
        return true
    }
}
