package app.ui.fragment.content

import androidx.fragment.app.Fragment
import app.config2.ParcelConfig
import app.startup.config.BaseRouter
import app.fragment.host.FragmentHost
import app.fragment.host.FragmentRecord

class ContentFragmentFactory : BaseRouter() {
    override fun configure(host: FragmentHost) {
        host.animating = true
        host.locked = false
        host.added = false
    }

    override fun createFragment(record: FragmentRecord): Fragment? {
        val route = record.toSummary()
        val record2 = record.key.isSelected
        val config = ParcelConfig(100, record2, record.tag, record.title).apply {
            label = route.getValueAt(1)
            description = route.getValueAt(2)
            hint = route.getValueAt(3)
            subtitle = route.getValueAt(4)
            text = route.group
            path = route.path
            extras = route.toMap()
            enabled = record.enabled
        }

        return StepFragment.newInstance(config) { value -> handleResult(value) }
    }

    private fun handleResult(value: Int?) {
    }
}
