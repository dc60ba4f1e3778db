/*
 * Signs request parameters: pairs are sorted by key, joined as key=value, followed by a separator
 * and the app key, and that text is MD5-hashed to a lowercase hex digest. signQuery and
 * signQueryWithType sort the caller's list in place, append the digest (signQueryWithType also
 * appends a type pair), and return the rejoined query base64url-encoded. computeSignature returns
 * only the digest. buildParams and buildInfoMap gather their values from AppSettings and
 * AppInitializer.
 */
package activity.api

import activity.databinding.AppInitializer
import activity.databinding.AppSettings
import app.codec.StringCodec
import app.files.TextBuilders
import com.t.n.StringDecoder
import okio.ByteString.Companion.encodeUtf8

/**
 * 签名工具
 */
object RequestSigner {

    // 按 key 排序，null 项排在最后
    private val PAIR_COMPARATOR = Comparator<Pair<String, String>?> { a, b ->
        when {
            // A null pair sorts after every non-null pair; non-null pairs compare by key only,
            // case-sensitively by character code.
            a == null && b == null -> 0
            a == null -> 1
            b == null -> -1
            else -> a.first.compareTo(b.first)
        }
    }

    /** 拼接 key=value 项，跳过 key/value 任一为空的项 */
    private fun buildQuery(items: List<Pair<String, String>>): String {
        // Pairs with an empty key or value are dropped from the joined text. For example, a sorted
        // list of ("a","1"), ("b","2"), ("c","") yields "a=1", the separator, then "b=2". An empty
        // list yields an empty string.
        return items.asSequence()
            .filter { it.first.isNotEmpty() && it.second.isNotEmpty() }
            .joinToString(StringCodec.decode(byteArrayOf(), 14)) { "${it.first}=${it.second}" }
    }

    fun buildInfoMap(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map[StringDecoder.decodeBase64Decrypt(byteArrayOf(), 55)] = AppInitializer.getAppId()
        map[StringDecoder.decodeBase64Decrypt(byteArrayOf(), 16)] = AppInitializer.getChannel()
        map[StringDecoder.decodeBase64Decrypt(byteArrayOf(), 0)] = AppInitializer.cachedTag
        map[StringCodec.decode(byteArrayOf(), 200)] = AppInitializer.instance.deviceName
        map[StringDecoder.decodeBase64Decrypt(byteArrayOf(), 41)] = AppSettings.getHardwareInfo()
        return map
    }

    fun buildParams(): List<Pair<String, String>> {
        val inst = AppSettings.getImplInstance()
        return arrayListOf(
            StringCodec.decode(byteArrayOf(), 53) to inst.token,
            StringDecoder.decodeBase64Decrypt(byteArrayOf(), 168) to inst.accountName,
            StringCodec.decode(byteArrayOf(), 188) to inst.appId,
            StringDecoder.decodeBase64Decrypt(byteArrayOf(), 124) to inst.secretKey,
            StringDecoder.decodeBase64Decrypt(byteArrayOf(), 134) to StringDecoder.decodeBase64Decrypt(byteArrayOf(), 21),
            StringCodec.decode(byteArrayOf(), 119) to System.currentTimeMillis().toString(),
            StringDecoder.decodeBase64Decrypt(byteArrayOf(), 237) to inst.channel,
            StringDecoder.decodeBase64Decrypt(byteArrayOf(), 185) to inst.deviceId,
            StringCodec.decode(byteArrayOf(), 70) to inst.oaid,
            StringCodec.decode(byteArrayOf(), 208) to inst.deviceModel,
            StringDecoder.decodeBase64Decrypt(byteArrayOf(), 143) to inst.environment
        )
    }

    fun emptyParams(): List<Pair<String, String>> {
        AppSettings.getImplInstance()
        return arrayListOf()
    }

    fun signQueryWithType(flag: Boolean, params: MutableList<Pair<String, String>>): String {
        // Sorting mutates the caller's list, so the caller sees the reordered pairs afterwards.
        params.sortWith(PAIR_COMPARATOR)
        val inst = AppSettings.getImplInstance()
        val signSrc = TextBuilders.newBuilderWith(buildQuery(params))
            .append(StringCodec.decode(byteArrayOf(), 227))
            .append(inst.appKey).toString()
        val md5 = signSrc.encodeUtf8().md5().hex()
        // The digest and type pairs are added after sorting, so they come last in the returned
        // query rather than in key order.
        params.add(StringDecoder.decodeBase64Decrypt(byteArrayOf(), 59) to md5)
        val typeVal = if (flag) StringDecoder.decodeBase64Decrypt(byteArrayOf(), 36) else StringCodec.decode(byteArrayOf(), 144)
        params.add(StringDecoder.decodeBase64Decrypt(byteArrayOf(), 9) to typeVal)
        // Okio's base64Url uses the URL-safe alphabet, so the result can be placed in a URL
        // without escaping + or /.
        return buildQuery(params).encodeUtf8().base64Url()
    }

    fun computeSignature(params: MutableList<Pair<String, String>>): String {
        params.sortWith(PAIR_COMPARATOR)
        val inst = AppSettings.getImplInstance()
        val src = TextBuilders.newBuilderWith(buildQuery(params))
            .append(StringCodec.decode(byteArrayOf(), 136))
            .append(inst.appKey).toString()
        // The list is still sorted in place here, but nothing is appended to it.
        return src.encodeUtf8().md5().hex()
    }

    fun signQuery(params: MutableList<Pair<String, String>>): String {
        params.sortWith(PAIR_COMPARATOR)
        val inst = AppSettings.getImplInstance()
        val src = TextBuilders.newBuilderWith(buildQuery(params))
            .append(StringCodec.decode(byteArrayOf(), 253))
            .append(inst.appKey).toString()
        val md5 = src.encodeUtf8().md5().hex()
        // This key comes from the same decoder call as the device-name key in buildInfoMap.
        params.add(StringCodec.decode(byteArrayOf(), 200) to md5)
        return buildQuery(params).encodeUtf8().base64Url()
    }
}
