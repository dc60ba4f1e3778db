package app.ui.onboarding.step

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ads.nativead.view.ImageAdView
import ads.tracking.bridge.AdManager
import app.ads.host.ofViewGroup
import app.ads.startup.clicks
import app.base.ui2.BindingFragment
import app.decode.Base64Decryptor
import app.download.model.Acceptor
import app.fetch.request.FlowState
import app.lifecycle.bridge.binding.FragmentPageBinding
import app.storage.cache.DirectoryProvider
import app.strings.StringTable
import app.sync.state.TaggedValue
import com.lorbenix.android.R
import com.t.n.StringDecoder

class AdCallbackHub : BindingFragment<FragmentPageBinding>() {

    companion object AdPlayerCallback {
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), 136)

        @JvmStatic
        fun newInstance(
            newTitle: String,
            newMessage: String,
            primary: Acceptor<FlowState>,
            secondary: Acceptor<FlowState>
        ): AdCallbackHub {
            return AdCallbackHub().apply {
                arguments = Bundle().apply {}
                title = newTitle
                message = newMessage
                primaryListener = primary
                secondaryListener = secondary
            }
        }

        private fun AdCallbackHub.handlePrimaryEvent(event: TaggedValue<*>) {
            DirectoryProvider.getDefaultDir().log(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 110)
                        + StringTable.instance.getText67() + ":" + event
            )

            primaryListener.accept(event.kindValue)

            // Terminal states of the title slot close the host screen
            when (event.kindValue) {
                FlowState.CLOSED, FlowState.ABORTED -> closeHost()
                FlowState.COMPLETED -> closeHost()
                else -> {}
            }
        }

        private fun AdCallbackHub.handleSecondaryEvent(event: TaggedValue<*>) {
            DirectoryProvider.getDefaultDir().log(
                StringDecoder.decode(
                    byteArrayOf(),
                    30
                ) + event
            )
            secondaryListener.accept(event.kindValue)
            when (event.kindValue) {
                FlowState.SHOWN ->
                    binding.messageFrame.setBackgroundResource(R.color.ukj)

                else -> {}
            }
        }

        // Default no-op listener for the message slot
        private fun AdCallbackHub.discardState(state: FlowState) {
        }

        // Default no-op listener for the title slot
        private fun AdCallbackHub.ignoreStateUpdate(state: FlowState) {
        }
    }

    private var title: String = ""
    private var message: String = ""
    private var primaryListener: Acceptor<FlowState> = Acceptor { ignoreStateUpdate(it) }
    private var secondaryListener: Acceptor<FlowState> = Acceptor { discardState(it) }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPageBinding {
        return FragmentPageBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
        setupCloseButton()
    }

    private fun bindContent() {
        bindTitle()
        bindMessage()
    }

    private fun bindTitle() {
        AdManager.getInstance().requestAd(
            title,
            binding.titleFrame.ofViewGroup(),
            viewLifecycleOwner,
            ImageAdView()
        ) { handlePrimaryEvent(it) }
    }

    private fun bindMessage() {
        AdManager.getInstance().requestAd(
            message,
            binding.messageFrame.ofViewGroup(),
            viewLifecycleOwner
        ) { handleSecondaryEvent(it) }
    }

    private fun setupCloseButton() {
        binding.closeButton.clicks {
            primaryListener.accept(FlowState.CLOSED)
            closeHost()
        }
    }

    private fun closeHost() {
        activity?.run { finish() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
