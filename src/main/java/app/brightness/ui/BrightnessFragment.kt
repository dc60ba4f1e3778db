/*
 * Shows a list of brightness levels (the current system value, then fixed presets) and writes the
 * chosen one to the system brightness setting. A tap on a list row or a value from the scale
 * selector stores the level in eglDisplay and calls applyBrightness, which either applies it at
 * once or first opens the write-settings permission screen. When the user returns from that
 * screen, the eglConfig callback checks the permission again and applies the stored level. A
 * separate banner is shown while SystemBrightness reports a changed flag, and dismissing it clears
 * that flag.
 */
package app.brightness.ui

import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.events.ActivityHost as AnalyticsEvents
import app.binding.component.impl.SystemBrightness
import app.databinding.BrightnessFragmentBinding
import app.decode.Base64Decryptor
import app.traffic.monitor.FlagViewModel
import app.traffic.monitor.ViewModelFactory
import app.ui.base3.BindingFragment
import app.ui.report.adapter.ProgressRowAdapter
import com.lorbenix.android.R
import com.t.n.StringDecoder
import kotlin.math.roundToInt

class BrightnessFragment : BindingFragment<BrightnessFragmentBinding, FlagViewModel>() {

    private val buffer by lazy { ProgressRowAdapter() }

    /**
     * Holds the pending level between the selection and the permission result, so it must be set
     * before applyBrightness is called.
     */
    private var eglDisplay = 1.0f

    // Current system brightness first, then the preset levels
    private val eglContext by lazy { arrayListOf(
        SystemBrightness.getSystemBrightness(requireContext()),
        1.6f,
        1.4f,
        1.3f,
        1.2f,
        1.0f
    ) }

    // Applies the chosen brightness once the user has granted the write-settings permission
    private val eglConfig =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The user may come back without granting the permission; in that case nothing is applied
        // and no event is sent.
        if (SystemBrightness.canWriteSettings(requireContext())) {
            SystemBrightness.setSystemBrightness(
                requireContext(),
                eglDisplay
            )
        }
    }


    override fun getLayoutId() = R.layout.mg7

    override fun createViewModel(): FlagViewModel {
        return ViewModelProvider(this, ViewModelFactory())[FlagViewModel::class.java]
    }

    override fun clearViewCache() {
    }

    override fun initViews() {
        AnalyticsEvents.sendPurchase()
    }

    override fun loadData() {
        binding.toolbar.apply {
            setTitle(StringDecoder.decode(byteArrayOf(), 136), R.color.ru3)
            setLeftIconRes()
            showRightIcon()
            setTitleSize(18f)
            setBackgroundColorRes(R.color.dh0)

            setClickActions(
                {
                    // The left icon closes the host activity; the right icon opens the scale
                    // selector, which hides itself again in its own callback.
                    requireActivity().finish()
                },
                {
                    setScaleViewVisible(true)
                }
            )
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = buffer
        buffer.setList(eglContext)
        setupCallbacks()
    }

    private fun setupCallbacks() {
        // The adapter's data is eglContext, so each row is a Float.
        buffer.setOnItemClickListener { adapter, _, position ->
            eglDisplay = adapter.data[position] as Float

            applyBrightness()
        }

        binding.brightnessView.setDismissCallback {
            SystemBrightness.setBrightnessChanged(false)
            setBrightnessViewVisible(false)
        }

        binding.scaleSelector.setCallback { scale ->
            setScaleViewVisible(false)

            // The selector's value is a percentage, so 80 becomes 0.8f; for zero or a negative
            // value the selector is hidden and nothing is applied.
            if (scale > 0) {
                eglDisplay = scale / 100f

                applyBrightness()

                AnalyticsEvents.queueSort(Base64Decryptor.decode(byteArrayOf(), 68))
            }
        }

        // The banner's starting visibility comes from the stored changed flag.
        setBrightnessViewVisible(SystemBrightness.isBrightnessChanged())
    }

    private fun setBrightnessViewVisible(isVisible: Boolean) {
        binding.brightnessView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setScaleViewVisible(isVisible: Boolean) {
        binding.scaleSelector.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun applyBrightness() {
        if (!SystemBrightness.canWriteSettings(requireContext())) {
            val intent = SystemBrightness.createWriteSettingsIntent(requireContext())

            eglConfig.launch(intent)
        } else {
            SystemBrightness.setSystemBrightness(
                requireContext(),
                eglDisplay
            )

            // The label is rounded, not truncated, so 1.2f gives "120%" even though 1.2f * 100 is
            // slightly above 120 as a float.
            AnalyticsEvents.queueSort("${(eglDisplay * 100).roundToInt()}%")
        }
    }

    companion object {
        private val lastDrawNanos = Base64Decryptor.decode(byteArrayOf(), 11)
    }
}
