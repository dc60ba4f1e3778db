/*
 * Lists the login state from LoginRepository and the on flag and version from TabSettingsHolder,
 * reading these singletons afresh on each read of the base list so that values set since the
 * dialog opened appear after a reload.
 */
package app.main.core.base.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.main.core.base.account.data.LoginRepository
import app.main.core.tabs.settings.TabSettingsHolder
import app.ui.flow.databinding.ToggleBindingBase

/** The login state and the tab settings. */
class SettingsFragment : BaseFragment() {

    private lateinit var binding: ToggleBindingBase

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun createBinding(binder: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        binding = ToggleBindingBase.inflate(binder, parent, false)
        return binding
    }

    override suspend fun loadItems(): ArrayList<Item> {
        val list = ArrayList<Item>()
        // LoginState is a data class, so a set state shows through its toString as
        // LoginState(status=x) for a status x; with no state the row shows null.
        addItem(list, ValueItem("login", LoginRepository.instance.state))
        // A Boolean shows as true or false.
        addItem(list, ValueItem("tabs", TabSettingsHolder.instance.isOn))
        addItem(list, ValueItem("version", TabSettingsHolder.instance.version))
        return list
    }

    companion object {
        @JvmStatic
        fun newInstance(): SettingsFragment {
            val fragment = SettingsFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
