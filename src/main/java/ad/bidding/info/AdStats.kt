package ad.bidding.info

import com.google.gson.annotations.SerializedName as JsonFieldName
import app.decode.Base64Decryptor
import com.t.n.StringDecoder

open class AdStats() {
    @JsonFieldName("ecpm")
    private var ecpm: Int = 0

    @JsonFieldName("result")
    private var result: String = ""

    @JsonFieldName("min_lag")
    private var minLag: Long = 0L

    @JsonFieldName("max_lag")
    private var maxLag: Long = 0L

    private val minLagInt: Int = minLag.toInt()
    private val maxLagInt: Int = maxLag.toInt()

    @Transient
    private val tag: String = ""

    fun getEcpm(): Int = ecpm
    fun getResult(): String = result
    fun getMinLag(): Long = minLag
    fun getMaxLag(): Long = maxLag
    fun getMinLagInt(): Int = minLag.toInt()
    fun getMaxLagInt(): Int = maxLag.toInt()
    open fun getTag(): String = tag

    fun setEcpm(v: Int) { ecpm = v }
    fun setResult(v: String) { result = v }
    fun setMinLag(v: Long) { minLag = v }
    fun setMaxLag(v: Long) { maxLag = v }

    fun getIsSuccess(): Boolean = result == StringDecoder.decode(byteArrayOf(), 196)
    fun getIsFailure(): Boolean = result == Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 242)
}
