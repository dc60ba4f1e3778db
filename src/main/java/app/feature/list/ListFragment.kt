/*
 * Shows a paged, pull-to-refresh list for a query passed in as two string arguments. initData
 * reads the arguments and starts viewModel.search. Results posted to viewModel.pages go to
 * handleLoadResponse, which replaces the adapter contents, while results posted to pageUpdates go
 * to applyLoadResult, which appends them. Pull-down and the retry view call
 * viewModel.refresh(true), the load callback calls refresh(false), and both result handlers report
 * to LifecycleDispatcher with a flag telling replacement from append. The adapter is created
 * lazily and attached to the RecyclerView only when the first non-empty result arrives.
 */
package app.feature.list

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.appcompat.widget.refresh.recycler.XMultiTypeAdapter
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import api.model.ActionEntry
import api.model.FeedSection
import app.binding.generated.layout.ActionButton
import app.decode.Base64Decryptor
import app.dispatch.LifecycleDispatcher
import app.dispatch.ApiException as SelectionPanel
import app.download.model.TaggedValue
import app.logging.Logger2
import app.network.util.SystemBarUtils
import app.network.util.ThemeColors
import app.share.settings.TokenStore
import app.ui.binding3.BindingFragment
import com.lorbenix.android.R
import com.t.n.StringDecoder

class ListFragment : BindingFragment<ActionButton, PagedListViewModel>() {

    companion object {
        /**
         * Arguments are written only when name is non-null; with a null name the bundle stays
         * empty and initData falls back to empty strings for both values.
         */
        fun newInstance(appName: String, name: String?) = ListFragment().apply {
            val bundle = Bundle().apply {
                name?.let {
                    putString(StringDecoder.decode(byteArrayOf(), 106), appName)
                    putString(StringDecoder.decode(byteArrayOf(), 178), name)
                }
            }
            arguments = bundle
        }
        
        private val encodedKeyB = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 175)
        private val encodedKeyA = StringDecoder.decode(byteArrayOf(), 20)
    }

    /**
     * Lazy because registration needs requireActivity and viewLifecycleOwner; it is first touched
     * from the LiveData handlers, which are bound to viewLifecycleOwner, so the view exists by
     * then.
     */
    private val adapter: XMultiTypeAdapter by lazy {
        XMultiTypeAdapter().apply {
            SelectionPanel.instance.registerDefaultOptions(
                requireActivity(),
                this
            )
            SelectionPanel.instance.registerOptions(
                requireActivity(),
                viewLifecycleOwner,
                this,
                viewModel.query
            )
        }
    }

    override val layoutId: Int = R.layout.ysl

    override fun createViewModel(): PagedListViewModel {
        // Built through ListViewModelFactory so the view model receives its ResponseFetcher; the
        // instance is scoped to this fragment.
        return ViewModelProvider(this, ListViewModelFactory())[PagedListViewModel :: class.java]
    }

    override fun initViews() {
        // pages carries results that replace the list, pageUpdates carries results added after it.
        viewModel.pages.observe(viewLifecycleOwner) { handleLoadResponse(it) }
        viewModel.pageUpdates.observe(viewLifecycleOwner) { applyLoadResult(it) }
    }

    override fun initListeners() {
        activity?.window?.let { SystemBarUtils.setTransparentSystemBars(it) }
        binding.emptyState.retryView.visibility = View.GONE
        // This button closes the hosting activity; retrying is done through the empty-state view
        // instead.
        binding.retryButton.setOnClickListener { activity?.finish() }
        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), ThemeColors.getAccentColorRes(requireContext()))
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        // Both paths notify LifecycleDispatcher before asking the view model, and the flag passed
        // to refresh tells a pull-down (true) from a load request (false).
        binding.swipeRefresh.setOnRefreshListener { showLoading() }
        binding.swipeRefresh.setOnLoadListener { hideLoading() }
        binding.emptyState.retryView.setOnClickListener { showLoading() }
    }

    override fun initData() {
        val appName = arguments?.getString(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 107), "") ?: ""
        val name = arguments?.getString(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 11), "") ?: ""
        binding.titleText.text = name
        // Spinner is turned on before the search starts; handleLoadResponse turns it off whatever
        // the outcome.
        binding.swipeRefresh.isRefreshing = true
        viewModel.search(appName, name)
    }

    // MARK: - 分发

    private fun handleLoadResponse(result: TaggedValue<FeedSection>) {
        binding.swipeRefresh.isRefreshing = false
        // isDefault selects the success path; any other result is logged with its code and label.
        if (result.isDefault) {
            val payload = result.payload
            // Stamps the section with the current query before its items are read.
            payload?.title = viewModel.query
            val displayItems = payload?.items
            if (!displayItems.isNullOrEmpty()) {
                showInitialList(SelectionPanel.instance.moveDefaultFirst(displayItems))
            } else {
                // Retry view appears only when nothing is displayed, so an empty or failed reload
                // keeps the previous rows visible.
                if (adapter.realList.isEmpty()) binding.emptyState.retryView.visibility = View.VISIBLE
            }
        } else {
            Logger2.log(
                TokenStore.instance,
                StringDecoder.decode(byteArrayOf(), 52),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 19) + result.code + Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 219) + result.label
            )
            if (adapter.realList.isEmpty()) binding.emptyState.retryView.visibility = View.VISIBLE
        }
        // true marks a response from pages; applyLoadResult sends false for the same call.
        LifecycleDispatcher.dispatchFlags(viewModel.query, 2, true, result.isDefault)
    }

    private fun applyLoadResult(result: TaggedValue<FeedSection>) {
        result.payload?.title = viewModel.query
        val displayItems = result.payload?.items
        appendList(displayItems)
        LifecycleDispatcher.dispatchFlags(viewModel.query, 2, false, result.isDefault)
    }

    private fun showLoading() {
        LifecycleDispatcher.dispatchConfigChange(viewModel.query, 2, true)
        binding.emptyState.retryView.visibility = View.GONE
        // Guard avoids setting the spinner again when the swipe gesture already started it.
        if (!binding.swipeRefresh.isRefreshing) binding.swipeRefresh.isRefreshing = true
        viewModel.refresh(true)
    }

    private fun hideLoading() {
        LifecycleDispatcher.dispatchConfigChange(viewModel.query, 2, false)
        viewModel.refresh(false)
    }

    // MARK: - Update UI

    private fun showInitialList(displayItems: List<Any>) {
        Logger2.log(
            TokenStore.instance,
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 101),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 245)
        )
        // Adapter is attached on the first non-empty result, so until then the RecyclerView has no
        // adapter.
        if (binding.recyclerView.adapter == null) binding.recyclerView.adapter = adapter
        // Each ActionEntry's lastAction is closed before setList replaces the entries that hold
        // it.
        for (item in adapter.realList) {
            if (item is ActionEntry) item.lastAction?.close()
        }
        // true marks a replacement list for appendPlaceholders; appendList passes false.
        adapter.setList(viewModel.appendPlaceholders(true, displayItems))
    }

    private fun appendList(displayItems: List<Any>?) {
        Logger2.log(
            TokenStore.instance,
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 181),
            StringDecoder.decode(byteArrayOf(), 188)
        )
        // A null or empty result sets NO_MORE; otherwise the state returns to NORMAL and the items
        // are added after the existing ones.
        if (displayItems.isNullOrEmpty()) {
            binding.swipeRefresh.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE)
        } else {
            binding.swipeRefresh.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL)
            adapter.addList(viewModel.appendPlaceholders(false, displayItems))
        }
    }
}
