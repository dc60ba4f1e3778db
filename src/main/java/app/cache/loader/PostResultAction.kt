package app.cache.loader

import activity.databinding.EventLogger
import app.common.text.StringDecoder
import app.download.model.ModelLoader
import app.download.model.Section
import activity.databinding.EventReporter as AnalyticsReporter
import com.t.n.PICa

class PostResultAction(
    private val section: Section,
    private val activity: ActivityHost
) {
    fun invoke() {
        val model = ModelLoader(107)
        model.setSection(section)
        ActivityHost.liveDataOf(activity).postValue(model)
        EventLogger.log(PICa.decode(byteArrayOf(), 237), StringDecoder.decode(byteArrayOf(), 13))
        AnalyticsReporter.report(StringDecoder.decode(byteArrayOf(), 24))
    }
}
