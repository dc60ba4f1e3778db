package com.valvalia

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.base.task.common.lib.ext.coroutine.asSuspendCall
import app.base.task.TaskQueue
import app.main.feature.binding.SessionBinding
import app.network.parser.Logger2
import app.config.network.SelectionData
import app.lottie.player.AnimationViewModel
import app.lottie.player.ViewModelFactory
import app.ui.base3.BindingActivity
import app.actions.StatusBarUtils
import app.decode.Base64Decryptor
import com.lorbenix.android.R
import com.t.n.StringDecoder
import kotlinx.coroutines.launch

class SessionActivity : BindingActivity<SessionBinding, AnimationViewModel>() {

    companion object {
        @JvmField
        val logTag = Base64Decryptor.decode(byteArrayOf(), 46)
        private val routeKey = StringDecoder.decode(byteArrayOf(), 167)

        /** Completion callback of the task queue; marks the view model as ready. */
        private fun markReady(activity: SessionActivity) {
            Logger2.logError(Base64Decryptor.decode(byteArrayOf(), 70), StringDecoder.decode(byteArrayOf(), 254))
            activity.viewModel.layoutRes.value = true
        }

        /**
         * Starts this activity with the given selection.
         */
        fun start(context: Context, selection: SelectionData) {
            val intent = Intent(context, SessionActivity::class.java)
            intent.putExtra(Base64Decryptor.decode(byteArrayOf(), 187), selection)
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    // the base page calls loadData once the layout is set
    override fun loadData() {
        initView()
        initData(null)
    }

    override fun handleBundle(savedInstanceState: Bundle?) {}

    fun initView() {
        StatusBarUtils.setTransparentBars(window)
    }

    fun initData(savedInstanceState: Bundle?) {
        val selection = intent.getParcelableExtra<SelectionData>(StringDecoder.decode(byteArrayOf(), 214))
        viewModel.applyDataSource(selection)
        val taskQueue = TaskQueue.create()
        taskQueue.withFinallyTask {
            markReady(this@SessionActivity)
        }
        taskQueue.setStrategy(taskQueue.defaultStrategy())
        // Each step resumes the queue through its continuation once its callback fires.
        asSuspendCall<Boolean>(taskQueue) { resume ->
            Logger2.logError(StringDecoder.decode(byteArrayOf(), 229), Base64Decryptor.decode(byteArrayOf(), 219))
            viewModel.requireCurrentItem().showDefault(this@SessionActivity, binding.container) { flag ->
                Logger2.logError(StringDecoder.decode(byteArrayOf(), 24), Base64Decryptor.decode(byteArrayOf(), 120) + flag)
                resume.resumeWith(Result.success(flag))
            }
            viewModel.refreshCache()
        }
        // then the feature's other two steps (the junk clean's clear screen and its last page)
        asSuspendCall<Boolean>(taskQueue) { resume ->
            viewModel.requireCurrentItem().showWithCallback(this@SessionActivity, binding.container) { flag ->
                resume.resumeWith(Result.success(flag))
            }
        }
        asSuspendCall<Boolean>(taskQueue) { resume ->
            viewModel.requireCurrentItem().showSecondary(this@SessionActivity, binding.container) { flag ->
                resume.resumeWith(Result.success(flag))
            }
        }
        asSuspendCall<Boolean>(taskQueue) { resume ->
            Logger2.logError(Base64Decryptor.decode(byteArrayOf(), 234), StringDecoder.decode(byteArrayOf(), 33))
            viewModel.ensureDownloaded(this@SessionActivity) { finished ->
                Logger2.logError(Base64Decryptor.decode(byteArrayOf(), 228), Base64Decryptor.decode(byteArrayOf(), 43) + finished)
                resume.resumeWith(Result.success(finished))
            }
        }
        hostScope.launch {
            taskQueue.execute()
        }
    }

    override fun createViewModel(): AnimationViewModel {
        return ViewModelProvider(this, ViewModelFactory())
            .get(AnimationViewModel::class.java)
    }

    fun initBinding() {}

    override fun getLayoutId(): Int {
        return R.layout.nzh
    }
}
