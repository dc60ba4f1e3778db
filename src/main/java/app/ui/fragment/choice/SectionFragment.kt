package app.ui.fragment.choice

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import activity.databinding.AppInitializer
import activity.databinding.EventLogger
import app.ad.ui.holder.ClickableAdViewHolder
import app.ad.ui.holder.IconAdViewHolder
import app.ad.ui.holder.NativeAdViewHolder
import app.ui.base3.BindingFragment
import app.network.parser.Logger3 as EventTracker
import app.model.slot.Slot
import app.lottie.player.AnimationViewModel
import app.lottie.player.ViewModelFactory
import app.ui.main.databinding.FragmentSectionBinding
import app.fragment.router.TabFragmentHost
import app.network.util.FragmentSwitcher
import app.decode.Base64Decryptor
import com.drakeet.multitype.MultiTypeAdapter as ItemAdapter
import com.lorbenix.android.R
import com.text.codec.StringDecoder

class SectionFragment : BindingFragment<FragmentSectionBinding, AnimationViewModel>() {

    private val adapter: ItemAdapter by lazy {
        EventTracker.attach(
            this,
            viewModel,
            { surfaceBound = true }
        ) { enabled = true }
    }

    private fun trackItemClick(position: Int) {
        val item = viewModel.requireCurrentItem()
        val config = item.config
        val params = HashMap<String, String>()

        var joinedNames = ""
        for (code in item.pendingCodes) {
            val name = item.getFeatureKey(code)
            joinedNames = buildString {
                append(joinedNames)
                append(name)
                append("+")
            }
        }

        when (item.resultPageType) {
            201 -> {
                params[StringDecoder.decode(byteArrayOf(), 187)] = joinedNames
            }

            202 -> {
                params[StringDecoder.decode(byteArrayOf(), 217)] = StringDecoder.decode(byteArrayOf(), 132)
            }
        }

        params[Base64Decryptor.decrypt(byteArrayOf(), 125)] = config.key

        params[StringDecoder.decode(byteArrayOf(), 150)] = item.getFeatureKey(item.pendingCodes[position])

        EventLogger.sendEvent(StringDecoder.decode(byteArrayOf(), 211), params)
    }

    private fun trackScreenView() {
        val config = viewModel.requireCurrentItem().config
        val params = HashMap<String, String>()

        params[StringDecoder.decode(byteArrayOf(), 109)] = StringDecoder.decode(byteArrayOf(), 236)

        params[Base64Decryptor.decrypt(byteArrayOf(), 127)] = config.key

        params[Base64Decryptor.decrypt(byteArrayOf(), 108)] = StringDecoder.decode(byteArrayOf(), 85)

        EventLogger.sendEvent(StringDecoder.decode(byteArrayOf(), 151), params)
    }

    private fun showItems(data: List<Any>) {
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = adapter
        }
        adapter.items = data
        adapter.notifyDataSetChanged()
    }

    private fun attachChildFragment() {
        val index = 0
        val tag = StringDecoder.decode(byteArrayOf(), 38)
        TabFragmentHost.instance().createFragmentAt(index, tag)?.let {
            FragmentSwitcher.addFragment(
                childFragmentManager,
                it,
                R.id.r51,
                Base64Decryptor.decrypt(byteArrayOf(), 203)
            )

            trackScreenView()
        }
    }

    private fun updateVisibility(hasItems: Boolean) {
        val shouldShowPlaceholder = !hasItems && !AppInitializer.isTopActivityReady()
        binding.emptyView.isVisible = shouldShowPlaceholder
        binding.recyclerView.isVisible = hasItems

        if (shouldShowPlaceholder) {
            attachChildFragment()
        }
    }

    override fun createViewModel(): AnimationViewModel =
        ViewModelProvider(requireActivity(), ViewModelFactory())
            .get(AnimationViewModel::class.java)

    override fun initViews() {
        val items = mutableListOf<Slot>()
        val displayItems = viewModel.buildItemList()
        if (!displayItems.isNullOrEmpty()) {
            displayItems.forEachIndexed { i, data ->
                val isFirst = i == 0
                items.add(Slot(if (isFirst) 0 else 1, data))
            }
        }
        updateVisibility(items.isNotEmpty())

        when (displayItems?.size ?: 0) {
            0 -> ClickableAdViewHolder(::onBackClicked)
            1 -> NativeAdViewHolder()
            else -> IconAdViewHolder()
        }

        showItems(items)
    }

    override fun loadData() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun getLayoutId() = R.layout.v3e

    override fun clearViewCache() {}

    private fun onBackClicked(unused: View) {
        activity?.onBackPressed()
    }
}
