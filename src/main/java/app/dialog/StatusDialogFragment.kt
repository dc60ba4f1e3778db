package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import com.lorbenix.android.R
import com.t.n.StringDecoder
import app.actions.DebugLog
import app.actions.StatusBarUtils
import app.ads.host.ViewGroupHost
import app.decode.Base64Decryptor
import app.dialog.binding.BaseDialogFragment
import app.download.model.Acceptor
import app.fetch.request.FetchRequest
import app.fetch.request.FlowState
import app.files.TextBuilders
import app.launch2.ActivityHost
import app.strings.StringTable
import app.sync.state.TaggedValue
import app.ui.binding2.DialogLayoutBinding
import ads.nativead.view.LottieAdView
import ads.tracking.bridge.AdManager

class StatusDialogFragment : BaseDialogFragment() {

    private var resultCallback: Acceptor<TaggedValue<FetchRequest>>? = null

    private lateinit var state: StatusState

    private lateinit var binding: DialogLayoutBinding

    data class StatusState(
        val title: String,
        val expanded: Boolean,
        val dismissible: Boolean,
        val processing: Boolean
    ) {
        var subtitle: String? = null
        var message: String? = null

        var completed: Boolean = false
    }

    companion object Factory {
        @JvmField
        val tag = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 160)

        @JvmStatic
        fun create(
            title: String,
            expanded: Boolean = true,
            callback: Acceptor<FlowState>
        ): StatusDialogFragment {
            val state = StatusState(
                title = title,
                expanded = expanded,
                dismissible = false,
                processing = expanded
            )

            val wrapped = ResultForwarder(callback)

            return createWithState(state, wrapped)
        }

        @JvmStatic
        fun createWithState(
            state: StatusState,
            callback: Acceptor<TaggedValue<FetchRequest>>
        ): StatusDialogFragment {
            return StatusDialogFragment().apply {
                this.state = state
                this.resultCallback = callback
            }
        }
    }

    class ResultForwarder(
        private val delegate: Acceptor<FlowState>
    ) : Acceptor<TaggedValue<FetchRequest>> {

        override fun accept(value: TaggedValue<FetchRequest>) {
            delegate.accept(value.kindValue)
        }
    }

    override fun getTheme(): Int {
        return R.style.s56
    }

    override fun getBackgroundDrawable(): Drawable {
        return ResourcesCompat.getDrawable(
            resources,
            android.R.color.transparent,
            null
        )!!
    }
    override fun getDialogBackgroundRes(): Int {
        return -1
    }

    override fun getDialogHeight(): Int {
        return 49
    }

    override fun getDialogGravity(): Int {
        return -1
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            setDimAmount(0f)
        }
        return dialog
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)

        resultCallback?.let {
            val contentType = if (state.completed) {
                StringDecoder.decode(byteArrayOf(), 41)
            } else {
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 170)
            }

            val request = FetchRequest(state.title)

            it.accept(
                TaggedValue(
                    request,
                    FlowState.defaultState,
                    contentType
                )
            )
        }

        resultCallback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let { StatusBarUtils.setLightStatusBar(it) }

        val title = state.title
        val expanded = state.expanded

        val logTag = StringDecoder.decode(byteArrayOf(), 21)
        val builder = StringBuilder()
        TextBuilders.appendDecoded(byteArrayOf(), 67, builder, title)
        DebugLog.logWarning(
            logTag,
            builder.append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 56)).append(expanded).toString()
        )

        val dismiss = when {
            title.isEmpty() -> {
                DebugLog.logWarning(
                    StringDecoder.decode(byteArrayOf(), 84),
                    Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 146)
                )
                true
            }

            !expanded && !AdManager.Companion.getInstance().hasAdsFor(title) -> {
                DebugLog.logWarning(
                    StringDecoder.decode(byteArrayOf(), 244),
                    Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 149)
                )
                AdManager.Companion.getInstance().dismissAd(title)
                true
            }

            else -> false
        }

        if (dismiss) {
            setResultCode(
                -2
            )
            dismissAllowingStateLoss()
        } else {
            loadContent(title)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DialogLayoutBinding.inflate(inflater, container, false)

        if (state.processing) {
            binding.loadingView.visibility = View.VISIBLE
        } else {
            binding.loadingView.visibility = View.GONE
        }

        return binding
    }

    private fun loadContent(title: String) {
        AdManager.Companion.getInstance().loadAdWithCallbacks(
            title,
            ViewGroupHost(binding.container),
            this@StatusDialogFragment,
            { submitValues(it) },
            { handleResult(it) }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private fun handleResult(value: TaggedValue<FetchRequest>) {
        DebugLog.logWarning(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 44),
            StringTable.decodeString213() + StringDecoder.decode(byteArrayOf(), 146) + value
        )

        val act = activity
        if (act?.isFinishing == true || act?.isDestroyed == true) {
            dismissAllowingStateLoss()
            return
        }

        resultCallback?.accept(value)

        when (value.kindValue) {
            FlowState.Failed,

            FlowState.Retry -> {

                resultCallback = null
                dismissAllowingStateLoss()
            }

            FlowState.Success -> {
                binding.loadingView.visibility = View.GONE

                state.completed = true

                bindDismissListener()
            }

            FlowState.Paused -> {
                if (act is ActivityHost) {
                    act.setOverlayVisible(false)
                }
            }

            else -> {
            }
        }
    }

    private fun bindDismissListener() {
        binding.closeButton.setOnClickListener { onCloseClicked(it) }
    }

    private fun onCloseClicked(view: View) {
        DebugLog.logWarning(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 10),
            StringDecoder.decode(byteArrayOf(), 154)
        )
        if (state.dismissible) {
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun getCachedView(id: Int): View? {
        return viewCache.getOrPut(id) { view?.findViewById(id) ?: return null }
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    private fun submitValues(fetchRequest: FetchRequest) {
        fetchRequest.nextRequest = LottieAdView()

        val cat = state.message
        val title = state.subtitle

        if (!cat.isNullOrEmpty() && !title.isNullOrEmpty()) {
            fetchRequest.addParam(
                cat,
                title
            )
        }
    }
}
