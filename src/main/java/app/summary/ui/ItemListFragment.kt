/*
 * Shows the entries of the current item in a vertical list when that item is a BannerAdSheet,
 * using a view model shared with the activity. initViews copies the entries into items, then
 * loadData builds the adapter and hands it a sorted copy of the entries. If no BannerAdSheet was
 * found, loadData only refreshes the empty adapter.
 */
package app.summary.ui

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.ui.holder.ScoreAdapter
import app.cache.clean.BannerAdSheet
import app.config.network.RankedItem
import app.databinding2.ItemListBinding
import app.lottie.player.AnimationViewModel
import app.lottie.player.ViewModelFactory
import app.ui.base3.BindingFragment
import com.lorbenix.android.R
import androidx.appcompat.widget.refresh.recycler.XMultiTypeAdapter as oOoo0oO_2

class ItemListFragment : BindingFragment<ItemListBinding, AnimationViewModel>() {

    /**
     * Stays null unless initViews finds a BannerAdSheet, and loadData reads it.
     */
    private var items: List<RankedItem>? = null

    override fun createViewModel(): AnimationViewModel =
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(AnimationViewModel::class.java)

    override fun initViews() {
        val feature = viewModel.requireCurrentItem()
        if (feature is BannerAdSheet) {
            items = feature.entries
        }
    }

    override fun getLayoutId(): Int = R.layout.gyz

    override fun clearViewCache() {}

    override fun loadData() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The lazy value is built at its first read, when it is assigned to the recycler view.
        val adapter by lazy {
            oOoo0oO_2().apply {
                register(RankedItem::class, ScoreAdapter().apply {
                    showValues = true
                })
            }
        }
        binding.recyclerView.adapter = adapter
        val list = items
        if (list.isNullOrEmpty()) {
            adapter.notifyDataSetChanged()
            return
        }
        // Sorting a new mutable copy leaves the feature's own entries unchanged, and the order
        // comes from RankedItem's natural ordering.
        val mutableItems = list.toMutableList()
        mutableItems.sort()
        adapter.setList(mutableItems)
        adapter.notifyDataSetChanged()
    }
}
