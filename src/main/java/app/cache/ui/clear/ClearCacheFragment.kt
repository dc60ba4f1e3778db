package app.cache.ui.clear

import android.animation.Animator
import android.animation.ValueAnimator
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import app.ui.base.AnimationStepBase
import app.databinding.ClearCacheBinding
import app.download.model.Acceptor
import app.lottie.player.AnimationViewModel
import app.net.util.FileUtil
import com.lorbenix.android.R
import com.strings.codec.StringDecoder
import eglContext.EglCore.CacheStore.ImageLoader

class ClearCacheFragment :
    AnimationStepBase<ClearCacheBinding, AnimationViewModel>() {

    companion object {
        @JvmField
        val encodedText: String = StringDecoder.decode(byteArrayOf(), 43)
        const val animationDurationMs = 3000

        fun newInstance(callback: Acceptor<Boolean>): ClearCacheFragment {
            return ClearCacheFragment().apply {
                this.callback = callback
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_clear_cache

    override fun createViewModel(): AnimationViewModel {
        return ViewModelProvider(requireActivity())[AnimationViewModel::class.java]
    }

    private var callback: Acceptor<Boolean>? = null
    override fun onResultChanged(result: Boolean) {
        callback?.accept(result)
    }

    private val sessionViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            CacheViewModelFactory()
        )
            .get(SessionViewModel::class.java)
    }

    override fun setupToolbar() {
        sessionViewModel.setStatusText(animationViewModel.selectedKey)

        val toolbarContainer = binding.toolbarInclude.container
        val toolbarColor = android.R.color.transparent
        ImageLoader.applyBackground(toolbarContainer, toolbarColor)

        val toolbar: Toolbar = binding.toolbarInclude.toolbar
        val name = animationViewModel.getCurrentItemInfo().name
        toolbar.title = name

        val context = toolbar.resources
        val theme = null
        val arrowBackResource = R.drawable.ic_toolbar_navigation
        val arrowBackDrawable =
            ResourcesCompat.getDrawable(context, arrowBackResource, theme)
        toolbar.navigationIcon = arrowBackDrawable
        toolbar.setNavigationOnClickListener { view ->
            val requireActivity = this.activity
            if (requireActivity != null) {
                requireActivity.onBackPressed()
            }
        }
    }

    override fun setupContent(resultCallback: Acceptor<Boolean>) {
        val totalSizeBytes = sessionViewModel.sumLive.value ?: 0L

        if (totalSizeBytes <= 0) {
            onResultChanged(true) // complete immediately
            return
        }

        val animationData = animationViewModel.getCurrentAnimationInfo()

        binding.animationView.let { animationView ->
            animationViewModel.applyAnimation(
                animationView, animationData?.priority,
                animationData?.secondary, resultCallback
            )
        }

        // Configure the looping animation
        binding.visible.apply {
            setAnimation(R.raw.clear_cache_loop)
            speed = 1f
            repeatCount = -1 // Animation keeps going!
            repeatMode = 1
            playAnimation()
        }

        val animatedValue = scaleSize(totalSizeBytes)
        val s = FileUtil.getSizeUnit(totalSizeBytes)

        // Create value animator for the size counter
        val animator = ValueAnimator.ofFloat()
        // Set properties
        animator.setDuration(animationDurationMs.toLong())
        animator.setFloatValues(animatedValue, 0f)
        animator.addUpdateListener { animation ->
            updateSizeText(s, animation)
        }

        // Set listener for animation lifecycle
        animator.addListener(AnimationCallbackListener(resultCallback))

        // Start the animation
        animator.start()
    }

    // Reports the result once the size counter ends or is cancelled
    class AnimationCallbackListener(private val callback: Acceptor<Boolean>) :
        Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // do nothing
        }

        override fun onAnimationEnd(animation: Animator) {
            // Animation done!
            callback.accept(true)
        }

        override fun onAnimationCancel(animation: Animator) {
            // If animation canceled, still finish
            callback.accept(true)
        }

        override fun onAnimationRepeat(animation: Animator) {
            // do nothing
        }
    }

    // Shows the current animated size together with its unit
    private fun updateSizeText(s: String, animation: ValueAnimator) {
        val animatedFraction = animation.animatedValue as Float
        val binding = binding
        binding.sizeText.text =
            StringDecoder.decode(byteArrayOf(), 13).format(animatedFraction, s)
    }


    // This utility function scales the size to appropriate size units (KB, MB, GB, TB)
    private fun scaleSize(sizeKB: Long): Float {
        val scaledSize = when {
            sizeKB < 1000 -> sizeKB.toFloat()
            sizeKB < 1024000 -> sizeKB / 1024f
            sizeKB < 1048576000 -> sizeKB / 1024f / 1024f
            sizeKB < 1073741824000 -> sizeKB / 1024f / 1024f / 1024f
            else -> sizeKB / 1024f / 1024f / 1024f / 1024f
        }
        return scaledSize
    }

    override fun prepareEnter(callback: Acceptor<Boolean>) {
        callback.accept(true)
    }

    override fun prepareExit(callback: Acceptor<Boolean>) {
        val binding = binding
        binding.visible.removeAllAnimatorListeners()
        val binding2 = binding
        binding2.animationView.removeAllAnimatorListeners()

        callback.accept(true)
    }

    override fun onReady() {
    }
}
