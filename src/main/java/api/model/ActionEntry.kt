package api.model

import app.ads.tracking.api.bridge.dismiss.Dismissible
import ads.tracking.view.NativeAdView
import app.decode.Base64Decryptor
import com.t.n.StringDecoder

data class ActionEntry(
    val label: String,
    val primary: NativeAdView? = null,
    val secondary: NativeAdView? = null
) {
    var lastAction: Dismissible? = null

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 171) + label +
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 75) + primary +
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 187) + secondary + ")"
    }
}
