/*
 * Shows an info screen filled from the FlowViewModel shared with the activity: a title styled by
 * its kind, an icon, a label, a value view, an optional hint, and an animation anchored to the
 * value view. Taps on the value view or the hint report result 1 or 2 to the callback given to
 * newInstance, then store a parameter and log an event. The callback is cleared after its first
 * report, so only the first tap notifies. Destroying the view detaches the animation.
 */
package app.ui.info2

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import activity.databinding.EventLogger
import app.base.ui2.BindingFragment
import app.decode.Base64Decryptor
import app.download.model.TriAcceptor
import app.files.TextBuilders
import app.launch.AppLauncher
import app.lifecycle.bridge.eglSurface.InfoBinding
import app.startup2.AnimationController
import app.timer.FlowViewModel
import com.lorbenix.android.R
import com.t.n.StringDecoder

class InfoFragment : BindingFragment<InfoBinding>() {

    /**
     * Scoped to the activity, so every fragment of that activity sees the same info and params;
     * lazy so that requireActivity runs only once the fragment is attached.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[FlowViewModel::class.java] }
    private val animator by lazy { AnimationController(R.raw.uuf, true, this) }
    /**
     * Set only by newInstance, so a fragment the system recreates through its no-arg constructor
     * starts with null here, and setResult then reports nothing.
     */
    private var resultCallback: TriAcceptor<Fragment, Boolean, Int>? = null
    private var animView: View? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): InfoBinding {
        return InfoBinding.inflate(inflater, container, false)
    }

    /**
     * Reports at most once: the callback is nulled after the first call, so a second tap on either
     * view reaches no one.
     */
    fun setResult(result: Int) {
        resultCallback?.accept(this, true, result)
        resultCallback = null
    }

    override fun initView() {
        super.initView()
        bindInfo()
        bindEvents()
    }

    private fun bindInfo() {
        val kind = viewModel.info().detail().kind()
        val title = viewModel.info().detail().title()
        when (kind) {
            // The title is followed by AppLauncher.version and a percent sign, and only the
            // appended part is coloured. For example, title "Boost " (length 6) and version 40
            // give "Boost 40%" (length 9), so the span 6..9 covers "40%".
            17 -> {
                val percent = AppLauncher.version
                val text = "" + title + percent + "%"
                val spannable = SpannableString(text)
                val highlightColor = Color.parseColor(Base64Decryptor.decrypt(byteArrayOf(), 48))
                spannable.setSpan(ForegroundColorSpan(highlightColor),
                    title.length, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.eglSurface.text = spannable
            }
            // The text is the decoded prefix, then the title, then a decoded suffix joined by the
            // StringBuilder.
            23 -> {
                val prefix = StringDecoder.decode(byteArrayOf(), 5)
                val builder = StringBuilder().append(title)
                val suffixed = TextBuilders.appendDecoded(byteArrayOf(), 46, builder)
                val output = SpannableString(TextBuilders.concat(prefix, suffixed))
                val markColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 25))
                val titleColor = Color.parseColor(Base64Decryptor.decrypt(byteArrayOf(), 73))
                // The range 1..3 is fixed, so it colours the second and third characters whatever
                // the prefix length.
                output.setSpan(ForegroundColorSpan(markColor),
                    1, 3,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                // This span starts where the title starts and ends one character past it. With a
                // prefix of length 2 and a title of length 5, it covers 2..8, which is the title
                // plus the first suffix character.
                output.setSpan(ForegroundColorSpan(titleColor),
                    prefix.length, title.length + prefix.length + 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                binding.eglSurface.text = output
            }
            else -> binding.eglSurface.text = title
        }
        binding.hardLimit.setImageResource(viewModel.info().iconRes())
        binding.capacity.text = viewModel.info().detail().label()
        binding.surfaceBound.text = viewModel.info().detail().value()
        val hint = viewModel.info().detail().hint()
        // A null or empty hint hides its view, which also makes the second click listener
        // unreachable.
        if (TextUtils.isEmpty(hint)) {
            binding.surface.visibility = View.GONE
        } else {
            binding.surface.visibility = View.VISIBLE
            binding.surface.text = hint
        }
        // The animation needs the button's final position, so wait for layout if it is pending.
        if (!ViewCompat.isLaidOut(binding.surfaceBound) || binding.surfaceBound.isLayoutRequested) {
            binding.surfaceBound.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int,
                                            bottom: Int, oldLeft: Int, oldTop: Int,
                                            oldRight: Int, oldBottom: Int) {
                    // The listener is removed before anything else, so the animation is attached
                    // on the first layout pass only.
                    v.removeOnLayoutChangeListener(this)
                    // The fragment may have been hidden while layout was pending, so the animation
                    // is attached only while it is still visible.
                    if (isVisible) {
                        animView = animator.attach(binding.outputSurface, binding.surfaceBound, size = 130f)
                    }
                }
            })
        } else if (isVisible) {
            animView = animator.attach(binding.outputSurface, binding.surfaceBound, size = 130f)
        }
    }

    private fun bindEvents() {
        // Runs on every initView, so a recreated view logs this event again.
        EventLogger.trackEventWithParams(
            Base64Decryptor.decrypt(byteArrayOf(), 117),
            viewModel.session().id(),
            Base64Decryptor.decrypt(byteArrayOf(), 173),
            StringDecoder.decode(byteArrayOf(), 66))
        // The result is reported before the view model is updated, so the callback runs before
        // markViewed and the params write.
        binding.surfaceBound.setOnClickListener {
            setResult(1)
            viewModel.info().markViewed()
            viewModel.params()[Base64Decryptor.decrypt(byteArrayOf(), 56)] =
                Base64Decryptor.decrypt(byteArrayOf(), 170)
            EventLogger.trackEventWithParams(
                StringDecoder.decode(byteArrayOf(), 15),
                viewModel.session().id(),
                StringDecoder.decode(byteArrayOf(), 35),
                Base64Decryptor.decrypt(byteArrayOf(), 77))
        }
        binding.surface.setOnClickListener {
            setResult(2)
            onSecondaryAction()
            viewModel.params()[Base64Decryptor.decrypt(byteArrayOf(), 169)] =
                Base64Decryptor.decrypt(byteArrayOf(), 145)
            EventLogger.trackEventWithParams(
                Base64Decryptor.decrypt(byteArrayOf(), 75),
                viewModel.session().id(),
                StringDecoder.decode(byteArrayOf(), 0),
                Base64Decryptor.decrypt(byteArrayOf(), 154))
        }
    }

    private fun onSecondaryAction() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // animView keeps whatever attach returned and stays null if the fragment was not visible
        // when layout finished.
        animator.detach(animView)
        clearViewCache()
    }

    companion object {
        @JvmField
        val argKey: String = Base64Decryptor.decrypt(byteArrayOf(), 84)

        /**
         * The callback is stored on the instance rather than in arguments, so it is lost if the
         * system recreates the fragment.
         */
        fun newInstance(callback: TriAcceptor<Fragment, Boolean, Int>): InfoFragment {
            return InfoFragment().apply { resultCallback = callback }
        }
    }

}
