/*
 * Lists the session config: it inflates ToggleBindingBase for its RecyclerView and, on each read
 * of the base list, takes the current config from SettingsStore and adds one ValueItem a part,
 * whose summary is that part's data-class toString.
 */
package app.main.core.base.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.main.core.base.config.SettingsStore
import app.ui.flow.databinding.ToggleBindingBase

/** The session config, one row a part. */
class ConfigFragment : BaseFragment() {

    private lateinit var binding: ToggleBindingBase

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun createBinding(binder: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        // attachToRoot is false because the dialog fragment adds the returned root view itself.
        binding = ToggleBindingBase.inflate(binder, parent, false)
        return binding
    }

    override suspend fun loadItems(): ArrayList<Item> {
        val list = ArrayList<Item>()
        // Read afresh on every load, so a reload shows a config set since; while none is set, each
        // row shows null.
        val config = SettingsStore.instance.sessionConfig
        addItem(list, ValueItem("enabled", config?.isEnabled))
        addItem(list, ValueItem("limits", config?.limits))
        addItem(list, ValueItem("placements", config?.placements))
        addItem(list, ValueItem("segment", config?.segment))
        addItem(list, ValueItem("services", config?.services))
        addItem(list, ValueItem("distribution", config?.distribution))
        return list
    }

    companion object {
        @JvmStatic
        fun newInstance(): ConfigFragment {
            val fragment = ConfigFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
