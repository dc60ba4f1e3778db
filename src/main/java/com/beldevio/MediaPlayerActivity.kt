package com.beldevio

import android.media.MediaPlayer
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.core.common.util.AppLogger
import app.container.AppUtils
import app.cache.mmkv.SharedStore
import app.core.feature.media.player.databinding.ActivityPlayerBinding
import app.home.ui.AutoPlayListener
import app.home.ui.MediaCompletionHandler
import app.core.feature.media.player.listener.PlayerEventSource
import app.home.ui.PlayerSurfaceCallback
import app.core.ui.base.BaseActivity
import app.core.ui.ext.onThrottledClick
import app.router.impl.BaseViewModel
import app.router.impl.RouterServiceImpl
import app.files.TextBuilders
import app.text.crypto.codec.base64.decodeBase64Decrypt
import com.lorbenix.android.R
import com.strings.decode.StringDecoder

class MediaPlayerActivity : BaseActivity<ActivityPlayerBinding>(R.layout.xr9) {

    var isPrepared = false

    val player by lazy {
        MediaPlayer().apply {
            setOnPreparedListener(AutoPlayListener(this@MediaPlayerActivity, this))
            setOnCompletionListener(MediaCompletionHandler)
        }
    }

    override fun onActivityReady(savedInstanceState: Bundle?) {
        onThrottledClick(binding.surfaceView, PlayerEventSource(this))

        binding.surfaceView.holder.addCallback(PlayerSurfaceCallback(this))

        val videoResId =
            SharedStore.store.getInt(decodeBase64Decrypt(byteArrayOf(), 63), INITIAL_VALUE)

        isPrepared = false
        player.reset()

        try {
            val fileDescriptor = AppUtils.getApp().resources.openRawResourceFd(videoResId)
            player.setDataSource(
                fileDescriptor.fileDescriptor,
                fileDescriptor.startOffset,
                fileDescriptor.length
            )
            player.prepareAsync()
        } catch (e: Exception) {
            AppLogger.logWarn(
                buildString {
                    TextBuilders.appendDecoded(byteArrayOf(), 111, this, videoResId)
                    append(decodeBase64Decrypt(byteArrayOf(), 108))
                    append(e.message)
                }
            )
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLogger.logInfo(decodeBase64Decrypt(byteArrayOf(), 154))
        player.release()
    }

    override fun onPause() {
        super.onPause()
        AppLogger.logInfo(StringDecoder.decode(byteArrayOf(), 10))
        if (isPrepared && player.isPlaying) {
            player.pause()
            AppLogger.logInfo(StringDecoder.decode(byteArrayOf(), 237))
        }
    }

    override fun onResume() {
        super.onResume()
        if (isPrepared && !player.isPlaying) {
            player.start()
            AppLogger.logInfo(decodeBase64Decrypt(byteArrayOf(), 76))
        }
    }

    override fun createViewModel(): BaseViewModel {
        val viewModel = ViewModelProvider(this).get(RouterServiceImpl::class.java)
        return viewModel
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

}
