package com.calsavik.ucn

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.lorbenix.android.R
import com.t.n.StringDecoder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import events.bus.core.EventDispatcher
import app.core.ui.base.activity.BaseActivity
import app.actions.StatusBarUtils as StatusBarHelper
import app.databinding.layouts2.ItemSelectFragment as SelectionFragment
import app.charge.status.sheet.StatusSheet as SelectionDialog
import app.core.feature.databinding.ActivitySelectionBinding
import app.item.loader.ItemsViewModel as SelectionViewModel
import app.navigation.PendingStore
import app.core.feature.data.SelectionTracker
import app.recycle.dao.impl.RecycledItem as SelectionItem
import app.selection.SelectionStore
import app.selection.TaskQueue as OperationRunner
import app.download.queue.ItemSource as ItemOperation
import app.core.feature.event.SelectionChangedEvent
import app.common.task.chain.core.sequence.TaskChain
import app.text.codec.cipher.impl.StringCipher

/**
 * Activity that shows the selected items split into two tabs.
 * Which group of items the buttons act on depends on the selected tab.
 */
class TabbedSelectionActivity: BaseActivity<ActivitySelectionBinding, SelectionViewModel>() {
    private val allItems = mutableListOf<SelectionItem>()
    private val primaryItems = mutableListOf<SelectionItem>()
    private val secondaryItems = mutableListOf<SelectionItem>()
    var selectedTab by Delegates.observable(StringCipher.decode(byteArrayOf(), 65))
    { _, _, _ -> refreshItems() }
    override fun clearViewCache() { }
    override fun handleBundle(bundle: Bundle?) { }
    override fun getLayoutId() = R.layout.dax
    override fun createViewModel() = ViewModelProvider(this,
        SelectionViewModel.ItemViewModelFactory(
            PendingStore.repository())
    )[SelectionViewModel::class.java]
    override fun initView() {
        binding.toolbarContainer.toolbar.apply {
            setTitle(getString(R.string.x_v))
            setNavigationOnClickListener { onBackClicked(it) }
        }
        StatusBarHelper.setTransparentBars(window)
        setupTabs()
        setClickListeners()
        observeItems()
    }

