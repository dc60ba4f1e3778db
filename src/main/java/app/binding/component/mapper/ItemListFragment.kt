package app.binding.component.mapper

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.ui.holder.ItemViewBinder
import app.list.adapter.ItemAdapter
import app.config.network.AuthToken
import app.databinding2.ItemListBinding
import app.decode.Base64Decryptor
import app.ui.base3.BindingFragment
import com.lorbenix.android.R
import com.t.n.StringDecoder

class ItemListFragment : BindingFragment<ItemListBinding, BindingMapperBase>() {

    override fun getLayoutId(): Int = R.layout.ctl

    private val adapter by lazy {
        ItemAdapter().apply {
            register(AuthToken::class, ItemViewBinder())
        }
    }

    override fun initViews() {
        val devices = arguments?.getParcelableArrayList<AuthToken>(StringDecoder.decode(byteArrayOf(), 251))
        if (devices != null) {
            submitItems(devices)
        }
    }

    override fun loadData() {
        activity?.title = StringDecoder.decode(byteArrayOf(), 24)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    private fun submitItems(devices: List<AuthToken>) {
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = adapter
        }
        adapter.setItems(devices)
        adapter.notifyDataSetChanged()
    }

    override fun createViewModel(): BindingMapperBase {
        return ViewModelProvider(requireActivity(), ItemListViewModelFactory())[BindingMapperBase::class.java]
    }

    override fun clearViewCache() {
    }

    companion object {
        @JvmField
        val TAG = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 30)
    }
}
