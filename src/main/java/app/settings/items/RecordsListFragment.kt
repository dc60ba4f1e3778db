package app.settings.items

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.data.dao2.PreferenceStore
import app.databinding2.ImageCardBinding
import app.decode.Base64Decryptor
import app.reflect.bridge.LogWriter
import app.torch.RecordTracker
import app.ticket.catalog.item.CatalogItem
import app.ticket.catalog.item.GalleryItemsHolder
import app.ui.base2.BaseRecyclerAdapter
import app.ui.base3.BindingFragment
import app.ui.list.adapter.ItemListAdapter
import app.list.adapter.ItemAdapter
import com.lorbenix.android.R
import com.text.codec.StringDecoder

class RecordsListFragment : BindingFragment<ImageCardBinding, SettingsViewModel>() {
    // Adapter is created on first use; clicks are forwarded to the view model
    private val buffer: ItemAdapter by lazy {
        val base = ItemAdapter()
        val clickListener = ItemListAdapter()
        clickListener.clickListener = object : BaseRecyclerAdapter.OnItemClickListener<CatalogItem> {
            override fun onItemClick(view: View, position: Int, item: CatalogItem) {
                val ctx = requireContext()
                viewModel.onSettingClicked(ctx, item)
                viewModel.toggleItemExpanded(base, position, item)
            }
        }
        base.register(CatalogItem::class.java, clickListener)
        base
    }
    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), 192)
    }

    private fun itemAdapter(): ItemAdapter {
        return buffer
    }

    private fun bindItems(holder: GalleryItemsHolder) {
        if (binding.visible.adapter == null) {
            binding.visible.adapter = itemAdapter()
        }

        val mergedList: MutableList<CatalogItem> = mutableListOf<CatalogItem>()

        val primaryList = holder.items
        if (primaryList != null) {
            mergedList.addAll(primaryList)
        }

        itemAdapter().setItems(mergedList)
        itemAdapter().notifyDataSetChanged()
    }

    private fun onItemsChanged(holder: GalleryItemsHolder) {
        bindItems(holder)
    }

    private fun onBackClicked(view: View) {
        activity?.onBackPressed()
    }

    override fun createViewModel(): SettingsViewModel {
        return ViewModelProvider(requireActivity(), GalleryViewModelFactory()).get(SettingsViewModel::class.java)
    }

    override fun initData() {
        LogWriter.shared.logWarning(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 104), StringDecoder.decode(byteArrayOf(), 71) + this)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        LogWriter.shared.logWarning(StringDecoder.decode(byteArrayOf(), 145), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 194) + this)
        viewModel.itemsLiveData.observe(viewLifecycleOwner) { holder -> onItemsChanged(holder) }
    }


    override fun getLayoutId(): Int {
        return R.layout.el2
    }

    override fun loadData() {
        PreferenceStore.putBoolean(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 122), false)
        LogWriter.shared.logWarning(StringDecoder.decode(byteArrayOf(), 89), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 254) + this)
        val safeBinding = RecordTracker
        safeBinding.start()
        safeBinding.setEnabled(false)
        val toolbar = binding.toolbarHolder.toolbar
        toolbar.title = getString(R.string.snw)
        toolbar.setNavigationOnClickListener { view -> onBackClicked(view) }
        binding.visible.layoutManager = GridLayoutManager(context, 2)
    }

    override fun clearViewCache() {}


    override fun onDestroyView() {
        super.onDestroyView()
        RecordTracker.release()
        itemAdapter().notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        RecordTracker.release()
        itemAdapter().notifyDataSetChanged()
    }
}
