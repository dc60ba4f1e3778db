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
        StringDecoder.decode(byteArrayOf(), 202),
        StringDecoder.decode(byteArrayOf(), 199),
        "",
        Base64Decryptor.decrypt(byteArrayOf(), 16),
        Base64Decryptor.decrypt(byteArrayOf(), 226),
        Base64Decryptor.decrypt(byteArrayOf(), 255),
        StringDecoder.decode(byteArrayOf(), 244),
        StringDecoder.decode(byteArrayOf(), 149)
    ).apply {
        index = 17
        tag = ""
        token = StringDecoder.decode(byteArrayOf(), 44)
    }

    override fun getCallback(): TrackGroup {
        val list = mutableListOf<Step>()
        if (mode == 2) {
            list.addAll(buildItems())
        } else {
            list.addAll(buildItems())
        }
        return TrackGroup(
            StringDecoder.decode(byteArrayOf(), 100),
            "",
            list
        )
    }

    override fun getIconRes(): Int = R.drawable.tf

    override fun getBannerRes(): Int = R.drawable.lkc

    private fun buildItems(): List<Step> {
        val items = mutableListOf<Step>()

        items.add(
            Step(
                StringDecoder.decode(byteArrayOf(), 116),
                {
                    ProcessManagerUtils.killBackgroundApps()
                    delay(700L)
                    true
                }
            )
        )

        items.add(
            Step(
                StringDecoder.decode(byteArrayOf(), 182),
                {
                    delay(700L)
                    true
                }
            )
        )

        return items
    }
}
