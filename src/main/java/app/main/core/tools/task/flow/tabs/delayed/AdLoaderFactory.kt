package app.main.core.tools.task.flow.tabs.delayed

import app.decode.Base64Decryptor
import app.flow.step.Record
import app.flow.step.Step
import app.flow.step.TrackGroup
import app.tabs.registry.BaseStep
import app.actions.ProcessManagerUtils
import com.lorbenix.android.R
import com.text.decode.StringDecoder
import kotlinx.coroutines.delay

class AdLoaderFactory : BaseStep() {

    override fun createStep(): Record {
        val record = Record(
            2,
            Base64Decryptor.decrypt(byteArrayOf(), 210),
            Base64Decryptor.decrypt(byteArrayOf(), 56),
            "",
            StringDecoder.decode(byteArrayOf(), 148),
            StringDecoder.decode(byteArrayOf(), 172),
            Base64Decryptor.decrypt(byteArrayOf(), 61),
            StringDecoder.decode(byteArrayOf(), 144),
            StringDecoder.decode(byteArrayOf(), 146)
        )
        record.index = 15
        record.subtitle = StringDecoder.decode(byteArrayOf(), 239)
        return record
    }

    override fun getCallback(): TrackGroup {
        val steps = mutableListOf<Step>()
        steps.add(Step(StringDecoder.decode(byteArrayOf(), 82)) {
            ProcessManagerUtils.killBackgroundApps()
            // Short pause so the step stays visible
            delay(700)
            true
        })

        steps.add(Step(StringDecoder.decode(byteArrayOf(), 92)) {
            delay(700)
            true
        })

        steps.add(Step(StringDecoder.decode(byteArrayOf(), 245)) {
            delay(700)
            true
        })

        return TrackGroup(StringDecoder.decode(byteArrayOf(), 187), "", steps)
    }

    override fun getIconRes(): Int {
        return R.drawable.xzw
    }

    override fun getBannerRes(): Int {
        return R.drawable.ljr
    }
}
