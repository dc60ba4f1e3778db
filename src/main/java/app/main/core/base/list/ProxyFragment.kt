/*
 * Lists the proxy token held by TokenRepository and the number of features in TokenFeatures,
 * building both rows from those singletons again on each read of the base list, so changes made
 * since the last read appear.
 */
package app.main.core.base.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.main.core.base.feature.TokenFeatures
import app.main.core.base.proxy.data.TokenRepository
import app.ui.flow.databinding.ToggleBindingBase

/** The proxy token and the features it switches on. */
class ProxyFragment : BaseFragment() {

    private lateinit var binding: ToggleBindingBase

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun createBinding(binder: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        binding = ToggleBindingBase.inflate(binder, parent, false)
        return binding
    }

    override suspend fun loadItems(): ArrayList<Item> {
        val list = ArrayList<Item>()
        // Before any token is set, or after null is set, this row shows null.
        addItem(list, ValueItem("token", TokenRepository.instance.getToken()?.value))
        // Shows the count, not the names, of enabled features; three enabled features show as 3.
        addItem(list, ValueItem("features", TokenFeatures.instance.getFeatureCount()))
        return list
    }

    companion object {
        @JvmStatic
        fun newInstance(): ProxyFragment {
            val fragment = ProxyFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
