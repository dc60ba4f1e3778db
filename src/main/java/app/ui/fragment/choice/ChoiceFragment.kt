package app.ui.fragment.choice

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.binder.AdItemBinder
import app.joi.model.PageRequest
import app.ad.ui.holder.ClickableAdViewHolder
import app.ad.ui.holder.MultiAdViewHolder
import app.ad.ui.holder.NativeAdViewHolder
import app.list.adapter.ItemAdapter
import ads.tracking.bridge.AdManager
import app.fetch.request.FlowState as AdStatus
import app.ads.host.ViewGroupHost as AdContainer
import app.ads.ui.view.NativeAdTemplateView
import app.analytics.events.ActivityHost as AnalyticsEvents
import app.databinding2.ChoiceBinding2
import app.decode.Base64Decryptor
import app.feature.list.model.RandomItemsViewModel
import app.popup.FeatureController
import app.ui.base2.BaseRecyclerAdapter
import app.ui.base3.BindingFragment
import app.ads.ui.holder.NativeAdAdapter as FeatureItemBinder
import app.ui.text.spans.ResourceHelper
import activity.databinding.EventLogger
import com.lorbenix.android.R
import com.t.n.StringDecoder

/**
 * 物品选择页面
 */
class ChoiceFragment : BindingFragment<ChoiceBinding2, RandomItemsViewModel>() {
    // 物品列表点击监听
    private inner class ItemClickListener(private val fragment: ChoiceFragment) : BaseRecyclerAdapter.OnItemClickListener<FeatureController> {
        override fun onItemClick(view: View, position: Int, item: FeatureController) {
            AnalyticsEvents.queueSubscribe(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 195))

            fragment.reportEvent(position)

            // 申请物品所需权限
            item.requestPermission(fragment.requireContext()) { hasPermission ->
                // 如果申请到权限, 通知界面刷新List
                if (hasPermission) {
                    fragment.viewModel.getRefreshEvent().value = true
                }
            }
        }

    }

    // 物品列表适配器
    private val buffer: ItemAdapter by lazy {
        val adapter2 = ItemAdapter()
        adapter2.register(FeatureController::class, FeatureItemBinder().apply { clickListener = ItemClickListener(this@ChoiceFragment) })
        adapter2.register(PageRequest::class, AdItemBinder(requireActivity()) { })
        return@lazy adapter2
    }

    override fun createViewModel(): RandomItemsViewModel = ViewModelProvider(requireActivity()).get(RandomItemsViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_choice

    override fun initViews() {
        val items = mutableListOf<FeatureController>()
        val choiceItems = viewModel.randomItems()
        choiceItems?.takeIf { it.isNotEmpty() }?.let { items.addAll(it) }
        when (choiceItems?.size ?: 0) {
            0 -> ClickableAdViewHolder {
                activity?.onBackPressed()
            }
            1 -> NativeAdViewHolder()
            else -> MultiAdViewHolder()
        }

        showItems(items)
        setupAd()
    }

    override fun clearViewCache() {}

    override fun loadData() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ChoiceFragment.context)
        }
    }

    /**
     * 显示物品列表
     * @param items 物品列表
     */
    private fun showItems(items: List<Any>) {
        // 设置适配器
        binding.recyclerView.adapter ?: binding.recyclerView.setAdapter(buffer)
        buffer.items = items
        // 列表为空时 隐藏任务列表
        if (items.isEmpty()) binding.listGroup.visibility = View.GONE
        buffer.notifyDataSetChanged()
    }

    /**
     * 初始化广告
     */
    private fun setupAd() {
        AdManager.getInstance().requestAd(
            StringDecoder.decode(byteArrayOf(), 55), AdContainer(binding.adContainer),
            this, NativeAdTemplateView()) { loadStatus ->
            when (loadStatus.kindValue) {
                AdStatus.LOADING -> {
                    binding.adContainer.visibility = View.GONE
                }
                AdStatus.LOAD_SUCCESS -> {
                    binding.adContainer.visibility = View.VISIBLE
                }
                AdStatus.NONE -> {
                    binding.adContainer.visibility = View.GONE
                }
                else -> {}
            }
        }
    }

    /**
     * 上报点击事件
     */
    private fun reportEvent(position: Int) {
        EventLogger.sendEvent(StringDecoder.decode(byteArrayOf(), 249),
            hashMapOf<String, String>().apply {
                put(StringDecoder.decode(byteArrayOf(), 107), ResourceHelper.getString2(R.string.choice_event_label))
                put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 22), StringDecoder.decode(byteArrayOf(), 244))
            })
    }
}
