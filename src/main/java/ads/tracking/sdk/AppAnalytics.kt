package ads.tracking.sdk

import android.app.Application
import app.image.loader.config.ConfigStore
import app.decode.Base64Decryptor
import app.files.TextBuilders
import app.ads.tracking.analytics.logging.log
import com.t.n.StringDecoder

class AppAnalytics : SdkCallback {

    companion object {
        @JvmField
        val LOG_TAG = StringDecoder.decode(byteArrayOf(), 0xe5)
    }

    override fun initSdk(app: Application) {
        ConfigStore.log(StringDecoder.decode(byteArrayOf(), 0xeb), StringDecoder.decode(byteArrayOf(), 0x48))
    }

    override fun trackEvent(name: String, params: HashMap<String, String>) {
        ConfigStore.log(
            Base64Decryptor.decode(byteArrayOf(), 0xcc),
            StringBuilder().apply {
                TextBuilders.appendStringLine(byteArrayOf(), 0x5f, this, name)
            }.append(StringDecoder.decode(byteArrayOf(), 0xd9)).append(params).toString()
        )
    }
}
