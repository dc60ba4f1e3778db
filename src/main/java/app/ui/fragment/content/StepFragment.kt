package app.ui.fragment.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ads.host.ofViewGroup
import app.base.task.TaskQueue
import app.base.ui2.ActivityCallbacks
import app.base.ui2.BindingFragment
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.config2.ParcelConfig
import app.databinding.StepBinding
import app.dialog.RequestGate
import app.download.model.Acceptor
import app.files.TextBuilders
import app.files.bytes.ByteStrings
import app.icon.AnalyticsFacade
import app.lifecycle.receiver.Forwarder
import app.router.fragment.awaitNavigation
import app.sync.state.TaggedValue
import com.t.n.StringDecoder
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StepFragment : BindingFragment<StepBinding>() {
    private lateinit var item: ParcelConfig
    private var callback: Acceptor<Int>? = null
    private var counter: Int = 0

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): StepBinding {
        return StepBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val extra = arguments?.getParcelable<ParcelConfig>(ByteStrings.decode(byteArrayOf(), 75)) ?: run {
            closeHost(); return
        }
        item = extra

        val scope = viewLifecycleScope
        val queue = TaskQueue.create().apply { onError = { closeHost() }; onComplete = onError }

        awaitNavigation(queue) {
            viewLifecycleScope.launch {
                delay(1000)
                resume(true)
            }
        }

        awaitNavigation(queue) {
            launchStep(1, true) { resume(true) }
        }

        awaitNavigation(queue) {
            launchStep(2, false) { resume(true) }
        }

        awaitNavigation(queue) {
            launchStep(3, false) { resume(true) }
        }

        awaitNavigation(queue) {
            launchStep(4, false) { resume(true) }
        }

        scope.launch { queue.consume() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        counter.let { callback?.accept(it) }
        callback = null
    }

    private fun launchStep(step: Int, forSequence: Boolean, onResult: Acceptor<Boolean>) {
        val placementId = stepLabel(step)
        val stepLogger = logger
        val builder = StringBuilder()
        TextBuilders.appendDecoded(byteArrayOf(), 13, builder, step)
        stepLogger.log(builder.append(StringDecoder.decode(byteArrayOf(), 60)).append(placementId).toString())

        if(placementId.isNullOrEmpty()){
            onResult.accept(false)
        }else if (forSequence || placementId.let { RequestGate.isAvailable(it) }) {
            ads.tracking.bridge.AdManager.getInstance()
                .requestAd(
                    placementId,
                    binding.container.ofViewGroup(),
                    requireActivity()
                ) { value -> handleResult(value, onResult) }
            showMessage(step + 1)
        } else {
            logger.log(StringDecoder.decode(byteArrayOf(), 181))
            onResult.accept(false)
        }
    }

    private fun handleResult(value: TaggedValue<*>, cont: Acceptor<Boolean>) {
        logger.log(ByteStrings.decode(byteArrayOf(), 164) + tag + StringDecoder.decode(byteArrayOf(), 92) + value)

        // Branches on the position of the result kind within its enum
        when (value.kindValue.ordinal) {
            4 -> {
                AnalyticsFacade.trackWithParams(
                    item.name,
                    mapOf(ByteStrings.decode(byteArrayOf(), 34) to ByteStrings.decode(byteArrayOf(), 131) + tag + ByteStrings.decode(byteArrayOf(), 183)))
            }

            3 -> {
                counter += 1
                AnalyticsFacade.trackWithParams(
                    item.name,
                    mapOf(ByteStrings.decode(byteArrayOf(), 212) to StringDecoder.decode(byteArrayOf(), 72) + tag + ByteStrings.decode(byteArrayOf(), 149)))
            }

            7 -> {
                AnalyticsFacade.trackWithParams(
                    item.name,
                    mapOf(ByteStrings.decode(byteArrayOf(), 190) to StringDecoder.decode(byteArrayOf(), 205) + tag + StringDecoder.decode(byteArrayOf(), 167)))
                cont.accept(true)
            }

            8 -> {
                cont.accept(true)
            }

            else -> {}
        }


    }

    companion object {
        @JvmField
        val LOG_TAG = StringDecoder.decode(byteArrayOf(), 164)

        @JvmStatic
        fun newInstance(extra: ParcelConfig, callback: Acceptor<Int>): StepFragment {
            val arg = Bundle()
            arg.putParcelable(StringDecoder.decode(byteArrayOf(), 43), extra)
            val f = StepFragment()
            f.arguments = arg
            f.callback = callback
            return f
        }
    }


    private val logger: Logger2.TagLogger
        get() = Logger2.forTag(ByteStrings.decode(byteArrayOf(), 58))

    private fun closeHost() {
        val host = activity as? ActivityCallbacks
        host?.closeContent()
        if (host == null) activity?.finish()
    }

    private fun stepLabel(i: Int): String? {
        return when (i) {
            1 -> item.label
            2 -> item.description
            3 -> item.hint
            4 -> item.subtitle
            else -> null
        }?.let { Forwarder.forward(it) }
    }

    private fun showMessage(msg: Int) {
        val message = stepLabel(msg)
        if (message.isNullOrEmpty())
            return
        RequestGate.preload(message)
    }
}
