package ads.tracking.sdk

import ads.tracking.model.AttributionData
import ads.tracking.model.ReferrerInfo
import app.autosize.config.SdkController
import app.codec.ByteEncoder
import app.decode.Base64Decryptor
import com.t.n.StringDecoder
import kotlinx.coroutines.flow.MutableStateFlow

object SessionState {

    val profileState = MutableStateFlow<AttributionData?>(null)

    val detailState = MutableStateFlow<ReferrerInfo?>(null)

    private fun encodeValue(rawValue: String): String {
        val encoded = ByteEncoder.encode(rawValue.toByteArray(Charsets.UTF_8), false)
        return encoded.decodeToString()
    }

    val userId: String
        get() = profileState.value?.installCode.orEmpty()

    val contactPhone: String
        get() = profileState.value?.deviceCode.orEmpty()

    val sessionToken: String
        get() = profileState.value?.userId.orEmpty()

    val displayName: String
        get() = profileState.value?.attributionId.orEmpty()

    fun getDetail(): ReferrerInfo? {
        return detailState.value
    }

    fun isComplete(): Boolean {
        return sessionToken.isNotEmpty() && contactPhone.isNotEmpty() && userId.isNotEmpty()
    }

    // Joins the non-empty fields and drops the trailing separator before encoding.
    fun buildQuery(): String {
        val out = StringBuilder()

        if (userId.isNotEmpty()) {
            val payload = mapOf(
                StringDecoder.decode(byteArrayOf(), 0x24) to userId,
                Base64Decryptor.decode(byteArrayOf(), 0x1f) to contactPhone,
            )

            val necessary = payload.filterValues { it.isNotEmpty() }
            for ((name, value) in necessary) {
                out.append(name)
                out.append(Base64Decryptor.decode(byteArrayOf(), 0x61))
                out.append(value)
                out.append(Base64Decryptor.decode(byteArrayOf(), 0x4f))
            }
        }

        return encodeValue(out.toString().dropLast(1))
    }

    fun buildFullQuery(): String {
        val out = StringBuilder()

        val fields = mapOf(
            StringDecoder.decode(byteArrayOf(), 0xec) to SdkController.getInstance().getSettings().getAppId(),
            StringDecoder.decode(byteArrayOf(), 0x2) to SdkController.getInstance().getSettings().getChannel(),
            Base64Decryptor.decode(byteArrayOf(), 0xf3) to SdkController.getInstance().getSettings().getVersion(),
            Base64Decryptor.decode(byteArrayOf(), 0x35) to sessionToken,
        )

        val necessary = fields.filterValues { it.isNotEmpty() }
        for ((label, content) in necessary) {
            out.append(label)
            out.append(StringDecoder.decode(byteArrayOf(), 0xe2))
            out.append(content)
            out.append(StringDecoder.decode(byteArrayOf(), 0xa4))
        }

        return encodeValue(out.toString().dropLast(1))
    }

}
