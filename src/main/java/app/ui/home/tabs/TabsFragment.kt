package app.ui.home.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.lorbenix.android.R
import com.text.codec.StringDecoder
import ads.tracking.config.ShareItem
import app.ui.binding3.BindingFragment
import app.binding.generated.home.TabsBinding
import app.decode.Base64Decryptor
import app.dispatch.LifecycleDispatcher
import app.dispatch.ApiException as SelectionPanel
import app.channel.source.SessionManager
import app.download.model.TaggedValue
import app.feed.list.FeedListFragment
import app.fragment.router.PageConfigStore
import app.logging.log
import app.share.settings.TokenStore

class TabsFragment : BindingFragment<TabsBinding, PageListViewModel>() {

    companion object Factory {

        @JvmField
        val ARG_A: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 254)

        private val ARG_B: String = StringDecoder.decode(byteArrayOf(), 30)
        private val ARG_C: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 92)

        fun newInstance(index: Int, source: String): TabsFragment {
            val bundle = Bundle().apply {
                putInt(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 143), index)
                putString(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 14), source)
            }
            return TabsFragment().apply { arguments = bundle }
        }
    }

    private val pagerAdapter: TabPagerAdapter by lazy {
        TabPagerAdapter(childFragmentManager)
    }

    private var initialTab: Int = -1
    private var sourceTag: String = ""

    override val layoutId: Int = R.layout.bue

    override fun createViewModel(): PageListViewModel {
        return ViewModelProvider(
            this,
            PageListViewModelFactory()
        ).get(PageListViewModel::class.java)
    }

    override fun initViews() {
        viewModel.pages.observe(viewLifecycleOwner, Observer { result ->
            renderState(result)
        })
    }

    private fun renderState(result: TaggedValue<List<ShareItem>>) {
        binding.loadingView.visibility = View.GONE

        // The placeholder is shown only when no pages have been bound yet
        when {
            result.isDefault -> {
                result.payload?.takeIf { it.isNotEmpty() }?.let { bindTabs(it) }
                    ?: run {
                        if (pagerAdapter.items.isNullOrEmpty()) {
                            binding.placeholder.retryView.visibility = View.VISIBLE
                        }
                    }
            }
            else -> {
                if (pagerAdapter.items.isNullOrEmpty()) {
                    binding.placeholder.retryView.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun bindTabs(pages: List<ShareItem>) {
        if (binding.viewPager.adapter == null) {
            binding.viewPager.adapter = pagerAdapter
        }
        pagerAdapter.updateItems(pages)
        applyTabTitles()
    }

    override fun initListeners() {
        binding.tabLayout.apply {
            addOnTabSelectedListener(TabSelectionListener(binding.viewPager))
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.placeholder.retryView.setOnClickListener {
            requestData()
        }
    }

    override fun initData() {
        initialTab = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 4)) ?: 0
        sourceTag = arguments?.getString(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 231), "") ?: ""
        LifecycleDispatcher.dispatchCreate(sourceTag)
        requestData()
    }

    private fun requestData() {
        TokenStore.log(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 64),
            StringDecoder.decode(byteArrayOf(), 141) + this
        )

        binding.loadingView.visibility = View.VISIBLE
        binding.placeholder.retryView.visibility = View.GONE

        viewModel.loadPages(initialTab)
    }

    private fun applyTabTitles() {
        for (tabPosition in 0 until binding.tabLayout.tabCount) {
            val tab: TabLayout.Tab = binding.tabLayout.getTabAt(tabPosition) ?: continue
            val pageData = pagerAdapter.items?.get(tabPosition)
            if (pageData != null) {
                tab.text = pageData.title
                tab.customView = SelectionPanel.createTextView(requireContext(), pageData)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LifecycleDispatcher.dispatchDestroy(sourceTag)
        if (initialTab == PageConfigStore.instance.position) {
            SessionManager.getInstance().clearSession()
        }
    }

    override fun onResume() {
        super.onResume()
        LifecycleDispatcher.dispatchResume(sourceTag)
    }

    inner class TabPagerAdapter(
        fragmentManager: FragmentManager
    ) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        var items: List<ShareItem>? = null
            private set

        override fun getCount(): Int = items?.size ?: 0

        override fun getItem(position: Int): Fragment {
            val pageData = items?.get(position)
            return FeedListFragment.newInstance(sourceTag, pageData)
        }

        fun updateItems(newItems: List<ShareItem>) {
            items = newItems
            notifyDataSetChanged()
        }
    }

    inner class TabSelectionListener(
        private val viewPager: ViewPager
    ) : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab == null) return
            viewPager.currentItem = tab.position

            val tabSource = sourceTag
            val currentTitle = pagerAdapter.items?.get(tab.position)?.title ?: ""
            LifecycleDispatcher.dispatchStringArg(tabSource, currentTitle)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }
}
