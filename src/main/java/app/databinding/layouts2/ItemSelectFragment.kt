package app.databinding.layouts2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import app.decode.Base64Decryptor
import app.databinding.layouts2.binding.ItemSelectBinding
import app.recycle.dao.impl.RecycledItem
import app.cards.holder.SelectableListAdapter
import app.item.loader.ItemsViewModel
import app.selection.SelectionStore
import app.ui.base2.BaseRecyclerAdapter
import app.ui.base3.BindingFragment
import app.ui.text.spans.DisplayHelper
import app.ui.text.spans.ResourceHelper
import app.list.adapter.ItemAdapter
import app.router.RouteNavigator
import app.ui.view.drawable.InsetColorDrawable
import com.lorbenix.android.R
import com.text.decoder.StringDecoder

class ItemSelectFragment: BindingFragment<ItemSelectBinding, ItemsViewModel>() {
    private val adapter = ItemAdapter()
    private val items = mutableListOf<RecycledItem>()
    private val selectedItems = mutableListOf<RecycledItem>()
    private lateinit var itemKey: String
    private var allSelected = false
    private fun addDividerDecoration() {
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireActivity(), DividerItemDecoration.HORIZONTAL).apply {
            setDrawable(
                InsetColorDrawable(DisplayHelper.dpToPx(8f))
            )
        })
    }

    private fun setupAdapter() {
        adapter.register(RecycledItem::class, SelectableListAdapter().apply {
            clickListener = object: BaseRecyclerAdapter.OnItemClickListener<RecycledItem>
            {
                override fun onItemClick(view: View, position: Int, item: RecycledItem) {
                    Bundle().apply {
                        putParcelable(StringDecoder.decode(byteArrayOf(), 60), item)
                        putString(StringDecoder.decode(byteArrayOf(), 152), itemKey)
                    }.let { bundle ->
                        RouteNavigator.getInstance()
                            .build(StringDecoder.decode(byteArrayOf(), 184))
                            .withBundle(Base64Decryptor.decrypt(byteArrayOf(), 51), bundle)
                            .navigation()
                    }
                }

            }
            listener = object: SelectableListAdapter.OnItemClickListener<RecycledItem>
            {
                override fun onItemClick(view: View, position: Int, item: RecycledItem) {
                   SelectionStore.instance.toggleSelection(item)
                }

            }
        })
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireActivity(), 3)
            addDividerDecoration()
        }.adapter = adapter
    }

    private fun observeData() {
        viewModel.selectQueriedItems(itemKey).observe(requireActivity())
        {
            items.clear()
            items.addAll(it)
            if(items.isEmpty())
            {
                binding.placeholderView.visibility = View.VISIBLE
                binding.titleText.visibility = View.GONE
                binding.hintView.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
            }else
            {
                binding.placeholderView.visibility = View.GONE
                binding.titleText.visibility = View.VISIBLE
                binding.hintView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.VISIBLE
            }
            adapter.setItems(items)
            adapter.notifyDataSetChanged()
        }
        SelectionStore.instance.selectedItems.observe(this)    { newSelection ->
            selectedItems.clear()
            selectedItems.addAll(newSelection)
            var selectedItemCount = 0
            items.forEach {
                if(selectedItems.contains(it) && it.mimeType == itemKey)
                {
                    if(it.mimeType == itemKey)
                    {
                        selectedItemCount++
                    }
                }
            }
            binding.countText.text = String.format(getString(R.string.mi0), selectedItemCount)
            if(selectedItemCount == items.size && !allSelected && items.isNotEmpty())
            {
                binding.selectAllView.background =
                    ResourceHelper.getDrawable(R.drawable.vjh)
                allSelected = true
            }else if(selectedItemCount != items.size && allSelected)
            {
                binding.selectAllView.background =
                    ResourceHelper.getDrawable(R.drawable.vg4)
                allSelected = false
            }
            adapter.notifyDataSetChanged()
        }
    }

    // The view model is shared with the host activity
    override fun createViewModel(): ItemsViewModel {
        val sharedViewModel: ItemsViewModel by activityViewModels()
        return sharedViewModel
    }

    override fun initViews() {
        arguments?.apply {
            itemKey = getString(Base64Decryptor.decrypt(byteArrayOf(), 193), "")
            (if(itemKey.startsWith(keyPrefix))
                getString(R.string.oyu)
            else getString(R.string.u6)).apply {
                binding.titleText.text = this
                binding.headerText.text = this
            }
        }
        observeData()
    }

    override fun loadData() {
        setupAdapter()
        binding.selectAllView.setOnClickListener {
            allSelected = !allSelected
            if(allSelected)
            {
                binding.selectAllView.background =
                    ResourceHelper.getDrawable(R.drawable.vjh)
            }else
            {
                binding.selectAllView.background =
                    ResourceHelper.getDrawable(R.drawable.vg4)
            }
            SelectionStore.instance.updateSelection(items, !allSelected)
        }
    }

    override fun getLayoutId() = R.layout.ul2

    override fun clearViewCache() {

    }

    companion object
    {
        fun newInstance(itemKey: String) = ItemSelectFragment().apply {
            arguments = Bundle().apply {
                putString(Base64Decryptor.decrypt(byteArrayOf(), 205), itemKey)
            }
        }
        private val keyPrefix = StringDecoder.decode(byteArrayOf(), 125)
    }
}
