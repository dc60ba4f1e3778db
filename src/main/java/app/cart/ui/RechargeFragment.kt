package app.cart.ui

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.startup.navigate
import app.analytics.events.ActivityHost as AnalyticsEvents
import app.binding.component.core.feature.ledger.main.records.impl.Options
import app.databinding2.ActivityHost
import app.decode.Base64Decryptor
import app.traffic.monitor.StatsViewModel
import app.traffic.monitor.ViewModelFactory
import app.ui.base3.BindingFragment
import app.ui.report.adapter.SectionAdapter
import app.ui.report.adapter.SummaryAdapter
import com.lorbenix.android.R
import com.velnevex.widget.TitledIconRowView
import com.t.n.StringDecoder

class RechargeFragment : BindingFragment<ActivityHost, StatsViewModel>() {

    private val amountAdapter by lazy { SectionAdapter() }
    private val channelAdapter by lazy { SummaryAdapter() }
    private var totalAmount = 0.0

    override fun getLayoutId(): Int {
        return R.layout.jfe
    }

    override fun initViews() {
        Options.restoreRecords()
    }

    override fun loadData() {
        val b = binding

        b.setViewModel(viewModel)

        b.titledRow.apply {
            visibility = View.VISIBLE
            setTitle("", R.color.dh0)
            setBackColor(R.color.dh0)
            setBackgroundColorRes(R.color.ds9)
            setClickActions({ requireActivity().finish() })
        }

        // amount list
        b.eglSurface.layoutManager = LinearLayoutManager(context)
        b.eglSurface.adapter = amountAdapter

        // channel summary
        b.visible.layoutManager = LinearLayoutManager(context)
        b.visible.adapter = channelAdapter

        bindClickListeners()

        AnalyticsEvents.rechargeLaunch()
    }

    override fun createViewModel(): StatsViewModel {
        return ViewModelProvider(this, ViewModelFactory())[StatsViewModel::class.java]
    }

    override fun observeViewModel() {
        super.observeViewModel()

        val b = binding
        val vm = viewModel

        Options.recordsLiveData.observe(this) { amounts ->
            val hasItems = amounts.isNotEmpty()
            b.eglSurface.isVisible = hasItems
            b.stringDecoder.isVisible = !hasItems

            if (hasItems) {
                amountAdapter.setList(Options.groupByCategory(amounts).toList())
                totalAmount = Options.totalAmount(amounts).toDouble()
                vm.setTotalText(totalAmount)
            }
        }

        vm.intLiveData.observe(this) { state ->
            val isLoading = state == 0
            b.eglSurface.isVisible = isLoading
            b.visible.isVisible = !isLoading

            if (!isLoading) {
                vm.loadChartData()
            } else {
                vm.setTotalText(totalAmount)
            }
        }

        vm.listLiveData.observe(this, { channelAdapter.setList(it) })
    }

    override fun clearViewCache() = Unit

    // ---- private helpers ----

    private fun bindClickListeners() {
        val b = binding

        b.div.setOnClickListener {
            AnalyticsEvents.rechargePayClick(StringDecoder.decode(byteArrayOf(), 53))
            requireActivity().navigate(Base64Decryptor.decrypt(byteArrayOf(), 236))
        }
        b.wildcardHost.setOnClickListener { viewModel.setBoolValue(true) }
        b.uninstallHost.setOnClickListener {
            viewModel.setBoolValue(false).also { viewModel.toggleState() }
        }
        b.syncService.setOnClickListener { viewModel.setBoolValue(false) }
    }
}
