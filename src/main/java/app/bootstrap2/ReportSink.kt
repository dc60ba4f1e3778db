package app.bootstrap2

import ads.tracking.sdk.SdkCallback
import android.app.Application
import app.config.ConfigStore
import app.files.TextBuilders
import app.logging.logInfo
import app.strings.StringCipher
import com.t.n.StringDecoder

/** [SdkCallback] that logs each tracked event and starts [InitManager.initDiagnostics] on SDK init. */
class ReportSink : SdkCallback {
    override fun initSdk(application: Application) {
        InitManager.initDiagnostics()
    }

    override fun trackEvent(eventName: String, eventParams: HashMap<String, String>) {
        // Log the event name followed by its parameters.
        logInfo(
            ConfigStore.instance,
            StringCipher.decodeBase64Decrypt(ByteArray(0), 66),
            TextBuilders.newBuilderWith(eventName).append(StringDecoder.decode(ByteArray(0), 192)).append(eventParams).toString()
        )
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(ByteArray(0), 217)
    }
}
