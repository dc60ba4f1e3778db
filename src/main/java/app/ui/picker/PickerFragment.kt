package app.ui.picker

import activity.databinding.EventLogger
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import com.drakeet.multitype.MultiTypeAdapter as ItemAdapter
import app.base.ui2.BindingFragment
import app.databinding.FragmentPickerBinding
import app.decode.Base64Decryptor
import app.download.model.TriAcceptor
import app.flow.step.TrackItem
import app.autoreply.delayed.PageCacheCleaner as ImagePickerStep
import app.startup2.AnimationController
import app.timer.FlowViewModel
import app.ui.list.adapter2.ImageCardAdapter
import com.lorbenix.android.R
import com.t.n.StringDecoder

class PickerFragment : BindingFragment<FragmentPickerBinding>() {
    @JvmField
    val viewCache: MutableMap<Int, View> = LinkedHashMap()
    private val viewModel by lazy {
        androidx.lifecycle.ViewModelProvider(requireActivity())[FlowViewModel::class.java]
    }
    private val animator by lazy {
        AnimationController(R.raw.uuf, true, this)
    }
    private var animView: View? = null
    private val adapter by lazy {
        ItemAdapter().apply {
            register(TrackItem::class, ImageCardAdapter())
        }
    }
    private var resultCallback: TriAcceptor<Fragment, Boolean, Boolean>? = null

    override fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = getView()?.findViewById(id) ?: return null
            viewCache[id] = view
        }
        return view
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    companion object {
        @JvmField
        val TAG: String = Base64Decryptor.decodeBase64Decrypt(
            data = byteArrayOf(),
            key = 149,
        )

        fun create(callback: TriAcceptor<Fragment, Boolean, Boolean>): PickerFragment {
            return PickerFragment().apply {
                resultCallback = callback
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPickerBinding {
        return FragmentPickerBinding.inflate(inflater, container, false)
    }

    override fun onBindingBound() {
        super.onBindingBound()
        bindState()
        setupViews()
    }

    private fun bindState() {
        val step = viewModel.currentStep()
        if (step !is ImagePickerStep) {
            notifyResult(false)
            return
        }

        binding.titleText.text = step.step.name
        binding.descriptionText.text = step.step.subtitle
        binding.confirmButton.text = step.step.detail
        binding.confirmButton.doOnLayout {
            if (isVisible) {
                animView = animator.attach(binding.rootLayout, binding.confirmButton, size = 130f)
            }
        }

        val pages = step.pages

        if (pages != null) {
            showItems(pages)
        }
    }

    private fun showItems(images: List<TrackItem>) {
        if (binding.imagesRecycler.adapter == null) {
            binding.imagesRecycler.adapter = adapter
        }
        // Show at most four items.
        adapter.items = if (images.size >= 4) images.subList(0, 4) else images
        adapter.notifyDataSetChanged()
    }

    private fun setupViews() {
        EventLogger.trackEventParams(
            eventName = Base64Decryptor.decodeBase64Decrypt(
                data = byteArrayOf(),
                key = 96,
            ),
            category = viewModel.session().id(),
            action = StringDecoder.decode(
                encryptedData = byteArrayOf(),
                key = 171,
            ),
            label = StringDecoder.decode(
                encryptedData = byteArrayOf(),
                key = 220,
            )
        )
        binding.imagesRecycler.layoutManager = androidx.recyclerview.widget.GridLayoutManager(requireContext(), 4)
        binding.confirmButton.setOnClickListener {
            EventLogger.trackEventParams(
                eventName = StringDecoder.decode(
                    encryptedData = byteArrayOf(),
                    key = 17,
                ),
                category = viewModel.session().id(),
                action =  Base64Decryptor.decodeBase64Decrypt(
                    data = byteArrayOf(),
                    key = 73,
                ),
                label =  Base64Decryptor.decodeBase64Decrypt(
                    data = byteArrayOf(),
                    key = 122,
                )
            )
            viewModel.params()[Base64Decryptor.decodeBase64Decrypt(
                data = byteArrayOf(),
                key = 173,
            )] = Base64Decryptor.decodeBase64Decrypt(
                data = byteArrayOf(),
                key = 172,
            )
            notifyResult(true)
        }
    }

    fun notifyResult(success: Boolean) {
        resultCallback?.accept(this, success, false)
        resultCallback = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        animator.detach(animView)
        clearViewCache()
    }
}