    private fun setupTabs() {
        val fragments = arrayListOf<SelectionFragment>()
        val tabs = arrayListOf<String>()
        tabs.add(getString(R.string.a6o))
        tabs.add(getString(R.string.jsl))
        binding.tabLayout.apply { tabs.forEach { addTab(newTab().apply { text = it }) } }
        fragments.add(SelectionFragment.newInstance(StringDecoder.decode(byteArrayOf(), 253)))
        fragments.add(SelectionFragment.newInstance(StringDecoder.decode(byteArrayOf(), 109)))
        binding.viewPager.adapter = TabPagerAdapter(fragments, tabs, supportFragmentManager)
        binding.viewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }
            override fun onPageScrollStateChanged(state: Int) { }
            override fun onPageSelected(position: Int) { selectedTab = if(position == 0) StringDecoder.decode(byteArrayOf(), 42) else StringDecoder.decode(byteArrayOf(), 216) }
        })
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    private fun setClickListeners() {
        binding.resetButton.setOnClickListener{ onResetClicked(it) }
        binding.submitButton.setOnClickListener{ onSubmitClicked(it) }
    }

    private fun observeItems() {
        SelectionStore.instance.selectedItems.observe(this) {
            allItems.clear()
            allItems.addAll(it)
            refreshItems()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        SelectionStore.instance.clearSelection()
    }

    /**
     * Splits the items into the two tab groups and enables the buttons only when the current tab has items
     */
    private fun refreshItems() {
        if(allItems.isEmpty()) {
            setButtonsEnabled(false)
            return
        }
        primaryItems.clear()
        secondaryItems.clear()
        for(item in allItems) {
            if(item.isMimeTypeStartingWithFirst()) primaryItems.add(item)
            else secondaryItems.add(item)
        }
        when {
            selectedTab == StringCipher.decode(byteArrayOf(), 21) && primaryItems.isEmpty() -> setButtonsEnabled(false)
            selectedTab == StringDecoder.decode(byteArrayOf(), 71) && secondaryItems.isEmpty() -> setButtonsEnabled(false)
            else -> setButtonsEnabled(true)
        }
    }

    private fun setButtonsEnabled(isEnabled: Boolean) {
        if(isEnabled) {
            binding.resetButton.isClickable = true
            binding.submitButton.isClickable = true
            binding.resetButton.alpha = 1.0f
            binding.submitButton.alpha = 1.0f
        } else {
            binding.resetButton.isClickable = false
            binding.submitButton.isClickable = false
            binding.resetButton.alpha = 0.5f
            binding.submitButton.alpha = 0.5f
        }
    }

    private fun getActiveItems(): List<SelectionItem> {
        return if (selectedTab == StringDecoder.decode(byteArrayOf(), 69)) primaryItems else secondaryItems
    }

    private fun onBackClicked(view: View) { finish() }
    private fun onResetClicked(view: View) {
        val activeItems = getActiveItems()
        showLoading(getString(R.string.m36))
        setLoadingCancelable(false)
        // Runs the operations for the active items in the background, then updates the UI on the main thread
        val task = TaskChain.create()
        task.addStep(object : TaskChain.Step {
            override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                val resumer = TaskChain.ResumeOnce(continuation)
                SelectionTracker.reportReset()
                lifecycleScope.launch(Dispatchers.IO) {
                    for (item in activeItems) {
                        OperationRunner.queue().enqueue(ItemOperation(item).createTask())
                    }
                    resumer.resume(true)
                }
            }
        })
        task.addStep(object : TaskChain.Step {
            override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                val resumer = TaskChain.ResumeOnce(continuation)
                lifecycleScope.launch(Dispatchers.Main) {
                    hideLoading()
                    showResultDialog(activeItems)
                    resumer.resume(true)
                }
            }
        })
        uiScope.launch { task.run() }
    }

    private fun onSubmitClicked(view: View) {
        val activeItems = getActiveItems()
        SelectionTracker.reportSubmit()
        showSelectionDialog(activeItems)
    }

    /**
     * Small fragment adapter to display items inside a tabbed view
     */
    class TabPagerAdapter(private val fragments: ArrayList<SelectionFragment>, private val titles: List<String>, supportFragmentManager: FragmentManager):
        FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int { return fragments.size }
        override fun getItem(position: Int): Fragment { return fragments[position] as Fragment }
        override fun getPageTitle(position: Int): CharSequence { return titles[position] }
    }

    /**
     * Shows the selection dialog; confirming it saves the selection
     */
    private fun showSelectionDialog(selectedItems: List<SelectionItem>) {
        val dialogItems = ArrayList(selectedItems)
        val alertDialog = SelectionDialog.newInstance()
        alertDialog.setItems(dialogItems, StringCipher.decode(byteArrayOf(), 59))
        alertDialog.setListener(object : SelectionDialog.Callback2 {
            override fun onConfirm() {
                SelectionStore.instance.updateSelection(dialogItems, true)
                EventDispatcher.getDefault().post(SelectionChangedEvent(true))
            }
            override fun onCancel() { }
        })
        alertDialog.showDialog(supportFragmentManager, StringDecoder.decode(byteArrayOf(), 83))
    }

    /**
     * Shows the dialog for the processed items and saves the selection right away
     */
    private fun showResultDialog(items: List<SelectionItem>) {
        val dialogItems = ArrayList(items)
        val alertDialog = SelectionDialog.newInstance()
        alertDialog.setItems(dialogItems, StringDecoder.decode(byteArrayOf(), 111))
        alertDialog.showDialog(supportFragmentManager, StringDecoder.decode(byteArrayOf(), 192))
        SelectionStore.instance.updateSelection(items, true)
        EventDispatcher.getDefault().post(SelectionChangedEvent(true))
    }
}
