/*
 * Plays a raw video resource, chosen by an integer stored in SharedStore, on the layout's surface
 * view. setupViews registers a throttled click listener and a surface callback, then resets the
 * lazily created player, points it at the resource and starts asynchronous preparation. If any of
 * those steps throws, it finishes the activity. onPause and onResume pause or restart the player
 * only once isPrepared is true, and onDestroy releases it.
 */
package com.beldevio

import android.media.MediaPlayer
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.fragment.Logger2 as AppLogger
import app.fragment.FragmentUtils
import app.cache.mmkv.SharedStore
import app.databinding6.SurfaceBinding as ActivityPlayerBinding
import app.home.ui.AutoPlayListener
import app.home.ui.MediaCompletionHandler
import app.home.ui.FinishOnClickListener
import app.home.ui.PlayerSurfaceCallback
import app.base.ui.BaseActivity
import app.container.AppUtils.onThrottledClick
import app.router.impl.BaseViewModel
import app.router.impl.RouterServiceImpl
import app.files.TextBuilders
import app.text.crypto.codec.base64.decodeBase64Decrypt
import com.lorbenix.android.R
import com.strings.decode.StringDecoder

class MediaPlayerActivity : BaseActivity<ActivityPlayerBinding, BaseViewModel>(R.layout.xr9) {

    var isPrepared = false

    val player by lazy {
        MediaPlayer().apply {
            setOnPreparedListener(AutoPlayListener(this@MediaPlayerActivity, this))
            setOnCompletionListener(MediaCompletionHandler.INSTANCE)
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        onThrottledClick(binding.surfaceView, FinishOnClickListener(this))

        binding.surfaceView.holder.addCallback(PlayerSurfaceCallback(this))

        // With no stored value the id is INITIAL_VALUE, 0, which is not a valid resource id, so
        // openRawResourceFd throws and the catch below ends the activity.
        val videoResId =
            SharedStore.store.getInt(decodeBase64Decrypt(byteArrayOf(), 63), INITIAL_VALUE)

        isPrepared = false
        // reset returns the player to the idle state, the only state in which setDataSource is
        // allowed.
        player.reset()

        try {
            // Raw resources sit inside the package file, so the start offset and length must be
            // passed along with the descriptor.
            val fileDescriptor = FragmentUtils.application.resources.openRawResourceFd(videoResId)
            player.setDataSource(
                fileDescriptor.fileDescriptor,
                fileDescriptor.startOffset,
                fileDescriptor.length
            )
            // This call returns at once, and playback can begin only after the prepared listener
            // fires.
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
        // isPrepared keeps isPlaying and pause from being called on a player that is still
        // preparing.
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
