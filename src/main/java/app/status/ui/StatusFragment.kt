/*
 * Shows the current step of an activity-shared flow (title, label, button text, plus track artwork
 * and title when the step carries one) and plays an animation anchored to the action button. Once
 * the binding is bound, the fragment fills the views and then wires the button. The choice goes
 * back through the callback set in newInstance, with proceed true on a button click or false when
 * no BaseStep is current. After the first call the callback is cleared, so it fires at most once.
 */
package app.status.ui

import activity.databinding.EventLogger
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.ui2.BindingFragment
import app.autoreply.delayed.Logger3
import app.decode.Base64Decryptor
import app.download.model.TriAcceptor
import app.lifecycle.bridge.ui.StatusBinding
import app.startup2.AnimationController
import app.tabs.registry.BaseStep
import app.timer.FlowViewModel
import com.lorbenix.android.R
import com.t.n.StringDecoder

class StatusFragment : BindingFragment<StatusBinding>() {

    /**
     * Scoped to the activity, so this is the same instance the other pages of the flow use and the
     * one whose start set the step.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(FlowViewModel::class.java)
    }
    private var dismissCallback: TriAcceptor<Fragment, Boolean, Boolean>? = null

    private val controller by lazy { AnimationController(R.raw.uuf, true, this) }
    /**
     * Holds the view returned by attach so that onDestroyView can detach it; stays null if the
     * animation was never attached.
     */
    private var layoutView: View? = null

    companion object {
        @JvmField
        val tag: String = StringDecoder.decode(byteArrayOf(), 29)

        fun newInstance(callback: TriAcceptor<Fragment, Boolean, Boolean>) =
            StatusFragment().apply {
                dismissCallback = callback
            }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        StatusBinding.inflate(inflater, container, false)

    override fun onBindingBound() {
        super.onBindingBound()
        updateUi()
        setupClickListener()
    }

    private fun updateUi() {
        val current = viewModel.currentStep()
        // The return leaves only updateUi, so setupClickListener still runs after a dismissal
        // here.
        val step = (current as? BaseStep) ?: kotlin.run {
            dismissWithResult(false)
            return
        }
        binding.titleText.text = step.step.title
        binding.artistText.text = step.step.label
        binding.actionButton.text = step.step.detail

        // Only steps that are also Logger3 with a non-null currentTrack fill the artwork and
        // status views; otherwise those views keep their inflated content.
        val trackItem = (step as? Logger3)?.currentTrack
        trackItem?.let {
            binding.artworkView.setImageDrawable(it.artwork)
            binding.statusText.text = it.title
        }

        // Wait for layout to be ready before animating
        if (ViewCompat.isLaidOut(binding.actionButton) && !binding.actionButton.isLayoutRequested) {
            // The attach is skipped while the fragment is not visible.
            if (isVisible) {
                layoutView = controller.attach(binding.rootLayout, binding.actionButton, size = 130f)
            }
        } else {
            binding.actionButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first makes the attach happen once, on the first
                    // layout pass, rather than on every later relayout.
                    v.removeOnLayoutChangeListener(this)
                    if (isVisible) {
                        layoutView = controller.attach(binding.rootLayout, binding.actionButton, size = 130f)
                    }
                }
            })
        }
    }

    private fun setupClickListener() {
        // Logged once each time the binding is bound, tagged with the session id.
        EventLogger.trackEventWithParams(
            StringDecoder.decode(byteArrayOf(), 215),
            viewModel.session().id(),
            StringDecoder.decode(byteArrayOf(), 232),
            StringDecoder.decode(byteArrayOf(), 125)
        )
        binding.actionButton.setOnClickListener {
            EventLogger.trackEventWithParams(
                Base64Decryptor.decode(byteArrayOf(), 150),
                viewModel.session().id(),
                StringDecoder.decode(byteArrayOf(), 1),
                StringDecoder.decode(byteArrayOf(), 15)
            )
            // Written into the shared params before dismissing, so later pages of the flow can
            // read it.
            viewModel.params()
                .put(Base64Decryptor.decode(byteArrayOf(), 98), Base64Decryptor.decode(byteArrayOf(), 141))

            dismissWithResult(true)
        }
    }

    fun dismissWithResult(proceed: Boolean) {
        // Passes this fragment, the proceed flag and false as the third argument.
        dismissCallback?.accept(this, proceed, false)
        dismissCallback = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Receives null when attach never ran.
        controller.detach(layoutView)
    }
}
