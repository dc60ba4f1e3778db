package app.analytics.tracker

import ads.tracking.events.ConfigBuilder
import analytics.dispatch.Recorder
import app.config.ConfigStore
import app.decode.Base64Decryptor
import app.decode.text.StringConcat
import app.logging.warn

class FilteringRecorder : Recorder {
    override fun trackEvent(name: String, category: String, action: String, params: Map<String, Any>?): Recorder.Outcome {
        val filter = ConfigBuilder.getInstance().delegate
        // Events matched by the filter are logged and reported as failed
        return if (filter != null && filter.hasParam(name)) {
            ConfigStore.instance.warn(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 91),
                StringConcat.appendDecodedOnly(byteArrayOf(), 207, StringConcat.begin(name))
            )
            Recorder.Outcome.failure()
        } else {
            Recorder.Outcome.success()
        }
    }
}
