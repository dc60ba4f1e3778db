package app.cart.viewmodel

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.startup.onClick
import app.ads.ui.holder.ClickableItemAdapter
import app.ads.ui.holder.ItemCardAdapter
import app.config.network.Playlist
import app.config.network.SessionState
import app.data.cache.AppCacheManager
import app.databinding2.ListBinding
import app.list.adapter.ItemAdapter
import app.net.util.FileUtil
import app.ui.base2.BaseRecyclerAdapter
import app.ui.base3.BindingFragment
import com.lorbenix.android.R
import com.t.n.StringDecoder
import app.cart.viewmodel.ActivityHost as ViewModelFactory
import app.cart.viewmodel.RvDataViewModel as ItemGroupViewModel

/**
 * 项目列表Fragment
 */
class ItemListFragment : BindingFragment<ListBinding, ItemGroupViewModel>() {

    override fun getLayoutId(): Int = R.layout.adz

    override fun createViewModel(): ItemGroupViewModel {
        return ViewModelProvider(
            this,
            ViewModelFactory()
        ).get(ItemGroupViewModel::class.java)
    }

    override fun initViews() {
        activity?.title = getString(R.string.j8m)

        AppCacheManager.SettingsDataSource.get()
        val key = StringDecoder.decode(byteArrayOf(), 129)
        val categories = AppCacheManager.SettingsDataSource.get().getObject(key) as? MutableList<app.download.model.ListItem>
        viewModel.setCategories(categories)
    }

    override fun loadData() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        binding.actionButton.onClick {
            viewModel.addSelectedToCart(requireContext())
        }
    }

    /**
     * 多类型适配器：
     * 1. Playlist分组项
     * 2. SessionState卡片项
     */
    private val adapter: ItemAdapter by lazy {
        ItemAdapter().apply {
            // 注册Playlist分组项的展示逻辑
            register(Playlist::class.java, ClickableItemAdapter().apply {
                clickListener = (object : BaseRecyclerAdapter.OnItemClickListener<Playlist> {
                    override fun onItemClick(
                        view: View,
                        position: Int,
                        item: Playlist
                    ) {
                        // 根据点击的视图切换分组选中状态或展开状态
                        if (view.id == R.id.dmu) {
                            viewModel.toggleGroupSelection(item)
                        } else {
                            viewModel.toggleExpanded(item)
                        }
                    }
                })
            })

            // 注册SessionState卡片项的展示逻辑
            register<SessionState>(SessionState::class, ItemCardAdapter().apply {
                clickListener = (object : BaseRecyclerAdapter.OnItemClickListener<SessionState> {
                    override fun onItemClick(
                        view: View,
                        position: Int,
                        item: SessionState
                    ) {
                        viewModel.toggleItem(item)
                    }
                })
            })
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.getItems().observe(viewLifecycleOwner, ::updateItems)
        viewModel.getTotal().observe(viewLifecycleOwner, ::onTotalChanged)
    }

    private fun onTotalChanged(size: Long) {
        binding.actionButton.text = getString(R.string.fbx).format(FileUtil.formatSize(size))
    }

    private fun updateItems(list: List<Any>) {
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = adapter
        }
        adapter.setItems(list)
        adapter.notifyDataSetChanged()
    }

    override fun initData() {}

    companion object {
        @JvmField
        val cacheKey: String = StringDecoder.decode(byteArrayOf(), 131)
    }
}
