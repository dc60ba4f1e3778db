package app.autoreply.delayed

import androidx.fragment.app.Fragment
import app.actions.ProcessManagerUtils
import app.decode.Base64Decryptor
import app.download.model.TriAcceptor
import app.ui.info2.InfoFragment
import app.flow.step.Record
import app.flow.step.Step
import app.flow.step.TrackGroup
import app.tabs.registry.BaseStep
import com.lorbenix.android.R
import com.text.codec.StringDecoder
import kotlinx.coroutines.delay

class LoadingFragment : BaseStep() {

    var mode = 1

    override fun buildFragment(triListener: TriAcceptor<Fragment, Boolean, Boolean>) =
        InfoFragment.newInstance { f, b, m ->
            mode = m
            triListener.accept(f, b, false)
        }

    override fun createStep(): Record = Record(
        5,
        title = StringDecoder.decode(byteArrayOf(), 202),
        dateLabel = StringDecoder.decode(byteArrayOf(), 199),
        downloadCount = "",
        openLabel = Base64Decryptor.decrypt(byteArrayOf(), 16),
        masterTitle = Base64Decryptor.decrypt(byteArrayOf(), 226),
        masterDesc = Base64Decryptor.decrypt(byteArrayOf(), 255),
        details = StringDecoder.decode(byteArrayOf(), 244),
        extractLabel = StringDecoder.decode(byteArrayOf(), 149)
    ).apply {
        setIndex(17)
        setTag("")
        setToken(StringDecoder.decode(byteArrayOf(), 44))
    }

    override fun getConfigForId(): TrackGroup {
        val list = mutableListOf<Step>()
        if (mode == 2) {
            list.addAll(buildItems())
        } else {
            list.addAll(buildItems())
        }
        return TrackGroup(
            title = StringDecoder.decode(byteArrayOf(), 100),
            description = "",
            items = list
        )
    }

    override fun getIconRes(): Int = R.drawable.tf

    override fun getBannerRes(): Int = R.drawable.lkc

    private fun buildItems(): List<Step> {
        val items = mutableListOf<Step>()

        items.add(
            Step(
                title = StringDecoder.decode(byteArrayOf(), 116),
                onEnter = {
                    ProcessManagerUtils.killBackgroundApps()
                    delay(700L)
                    true
                }
            )
        )

        items.add(
            Step(
                title = StringDecoder.decode(byteArrayOf(), 182),
                onEnter = {
                    delay(700L)
                    true
                }
            )
        )

        return items
    }
}
