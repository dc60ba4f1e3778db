package app.ui.fragment2

import androidx.fragment.app.Fragment
import app.fetch.request.FlowState
import app.main.config.model.ModelLoader
import app.config.model.AppHolder as ConfigRoute
import app.startup.config.BaseRouter
import app.fragment.host.FragmentHost
import app.fragment.host.FragmentRecord
import app.storage.cache.DirectoryProvider
import app.base.ui2.ScreenDimens
import app.strings.StringTable
import app.decode.Base64Decryptor

class WebPageFragmentFactory : BaseRouter() {

    override fun configure(host: FragmentHost) {
        with(host) {
            setAnimations(ScreenDimens.getMargin(), ScreenDimens.getMargin(), ScreenDimens.getMargin(), ScreenDimens.getMargin())
            blockAnimation(false)
        }
    }

    override fun createFragment(record: FragmentRecord): Fragment {
        val summary = record.toSummary()
        ModelLoader.load(StringTable.openEvent(), summary.toMap())
        return PageFragment.newInstance(StringTable.pageKey()) { flowState ->
            logEvent(summary, flowState)
        }
    }

    companion object {
        private val LOG_TAG = StringTable.routeTag()

        val tag: String
            get() = LOG_TAG

        private fun logEvent(summary: ConfigRoute, flowState: FlowState?) {
            DirectoryProvider.getBaseDir().debug(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 51) + flowState)
            when (flowState) {
                FlowState.STARTED -> ModelLoader.load(StringTable.startedEvent(), summary.toMap())
                FlowState.RESUMED -> ModelLoader.load(StringTable.resumedEvent(), summary.toMap())
                FlowState.STOPPED -> ModelLoader.load(StringTable.stoppedEvent(), summary.toMap())
                else -> {}
            }
        }
    }
}
