package app.ui.event

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ads.tracking.bridge.AdManager
import app.ads.host.ViewGroupHost
import app.analytics.events.ActivityHost as AnalyticsEvents
import app.binding.component.impl.DateFormatter
import app.databinding2.PageFetcher
import app.decode.Base64Decryptor
import app.model.values.ActivityHost as TimedItem
import app.traffic.monitor.ProxyViewModel
import app.traffic.monitor.ViewModelFactory
import app.ui.base3.BindingFragment
import com.lorbenix.android.R
import com.t.n.StringDecoder

/**
 * Fragment for setting and saving an event with a name and date.
 * Supports monetization and analytics tracking.
 */
class EventFragment : BindingFragment<PageFetcher, ProxyViewModel>() {

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 229)
    }

    override fun getLayoutId() = R.layout.t1b

    override fun createViewModel(): ProxyViewModel {
        val factory = ViewModelFactory()
        return ViewModelProvider(this, factory)[ProxyViewModel::class.java]
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.config.observe(this, bindEvent(binding))
    }

    override fun initViews() {
        AnalyticsEvents.sendPermission()
        binding.setViewModel(viewModel)
        viewModel.loadConfig()
    }

    override fun loadData() {
        loadBanner()
        binding.toolbar.apply {
            setTitle(StringDecoder.decode(byteArrayOf(), 191), R.color.ru3)
            setBackColor()
            setBackgroundColorRes(R.color.dh0)
            setClickActions({ requireActivity().finish() })
        }
        setupListeners()
    }

    override fun clearViewCache() {}

    private fun loadBanner() {
        AdManager.getInstance().showAd(
            activityKey = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 140),
            container = ViewGroupHost(binding.adContainer),
            lifecycleOwner = this,
            onEvent = {
                // Ad state ordinal 3 shows the container, 7 and 8 hide it
                when (it.kindValue.ordinal) {
                    3 -> binding.adContainer.visibility = View.VISIBLE
                    7, 8 -> binding.adContainer.visibility = View.GONE
                    else -> {}
                }
            }
        )
    }

    private fun bindEvent(binding: PageFetcher) = Observer<TimedItem> { item ->
        val days = DateFormatter.daysUntil(item.timestamp).toString()
        binding.dayText.textSize = if (days.length > 3) 80f else 133f
        binding.dayText.text = days
        binding.monthText.text = DateFormatter.formatMillis(item.timestamp).toString()
        binding.weekdayText.text = "${item.key}${Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 142)}"
    }

    private fun setLoadingVisible(visible: Boolean) {
        binding.reminderPicker.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun dismissKeyboard() {
        val inputMethodManager =
            requireContext().getSystemService(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 244)) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.surfaceBound.windowToken, 0)
    }

    private fun setupListeners() = binding.run {
        confirmButton.setOnClickListener {
            AnalyticsEvents.queueTimer(StringDecoder.decode(byteArrayOf(), 222))
            viewModel.setConnected(true)
        }
        surfaceBound.setClickEvent { event ->
            when (event) {
                0 -> viewModel.setConnected(false)
                1 -> {
                    setLoadingVisible(true)
                    dismissKeyboard()
                }
            }
        }
        reminderPicker.setClickCallback { timeMillis ->
            if (timeMillis > -1) {
                AnalyticsEvents.queueTimer(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 213))
                val dayEvent = surfaceBound.daysEventName
                viewModel.saveConfig(TimedItem(dayEvent, timeMillis))
            }
            setLoadingVisible(false)
            viewModel.setConnected(false)
            this@EventFragment.binding.surfaceBound.clearInput()
            this@EventFragment.binding.reminderPicker.setCheckBoxState()
        }
    }
}
