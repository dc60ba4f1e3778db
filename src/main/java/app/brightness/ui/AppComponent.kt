package app.brightness.ui

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.events.ActivityHost as AnalyticsEvents
import app.binding.component.impl.SystemBrightness
import app.databinding2.BrightnessFragmentBinding
import app.decode.Base64Decryptor
import app.traffic.monitor.FlagViewModel
import app.traffic.monitor.ViewModelFactory
import app.ui.base3.BindingFragment
import app.ui.report.adapter.ProgressRowAdapter
import com.lorbenix.android.R
import com.t.n.StringDecoder
import kotlin.math.roundToInt

class AppComponent : BindingFragment<BrightnessFragmentBinding, FlagViewModel>() {
    private val adapter by lazy { ProgressRowAdapter() }

    // Current system value first, followed by fixed presets.
    private val scales by lazy {
        arrayListOf(
            SystemBrightness.getSystemBrightness(requireContext()),
            1.6f, 1.4f, 1.3f, 1.2f, 1f
        )
    }
    private var scale = 1.0f
    private val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (SystemBrightness.canWriteSettings(requireContext())) {
                SystemBrightness.setSystemBrightness(requireContext(), scale)
            }
        }

    override fun createViewModel(): FlagViewModel {
        return ViewModelProvider(this, ViewModelFactory())[FlagViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.mg7
    }

    override fun clearViewCache() {}

    override fun initViews() {
        AnalyticsEvents.sendPurchase()
    }

    override fun loadData() {
        binding.toolbar.apply {
            setTitle(StringDecoder.decode(byteArrayOf(), 48), R.color.ru3)
            showLeftIcon()
            showRightIcon()
            setTitleLeftMargin(13)
            hideLeftIcon(false)
            setTitleSize(18f)
            setTitleColorRes(R.color.dh0)
            setClickActions(primary = {
                requireActivity().finish()
            }) {
                setSwitchVisible(true)
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter.setList(scales)
        bindListeners()
    }

    private fun bindListeners() {
        adapter.setOnItemClickListener { baseAdapter, _, i ->
            scale = baseAdapter.data[i] as Float
            applyScale()
        }
        binding.panel.setDismissCallback {
            SystemBrightness.setBrightnessChanged(false)
            setPanelVisible(false)
        }
        binding.switchView.setCallback { i ->
            setSwitchVisible(false)
            if (i > 0) {
                scale = i / 100f
                applyScale()
                AnalyticsEvents.logEvent(Base64Decryptor.decrypt(byteArrayOf(), 25))
            }
        }
        setPanelVisible(SystemBrightness.isBrightnessChanged())
    }

    private fun applyScale() {
        if (!SystemBrightness.canWriteSettings(requireContext())) {
            val intent: Intent =
                SystemBrightness.createWriteSettingsIntent(requireContext())
            settingsLauncher.launch(intent)
        } else {
            SystemBrightness.setSystemBrightness(requireContext(), scale)
            AnalyticsEvents.logEvent("${(scale * 100).roundToInt()}%")
        }
    }

    private fun setPanelVisible(visible: Boolean) {
        binding.panel.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setSwitchVisible(visible: Boolean) {
        binding.switchView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object {
        private val TAG = Base64Decryptor.decrypt(byteArrayOf(), 160)
    }
}
