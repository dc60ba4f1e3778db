package app.timer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.ui2.ActivityCallbacks
import app.config2.ParcelConfig
import app.tabs.registry.TabRegistry
import app.ui.info2.InfoFragment

/**
 * The host page of a tool step's flow, as the menu's router opens it: the step that its config's index names in
 * the tool registry is started on the flow's shared [FlowViewModel] (its entry is the config's owner), and the
 * step's own page (or the flow's info page) is shown here; when that page reports its result, the flow's host closes.
 */
class FlowFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) return
        val config = requireArguments().getParcelable<ParcelConfig>(KEY_CONFIG)
        val step = config?.let { TabRegistry.instance.getTab(it.modes) }
        if (config == null || step == null) {
            closeHost()
            return
        }
        ViewModelProvider(requireActivity())[FlowViewModel::class.java].start(step, config.ownerId)
        // A step without a page of its own shows the flow's info page, which reads the step from the view model.
        val page = step.buildFragment { _, _, _ -> closeHost() } ?: InfoFragment.newInstance { _, _, _ -> closeHost() }
        childFragmentManager.beginTransaction().replace(view.id, page).commit()
    }

    private fun closeHost() {
        val host = activity
        if (host is ActivityCallbacks) host.closeContent() else host?.finish()
    }

    class Factory {
        fun create(config: ParcelConfig): Fragment =
            FlowFragment().apply { arguments = Bundle().apply { putParcelable(KEY_CONFIG, config) } }
    }

    companion object {
        private const val KEY_CONFIG = "config"

        @JvmField
        val factory = Factory()
    }
}
