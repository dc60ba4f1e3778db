package app.feature.status

import androidx.fragment.app.Fragment
import activity.databinding.EventLogger
import app.fetch.request.FlowState
import app.startup.config.BaseRouter
import app.fragment.host.FragmentHost
import app.fragment.host.FragmentRecord
import app.strings.StringTable
import app.ui.fragment2.PageFragment
import com.t.n.StringDecoder

class StatusFragmentProvider : BaseRouter() {

    companion object {
        private val tag = StringTable.instance.getText202()

        fun getFragmentTag(): String = tag

        private fun showStatusToast(flow: FlowState?) {
            val message = when (flow) {
                FlowState.SUCCESS -> StringTable.instance.getString422()
                FlowState.FAILURE -> StringTable.instance.decodeString71()
                FlowState.TIMEOUT -> StringTable.instance.getText702()
                else -> return
            }
            EventLogger.sendMessage(message)
        }
    }

    override fun configure(host: FragmentHost) {
        host.setAnimations(enter = 0, exit = 0, popEnter = 0, popExit = 0)
        host.added = false
    }

    override fun createFragment(record: FragmentRecord): Fragment {
        val title = StringTable.instance.decodeText06()
        EventLogger.sendMessage(title)
        return PageFragment.newInstance(StringDecoder.decrypt(byteArrayOf(), 98)) { data ->
            showStatusToast(data)
        }
    }
}
