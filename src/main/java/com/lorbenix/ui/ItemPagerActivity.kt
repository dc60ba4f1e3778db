package com.lorbenix.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.list.adapter.ItemAdapter
import app.net.util.FileUtil
import app.ui.base2.BaseRecyclerAdapter
import app.ui.base3.BindingActivity
import app.cards.holder.ImageItemAdapter
import app.core.feature.databinding.Logger3
import app.charge.status.sheet.StatusSheet
import app.charge.status.sheet.VideoDialogFragment
import app.core.feature.event.LoadingFlag
import app.recycle.dao.impl.RecycledItem
import app.kv.store.Reporter
import app.navigation.PendingStore
import app.download.queue.ProcessorFactory
import app.selection.TaskQueue
import app.selection.SelectionStore
import app.item.loader.ItemsViewModel
import app.actions.StatusBarUtils
import app.decode.Base64Decryptor
import com.strings.runtime.StringDecoder
import events.bus.core.AppContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ItemPagerActivity : BindingActivity<Logger3, ItemsViewModel>() {
    companion object {
        @JvmField
        val EXTRA_BUNDLE: String = StringDecoder.decode(byteArrayOf(), 100)
        @JvmField
        val TAG_DIALOG: String = StringDecoder.decode(byteArrayOf(), 107)
        @JvmField
        val TAG_PAGER: String = StringDecoder.decode(byteArrayOf(), 162)
    }

    private lateinit var itemId: String
    private val adapter = ItemAdapter()
    var items = mutableListOf<RecycledItem>()
    var currentIndex = 0
    var selectedItem: RecycledItem? = null

    override fun getLayoutId(): Int = com.lorbenix.android.R.layout.fp_

    override fun handleBundle(bundle: Bundle?) {
        Reporter.reportOpen()
        selectedItem = intent.getBundleExtra(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 100))
            ?.getParcelable(StringDecoder.decode(byteArrayOf(), 19))
        itemId = intent.getBundleExtra(StringDecoder.decode(byteArrayOf(), 222))
            ?.getString(Base64Decryptor.decodeBase64Decrypt(
                byteArrayOf(),
                237
            )).toString()
    }

    override fun createViewModel(): ItemsViewModel =
        ViewModelProvider(this, ItemsViewModel.ItemViewModelFactory(PendingStore.repository()))[ItemsViewModel::class.java]

    override fun loadData() {
        StatusBarUtils.setTransparentBars(window)
        setupPager()
        bindClicks()
        observeItems()
    }

    override fun clearViewCache() {}

    private fun setupPager() {
        adapter.register(RecycledItem::class.java, ImageItemAdapter().apply {
            clickListener = (object : BaseRecyclerAdapter.OnItemClickListener<RecycledItem> {
                override fun onItemClick(view: View, position: Int, item: RecycledItem) {
                    VideoDialogFragment.newInstance(items[position].originalPath!!)
                        .showDialog(supportFragmentManager, StringDecoder.decode(byteArrayOf(), 26))
                }
            })
        })
        binding.pager.offscreenPageLimit = 5
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                currentIndex = position
                updateSummary()
            }
        })
        binding.pager.adapter = adapter
    }

    private fun bindClicks() {
        binding.submitButton.setOnClickListener {
            GlobalScope.launch {
                TaskQueue.queue().enqueue(ProcessorFactory(items[currentIndex]).createProcessor())
                withContext(Dispatchers.Main) {
                    SelectionStore.instance.removeItem(items[currentIndex])
                    AppContainer.loadingState().post(LoadingFlag(true))
                    dialog(StringDecoder.decode(byteArrayOf(), 186), {}, {})
                }
            }
        }
        binding.removeButton.setOnClickListener {
            dialog(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 183), {
                SelectionStore.instance.removeItem(items[currentIndex])
            }, {})
        }
        binding.backButton.setOnClickListener { finish() }
    }

    @SuppressLint("SetTextI18n")
    private fun updateSummary() {
        GlobalScope.launch(Dispatchers.Main) {
            if (items.isEmpty()) return@launch
            binding.counterText.text = "${currentIndex + 1}/${items.size}"
            items[currentIndex].size?.let {
                val per = FileUtil.formatSize(it)
                val unit = FileUtil.getSizeUnit(it)
                binding.sizeText.text = "$per$unit"
            }
        }
    }

    private fun observeItems() {
        viewModel.selectQueriedItems(itemId).observe(this) { items ->
            if (items.isEmpty()) finish()
            this.items.clear()
            this.items.addAll(items)
            adapter.items = this.items
            // Jump to the first page holding the item the screen was opened with
            for ((index, item) in this.items.withIndex()) {
                if (selectedItem == item) {
                    currentIndex = index
                    binding.pager.setCurrentItem(currentIndex, false)
                    updateSummary()
                    break
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    private fun dialog(status: String, confirm: () -> Unit, cancel: () -> Unit) {
        StatusSheet.newInstance().apply {
            setItems(mutableListOf(items[currentIndex]), status)
            setListener(object : StatusSheet.Callback2 {
                override fun onConfirm() = confirm()
                override fun onCancel() = cancel()
            })
        }.showDialog(supportFragmentManager, StringDecoder.decode(byteArrayOf(), 79))
    }
}
