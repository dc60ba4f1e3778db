package app.charge.status.sheet

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.dialog.binding.BaseDialogFragment
import app.base.ui2.ScreenDimens
import app.ui.view.drawable.RoundRectDrawable
import app.navigation.ColorSpanBuilder
import app.navigation.EventTracker
import app.charge.status.databinding.TutorialDialogBinding
import app.kv.store.SettingsStore
import app.router.RouteNavigator
import app.decode.Base64Decryptor
import com.airbnb.lottie.LottieDrawable
import com.lorbenix.android.R
import com.text.crypto.StringDecoder
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class TutorialDialog : BaseDialogFragment() {

    companion object {

        fun newInstance() = TutorialDialog()

        private fun onNextClick(dialog: TutorialDialog, view: View) {
            dialog.pageIndex++
            SettingsStore.getLazyInstance().version = dialog.pageIndex
        }

        private fun onSkipClick(dialog: TutorialDialog, view: View) {
            RouteNavigator.getInstance().build(StringDecoder.decode(byteArrayOf(), 15)).navigation()
            dialog.requireActivity().finish()
        }

        private fun onFinishClick(dialog: TutorialDialog, view: View) {
            RouteNavigator.getInstance().build(StringDecoder.decode(byteArrayOf(), 4)).navigation()
            dialog.pageIndex++
            SettingsStore.getLazyInstance().version = dialog.pageIndex
            dialog.dismiss()
        }

        fun onPageChanged(dialog: TutorialDialog) {
            dialog.updatePage()
        }
    }

    private lateinit var binding: TutorialDialogBinding

    // Every assignment of the page index refreshes the shown page.
    private val pageIndexDelegate = object : ObservableProperty<Int>(-1) {

        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            onPageChanged(this@TutorialDialog)
        }
    }
    private var pageIndex: Int by pageIndexDelegate

    private fun playPageAnimation() {
        binding.surfaceBound.apply {
            if (isAnimating) {
                cancelAnimation()
            }
            repeatCount = LottieDrawable.INFINITE

            val listener = object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    removeAllAnimatorListeners()
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    removeAllAnimatorListeners()
                }
            }
            repeatMode = LottieDrawable.RESTART
            addAnimatorListener(listener)

            val animationRaw = if (pageIndex == 0) {
                R.raw.b31
            } else {
                R.raw.hl4
            }
            setAnimation(animationRaw)
            playAnimation()
        }
    }

    private fun setupViews() {
        binding.nextButton.run {
            setOnClickListener { onNextClick(this@TutorialDialog, this) }
        }
        binding.skipButton.run {
            setOnClickListener { onSkipClick(this@TutorialDialog, this) }
        }
        binding.finishButton.run {
            setOnClickListener { onFinishClick(this@TutorialDialog, this) }
        }

        val spanBuilder = ColorSpanBuilder()
        binding.tipText.text = SpannableStringBuilder()
            .append(
                spanBuilder.colorize(
                    getString(R.string.iy5),
                    Color.parseColor(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 27))
                )
            )
            .append(
                spanBuilder.colorize(
                    getString(R.string.t51),
                    Color.parseColor(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 217))
                )
            )
            .append(
                spanBuilder.colorize(
                    getString(R.string.l50),
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), 168))
                )
            )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = TutorialDialogBinding.inflate(inflater, container, false)
        pageIndex = SettingsStore.getLazyInstance().version

        setupViews()

        return binding
    }



    private fun updatePage() {
        when(pageIndex) {
            0 -> {
                EventTracker.reportComplete()
                binding.visible.visibility = View.GONE
                binding.animationGroup.visibility = View.VISIBLE
                binding.stepText.text = getString(R.string.xgv)
                playPageAnimation()
            }
            1 -> {
                EventTracker.reportError()
                binding.visible.visibility = View.GONE
                binding.animationGroup.visibility = View.VISIBLE
                binding.stepText.text = getString(R.string.q47)
                playPageAnimation()
            }
            2 -> {
                EventTracker.reportBack()
                binding.visible.visibility = View.VISIBLE
                binding.animationGroup.visibility = View.GONE
            }
            else -> dismiss()
        }
    }

    fun showIfNotSeen(manager: FragmentManager) {
        val lastVersion = SettingsStore.getLazyInstance().version
        if (lastVersion > 2) return

        showDialog(manager, StringDecoder.decode(byteArrayOf(), 151))
    }

    override fun onBindingCleared() {

    }

    override fun getBackgroundDrawable(): Drawable {
        return RoundRectDrawable(context, 0)
    }

    override fun getDialogWidth(): Int {
        return ScreenDimens.getScreenWidth()
    }

    override fun getDialogHeight(): Int {
        return ScreenDimens.getScreenHeight()
    }

}
