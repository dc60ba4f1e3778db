package ads.tracking.sdk

import android.app.Application
import app.config.ConfigStore
import app.decode.Base64Decryptor
import app.files.TextBuilders
import app.logging.log
import com.t.n.StringDecoder

class AppAnalytics : SdkCallback {

    companion object {
        @JvmField
        val LOG_TAG = StringDecoder.decode(byteArrayOf(), 0xe5)
    }

    override fun initSdk(app: Application) {
        log(ConfigStore, StringDecoder.decode(byteArrayOf(), 0xeb), StringDecoder.decode(byteArrayOf(), 0x48))
    }

    override fun trackEvent(name: String, params: HashMap<String, String>) {
        log(
            ConfigStore, Base64Decryptor.decode(byteArrayOf(), 0xcc),
            StringBuilder().apply {
                TextBuilders.appendStringLine(byteArrayOf(), 0x5f, this, name)
            }.append(StringDecoder.decode(byteArrayOf(), 0xd9)).append(params).toString()
        )
    }
}
