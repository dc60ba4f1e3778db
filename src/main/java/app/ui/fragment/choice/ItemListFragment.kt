package app.ui.fragment.choice

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import activity.databinding.AppInitializer
import activity.databinding.EventLogger
import app.ad.ui.holder.MultiAdViewHolder as AppContainer
import app.ad.ui.holder.ClickableAdViewHolder
import app.ad.ui.holder.NativeAdViewHolder
import app.ui.base3.BindingFragment
import app.lottie.player.AnimationViewModel
import app.lottie.player.ViewModelFactory
import app.model.slot.Slot
import app.ads.ui.holder.ItemListAdapter
import app.ads.ui.holder.StateHolder
import app.databinding2.FragmentBinding
import app.network.parser.Logger3 as EventTracker
import app.network.util.FragmentSwitcher
import app.fragment.router.TabFragmentHost
import app.decode.Base64Decryptor
import com.drakeet.multitype.MultiTypeAdapter as ItemAdapter
import com.lorbenix.android.R
import com.text.decode.StringDecoder

class ItemListFragment : BindingFragment<FragmentBinding, AnimationViewModel>() {

    override fun getLayoutId(): Int = R.layout.fa4

    override fun createViewModel(): AnimationViewModel {
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(
            AnimationViewModel::class.java
        )
    }

    private val itemAdapter: ItemAdapter by lazy {
        EventTracker.attach(
            this,
            viewModel,
            DisableStateLambda,
            DisableFlagLambda
        )
    }

    private fun adapterInstance(): ItemAdapter = itemAdapter

    override fun initViews() {
        val items: MutableList<Slot> = mutableListOf()
        val choiceItems = viewModel.buildItemList()

        if (!choiceItems.isNullOrEmpty()) {
            for (i in choiceItems.indices) {
                val type =
                    if (i == 0) 0 else 1
                items.add(Slot(type, choiceItems[i]))
            }
        }

        setContentVisibility(items.isNotEmpty())

        adaptorInit(choiceItems?.size ?: 0)

        updateList(items)
    }

    private fun setContentVisibility(hasContent: Boolean) {
        val shouldShowEmpty: Boolean = !AppInitializer.isTopActivityReady() && !hasContent

        binding.emptyView.visibility = if (shouldShowEmpty) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (hasContent) View.VISIBLE else View.GONE

        if (shouldShowEmpty) {
            showTabFragment()
        }
    }

    private fun showTabFragment() {
        val tabFragment = TabFragmentHost.getInstance()
            .createFragmentAt(0, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 111))

        if (tabFragment != null) {
            FragmentSwitcher.addFragment(
                childFragmentManager,
                tabFragment,
                R.id.r51,
                StringDecoder.decode(byteArrayOf(), 158)
            )
            trackFragmentShown()
        }
    }

    private fun trackFragmentShown() {
        val item = viewModel.requireCurrentItem()
        val cleanConfig = item.config

        val params = HashMap<String, String>()
        params[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 226)] = StringDecoder.decode(byteArrayOf(), 98)
        params[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 237)] = cleanConfig.key
        params[StringDecoder.decode(byteArrayOf(), 142)] = StringDecoder.decode(byteArrayOf(), 220)

        EventLogger.sendEvent(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 118), params)
    }

    private fun adaptorInit(childcount: Int) {
        when (childcount) {
            0 -> ClickableAdViewHolder(
                View.OnClickListener {
                    activity?.onBackPressed()
                }
            )
            1 -> NativeAdViewHolder()
            else -> AppContainer()
        }
    }

    private fun updateList(items: MutableList<Slot>) {
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = adapterInstance()
        }
        adapterInstance().items = items
        adapterInstance().notifyDataSetChanged()
    }

    override fun loadData() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun clearViewCache() {
    }

    private object DisableStateLambda : Function1<StateHolder, Unit> {
        override fun invoke(holder: StateHolder) {
            holder.surfaceBound = false
        }
    }

    private object DisableFlagLambda : Function1<ItemListAdapter, Unit> {
        override fun invoke(holder: ItemListAdapter) {
            holder.enabled = false
        }
    }
}
