package app.ui.progress.fragment

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import app.analytics.events.ActivityHost as AnalyticsEvents
import app.base.ui2.BindingFragment
import app.binding.component.impl.LottieHelper
import app.binding.component.impl.VolumeObserver
import app.databinding.AdLoaderFactory
import app.decode.Base64Decryptor
import app.download.model.Acceptor
import app.model.values.MeasuredItem
import app.ui.report.adapter.ImageTextAdapter as ActivityHost

import com.lorbenix.android.R
import com.valvalia.IconRowView

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * 进度展示页面
 */
class ApiException : BindingFragment<AdLoaderFactory>() {
    companion object {
        private val creationNonce = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 222)
        private const val DEFAULT_MAX_FRAME = 71f

        fun newInstance(): ApiException = ApiException()
    }

    private var eglDisplay: Animator? = null
    private var currentFrame = 0

    private var logger: Acceptor<Boolean>? = null

    private val adapter by lazy { ActivityHost() }
    private val items: ArrayList<MeasuredItem> by lazy {
        arrayListOf<MeasuredItem>()
    }
    private val buffer by lazy { VolumeObserver(requireContext()) }

    private fun setupViews() {
        // 发送统计事件
        AnalyticsEvents.sendUpdate()
        binding.run {
            AppContainer.setAnimation(LottieHelper.getFirstAnimationRes())

            iconRow.run {
                setLabel(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 18), R.color.ru3)
                setBackColor()
                showSecondaryAction()
                setClickActions(primary = {
                    requireActivity().finish()
                })
            }

            // 传入 0% -> 100%
            animateToProgress((buffer.getVolume() / buffer.getVolumeMax() * 100).roundToInt())

            recycler.layoutManager = LinearLayoutManager(requireContext())
            recycler.adapter = adapter
            adapter.setList(items)
        }
    }

    private fun onCloseClicked(view: View) {
        AnalyticsEvents.flushVolume(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 57))
        buffer.setVolume(0F)
    }

    /**
     * 进度动画
     */
    private fun animateToProgress(progress: Int) {
        val finalProgress = when (progress) {
            in 18..21 -> 20
            in 60..63 -> 60
            in 80..82 -> 80
            else -> progress
        }

        val maxFrame = Ref.FloatRef().apply {
            element = binding.AppContainer.getMaxFrame()
            if (element == 0f) {
                // 未解析到 Lottie 文件中的帧数据时，使用默认值
                element = DEFAULT_MAX_FRAME
            }
        }

        eglDisplay = ValueAnimator.ofInt(currentFrame, finalProgress).apply {
            addUpdateListener { animator -> onAnimationUpdate(maxFrame, animator) }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    currentFrame = finalProgress
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            setDuration(500)
            start()
        }
    }

    /**
     * 进度更新逻辑
     */
    private fun onAnimationUpdate(
        maxFrame: Ref.FloatRef,
        animator: ValueAnimator
    ) {
        val percent = animator.animatedValue as Int
        val frame = (percent / 100f * maxFrame.element).roundToInt()
        binding.AppContainer.setFrame(frame)
        binding.surfaceBound.text = "${percent}%"
    }

    private fun bindListeners() {
        // 音量变化监听
        buffer.setVolumeListener { progress ->
            animateToProgress(progress)
        }

        // 音量关闭按钮点击监听
        binding.eglSurface.setOnClickListener { view -> onCloseClicked(view) }

        adapter.setOnItemClickListener { itemAdapter, _, position ->
            val item = itemAdapter.data[position] as MeasuredItem
            AnalyticsEvents.flushVolume(item.label)
            buffer.setVolume(item.scale)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        AdLoaderFactory.inflate(inflater, container, false)

    override fun onBindingBound() {
        setupViews()
        bindListeners()
        // 将音量控制类绑定为页面生命周期观察者
        lifecycle.addObserver(buffer)
    }

    override fun clearViewCache() {

    }
}
