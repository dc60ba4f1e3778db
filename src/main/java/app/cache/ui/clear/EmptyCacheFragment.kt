package app.cache.ui.clear

import app.analytics.events.ActivityHost as AnalyticsEvents
import app.databinding2.EmptyCacheBinding
import app.decode.Base64Decryptor
import app.download.model.Acceptor
import app.ui.progress.simple.SimpleAnimationFragment
import app.ui.text.spans.ResourceHelper
import com.lorbenix.android.R

/**
 * Animation step that shows a fixed text when the session's total time is zero.
 */
class EmptyCacheFragment : SimpleAnimationFragment() {

    private val sessionViewModel by lazy {
        androidx.lifecycle.ViewModelProvider(requireActivity(), CacheViewModelFactory())
            .get(SessionViewModel::class.java)
    }

    override fun onReady() {
    }

    override fun setupContent(callback: Acceptor<Boolean>) {
        if (sessionViewModel.totalTime == 0L) {
            val binding = binding as EmptyCacheBinding
            binding.visible.text = ResourceHelper.getText3(R.string.empty_cache_text)
        }
        super.setupContent(callback)
    }

    override fun onResultChanged(result: Boolean) {
        AnalyticsEvents.queueFilter(
            animationViewModel.selectedKey,
            animationViewModel.getCurrentItemInfo().name
        )
        this.callback?.accept(result)
    }

    companion object {
        @JvmField
        val hiddenText: String =
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 128)

        fun newInstance(callback: Acceptor<Boolean>): EmptyCacheFragment {
            return EmptyCacheFragment().apply {
                this.callback = callback
            }
        }

    }
}
