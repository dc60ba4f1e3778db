/*
 * Shows one source's feed as a paged list in a RecyclerView inside a swipe-refresh layout.
 * newInstance puts the source id and an optional ActivityHost into the arguments, and initData
 * reads them back before anything loads. A swipe, a tap on retry or the first start calls refresh,
 * and pulling up calls loadNextPage. Both go through repository.requestPage. Results come back on
 * two LiveData streams: pages replaces the whole list and appendPages adds to its end. The view
 * model is scoped to the activity, so a recreated fragment can find earlier results still held
 * there.
 */
package app.feed.list

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.appcompat.widget.refresh.recycler.XMultiTypeAdapter
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.common.base.api.config.LogCategory
import ads.tracking.config.ShareItem as ActivityHost
import app.logging.Logger2
import app.download.model.TaggedValue as Resource
import app.network.util.ThemeColors
import app.ui.binding3.BindingFragment
import app.core.feature.reader.databinding.FragmentFeedListBinding
import app.dispatch.LifecycleDispatcher
import app.dispatch.ApiException as SelectionPanel
import api.model.ActionEntry
import api.model.FeedSection
import app.ui.home.tabs.PageListViewModel
import app.ui.home.tabs.PageListViewModelFactory
import app.decode.Base64Decryptor
import com.lorbenix.android.R
import com.t.n.StringDecoder

class FeedListFragment : BindingFragment<FragmentFeedListBinding, PageListViewModel>() {

    /**
     * Stays empty until initData reads the arguments. It is passed to every dispatch call and to
     * the adapter's option registration.
     */
    private var sourceId = ""
    /**
     * Null when newInstance got no agentData. Both getLoader and requestPage receive it, and the
     * scroll event falls back to an empty link when it is null.
     */
    private var request: ActivityHost? = null
    private var loader: app.feed.list.PageListViewModel? = null

    /**
     * Built on first use. It needs requireActivity and viewLifecycleOwner, so it must not be
     * touched before the view exists. registerOptions captures whatever sourceId holds at that
     * moment.
     */
    private val adapter: XMultiTypeAdapter by lazy {
        XMultiTypeAdapter().apply {
            SelectionPanel.registerDefaultOptions(requireActivity(), this)
            SelectionPanel.registerOptions(requireActivity(), viewLifecycleOwner, this, sourceId)
        }
    }

    // Created from the view model on first use, then reused
    private val repository: app.feed.list.PageListViewModel
        get() = loader ?: viewModel.getLoader(request).also { loader = it }

    override val layoutId: Int
        get() = R.layout.fragment_feed_list

