package app.scan.viewmodel

import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.adapter.ItemAdapter
import app.download.model.Acceptor as ResultCallback
import app.analytics.events.ActivityHost as AnalyticsEvents
import app.cache.state.CacheState
import app.databinding2.ItemListBinding
import app.config.network.AuthToken
import app.ui.base.AnimationStepBase as BaseFragment
import app.ads.ui.holder.ItemViewBinder as SimpleTextAdapter
import app.lottie.player.AnimationViewModel
import app.container.AppUtils
import app.ui.text.spans.SpanFormatter
import com.lorbenix.android.R
import eglContext.EglCore.CacheStore.setBackgroundColorRes as setBackgroundRes

class ItemListFragment : BaseFragment<ItemListBinding, AnimationViewModel>() {
    private var loadingCallback: ResultCallback<Boolean>? = null

    private val deviceViewModel: DeviceViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            DeviceViewModelFactory()
        ).get(DeviceViewModel::class.java)
    }


    private val adapter: ItemAdapter by lazy {
        ItemAdapter().apply {
            register(AuthToken::class, SimpleTextAdapter())
        }
    }

    override fun createViewModel(): AnimationViewModel {
        return ViewModelProvider(
            requireActivity(),
            DeviceViewModelFactory()
        ).get(AnimationViewModel::class.java)
    }

    override fun onResultChanged(isLoading: Boolean) {
        loadingCallback?.accept(isLoading)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        deviceViewModel.devices.observe(viewLifecycleOwner) { devices ->
            showItems(devices)
        }
    }

    override fun onResume() {
        super.onResume()

    }

    override fun prepareEnter(onLoadingStateChanged: ResultCallback<Boolean>) {
        AnalyticsEvents.queueFilter(
            animationViewModel.selectedKey,
            animationViewModel.getCurrentItemInfo().title
        )
        animationViewModel.playWithCallback(binding.visible, onLoadingStateChanged)
    }

    override fun prepareExit(onAnimationEnd: ResultCallback<Boolean>) {
        AnalyticsEvents.flushRefund(
            animationViewModel.selectedKey,
            animationViewModel.getCurrentItemInfo().title
        )
        animationViewModel.playDefault(binding.visible,onAnimationEnd)
    }

    override fun setupContent(onResultReceived: ResultCallback<Boolean>) {
        deviceViewModel.status.observe(viewLifecycleOwner){
            val data = it.payload
            if (data != null) {
                showSelectedItem(data)
                bindLoading(onResultReceived)
            }else{
                AppUtils.showToast(it.label.orEmpty())
                onResultReceived.accept(false)
            }
        }
    }

    override fun setupToolbar() {
        binding.toolbarLayout.toolbarContainer.setBackgroundRes(android.R.color.transparent)
        val toolbar = binding.toolbarLayout.toolbar
        toolbar.title = animationViewModel.getCurrentItemInfo().title
        toolbar.navigationIcon = null
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun getLayoutId(): Int {
        return R.layout.pqb
    }

    private fun bindLoading(onResultReceived: ResultCallback<Boolean>) {
        animationViewModel.playAnimation(binding.visible, onResultReceived)
        deviceViewModel.scanForDevices {
            animationViewModel.playOnce(binding.visible, onResultReceived)
        }
    }

    private fun showSelectedItem(device: CacheState) {
        binding.selectedText.text =
            oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(byteArrayOf(), 216) + device.name
    }

    private fun showItems(items: List<AuthToken>) {
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = adapter
        }
        val count = items.size
        val builder = StringBuilder()
        oOO0o0oo.o000o0O.oOO0o0oo.oO0oOOO0.oO0oOOO0.ooOO00o0(byteArrayOf(), 161, builder, count)
        val countLabel = oOO0o0oo.o000o0O.oOO0o0oo.oO0oOOO0.oO0oOOO0.oooOOooO(byteArrayOf(), 168, builder)
        binding.countText.text = SpanFormatter.applyColorToParts(
            countLabel,
            arrayOf(count.toString()),
            Color.parseColor(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(byteArrayOf(), 57))
        )
        adapter.setItems(items)
        adapter.notifyDataSetChanged()
        binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
    }

    companion object {
        @JvmField
        val fragmentTag = oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(byteArrayOf(), 201)

        fun newInstance(onLoadingStateChanged: ResultCallback<Boolean>): ItemListFragment {
            val fragment = ItemListFragment()
            fragment.loadingCallback = onLoadingStateChanged
            return fragment
        }
    }

    override fun clearViewCache() {}
}
