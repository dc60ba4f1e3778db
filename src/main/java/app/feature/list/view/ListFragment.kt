/*
 * Shows a section, made of a title, an optional subtitle and rows of SuspendAction items, from an
 * AnimationViewModel scoped to the activity. observeViewModel watches the content LiveData for the
 * lifetime of the view. Each emission passes through bindSection into bindItems, which fills a
 * MultiTypeAdapter. loadData sets the linear layout manager, and the adapter is attached on the
 * first bind.
 */
package app.feature.list.view

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.ui.holder.StatusRowAdapter
import com.drakeet.multitype.MultiTypeAdapter
import app.config.network.Section
import app.config.network.SuspendAction
import app.databinding2.BaseCardBinding
import app.lottie.player.AnimationViewModel
import app.lottie.player.ViewModelFactory
import app.ui.base3.BindingFragment
import com.lorbenix.android.R
import com.t.n.x

class ListFragment :
    BindingFragment<BaseCardBinding, AnimationViewModel>() {

    private val adapter by lazy {
        MultiTypeAdapter().apply {
            register(SuspendAction::class, StatusRowAdapter())
        }
    }

    override fun getLayoutId(): Int = R.layout.xnm

    private fun bindSection(section: Section?) {
        // A null emission leaves the previous content on screen.
        if (section == null) return

        binding.titleView.text = section.title

        if (section.subtitle.isEmpty()) {
            binding.subtitleView.visibility = View.GONE
        } else {
            binding.subtitleView.text = section.subtitle
            binding.subtitleView.visibility = View.VISIBLE
        }

        bindItems(section.entries)
    }

    private fun bindItems(list: List<SuspendAction>?) {
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = adapter
        }
        // A null list clears the rows, and notifyDataSetChanged redraws every row because no diff
        // is computed.
        adapter.items = list.orEmpty()
        adapter.notifyDataSetChanged()
    }

    override fun clearViewCache() {}
    override fun initViews() {}

    override fun loadData() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun createViewModel(): AnimationViewModel {
        // Scoped to the activity, so fragments in the same activity share one instance and its
        // content.
        return ViewModelProvider(
            requireActivity(),
            ViewModelFactory()
        )[AnimationViewModel::class.java]
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.getContentLiveData().observe(viewLifecycleOwner) { bindSection(it) }
    }

    companion object {
        @JvmField
        val text = "8epEsv8iF0rQK6og4ZZjtA==".x()
    }
}