    companion object {
        /**
         * JvmField exposes this as a static field to Java callers instead of a getter.
         */
        @JvmField
        val tag = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 5)
        private val SPARE_TEXT_FIRST = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 234)
        private val SPARE_TEXT_SECOND = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 143)

        /**
         * The parcelable goes in only when agentData is non-null, so initData's getParcelable
         * yields null otherwise.
         */
        fun newInstance(sourceId: String, agentData: ActivityHost? = null): FeedListFragment {
            val bundle = Bundle().apply {
                putString(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 46), sourceId)
                agentData?.let { putParcelable(StringDecoder.decode(byteArrayOf(), 71), agentData) }
            }
            return FeedListFragment().apply { arguments = bundle }
        }
    }


    override fun initData() {
        sourceId = arguments?.getString(StringDecoder.decode(byteArrayOf(), 137), "") ?: ""
        request = arguments?.getParcelable(StringDecoder.decode(byteArrayOf(), 94))

        Logger2.log(LogCategory.APP,
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 199),
            StringDecoder.decode(byteArrayOf(), 44) + this)
        // Refreshes only when pages holds no value yet. A view rebuilt under the same
        // activity-scoped loader keeps its earlier results instead of fetching again.
        if(repository.pages.value == null) refresh()
    }

    override fun initViews() {
        // The observers are tied to the view lifecycle. When the view is recreated, LiveData
        // redelivers the last value, so the list is redrawn without a new request.
        repository.pages.observe(viewLifecycleOwner) { resource ->
            handleRefreshResult(resource)
        }
        repository.appendPages.observe(viewLifecycleOwner) { viewData -> applyPageResult(viewData) }
    }

    /**
     * The payload title is set to sourceId before appending. A null payload becomes a null list,
     * which showLoadMoreItems treats as "no more".
     */
    private fun applyPageResult(resource: Resource<FeedSection>) {
        resource.payload?.run {
            title = sourceId
        }
        showLoadMoreItems(resource.payload?.items)
    }

    /**
     * The spinner is stopped on every result. isDefault is treated as success here. A failed
     * refresh shows retry only when nothing is displayed, so items already shown stay visible.
     */
    private fun handleRefreshResult(resource: Resource<FeedSection>) {
        binding.swipeRefresh.isRefreshing = false
        if(resource.isDefault) {
            val items = resource.payload?.items
            resource.payload?.title = sourceId
            // The items are passed through moveDefaultFirst before they replace the list.
            if (!items.isNullOrEmpty()) showItems(SelectionPanel.moveDefaultFirst(items))
            else if (adapter.realList.isEmpty()) binding.emptyState.retryView.visibility = View.VISIBLE
        } else {
            Logger2.log(LogCategory.APP, StringDecoder.decode(byteArrayOf(), 2), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 157) + "${resource.code}" + Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 80) + "${resource.label}")
            if(adapter.realList.isEmpty()) binding.emptyState.retryView.visibility = View.VISIBLE
        }
        // The last argument reports whether the refresh succeeded.
        LifecycleDispatcher.dispatchFlags(sourceId, 1, true, resource.isDefault)
    }

    override fun initListeners() {
        // Retry stays hidden until a result comes back empty or fails.
        binding.emptyState.retryView.visibility = View.GONE
        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                ThemeColors.getAccentColorRes(requireContext())
            )
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))

        binding.swipeRefresh.setOnRefreshListener { refresh() }
        binding.swipeRefresh.setOnLoadListener { loadNextPage() }
        binding.emptyState.retryView.setOnClickListener { refresh() }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fires once when a drag starts, not on settling or on each scroll step.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                    LifecycleDispatcher.dispatchStringEvent(sourceId, request?.link ?: "")
            }
        })
    }

    private fun refresh() {
        LifecycleDispatcher.dispatchConfigChange(sourceId, 1, true)
        binding.emptyState.retryView.visibility = View.GONE
        // A swipe gesture already sets isRefreshing, but a retry tap or the call from initData
        // does not. This line shows the spinner in those cases.
        if (!binding.swipeRefresh.isRefreshing)
            binding.swipeRefresh.isRefreshing = true
        // true asks for a fresh first page. Its result arrives through pages, which the
        // handleRefreshResult observer receives.
        repository.requestPage(sourceId, true, request)
    }

    private fun loadNextPage() {
        LifecycleDispatcher.dispatchConfigChange(sourceId, 1, false)
        // Same call as refresh but with false, and without touching the spinner or the retry view.
        repository.requestPage(sourceId, false, request)
    }

    private fun showItems(items: List<Any>) {
        Logger2.log(LogCategory.APP, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 153),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 106)
        )
        // The adapter is attached only once the first non-empty result arrives.
        if (binding.recyclerView.adapter == null) binding.recyclerView.adapter = adapter
        // Release the actions held by the items that are about to be replaced
        adapter.realList.forEach {if(it is ActionEntry) it.lastAction?.close() }
        // The flag is true here for a full replacement. showLoadMoreItems passes false when
        // appending.
        adapter.setList(repository.appendPlaceholders(this.requireContext(), true, items))
    }

    private fun showLoadMoreItems(items: List<Any>?) {
        Logger2.log(LogCategory.APP,
            StringDecoder.decode(byteArrayOf(), 169),
            StringDecoder.decode(byteArrayOf(), 164)
        )
        // An empty or null page marks the end. A non-empty page resets the state to NORMAL so that
        // pulling up can load further pages.
        if (items.isNullOrEmpty()) binding.swipeRefresh.loadState = XSwipeRefreshLayout.LoadState.NO_MORE
        else {
            binding.swipeRefresh.loadState = XSwipeRefreshLayout.LoadState.NORMAL
            adapter.addList(repository.appendPlaceholders(this.requireContext(), false, items))
        }
    }

    /**
     * Scoping to requireActivity shares one instance among fragments of the same activity and
     * keeps it across fragment recreation.
     */
    override fun createViewModel(): PageListViewModel = ViewModelProvider(requireActivity(), PageListViewModelFactory())[PageListViewModel::class.java]
}
