package app.home.ui

import android.media.MediaPlayer
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseFragment
import app.container.AppUtils.onThrottledClick
import app.binding.generated2.AppContainer.decodeBase64Decrypt
import app.cache.memory.MemoryCache
import app.cache.mmkv.SharedStore
import app.databinding6.SurfaceTextBinding
import app.feature.player.ActivityHost
import app.feature.player.SessionManager
import app.fragment.FragmentUtils
import app.fragment.Logger2
import app.router.impl.BaseViewModel
import app.router.impl.RouterServiceImpl
import com.didi.drouter.annotation.Router
import com.lorbenix.android.R
import com.t.n.StringDecoder

@Router(path = "/bat_show/fragment/preview")
class PreviewFragment : BaseFragment<ViewDataBinding, BaseViewModel>(R.layout.vsy) {

    /**
     * Id of the last raw resource whose loading calls all returned without throwing; it stays 0
     * until one does, and the title click saves it.
     */
    private var resourceId: Int = 0

    val player: MediaPlayer by lazy {
        MediaPlayer().apply {
            // Inside apply, this is the new MediaPlayer, so the prepared listener is given the
            // same player it listens to.
            setOnPreparedListener(PlaybackStarter(player = this))
            setOnCompletionListener(CompletionListener.INSTANCE)
        }
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this)[RouterServiceImpl::class.java]
    }

    /**
     * The player is released after the base teardown, so it must not be used after this.
     */
    override fun onDestroy() {
        super.onDestroy()
        Logger2.logInfo(StringDecoder.decode(byteArrayOf(), 215))
        player.release()
    }

    override fun onPause() {
        super.onPause()
        Logger2.logInfo(decodeBase64Decrypt(byteArrayOf(), 9))
        // Pausing only while playing leaves an idle or unprepared player untouched.
        if (player.isPlaying) {
            player.pause()
            Logger2.logInfo(decodeBase64Decrypt(byteArrayOf(), 205))
        }
    }

    override fun onResume() {
        super.onResume()
        if (!player.isPlaying) {
            player.start()
            Logger2.logInfo(StringDecoder.decode(byteArrayOf(), 227))
        }
    }

    override fun initViews() {
        // The cached value is cast to a nullable Int, so a missing entry gives null and closes the
        // host activity below.
        val id: Int? = MemoryCache.instance.take(StringDecoder.decode(byteArrayOf(), 220)) as Int?
        if (id == null) {
            Logger2.logWarn(StringDecoder.decode(byteArrayOf(), 172))
            requireActivity().finish()
        } else {
            // Reset returns the player to its idle state, where setDataSource is allowed, so a
            // later initViews call on the same player can load again.
            player.reset()
            try {
                // The descriptor covers the raw resource's slice of the package file, so the
                // offset and length passed below select just that slice.
                val descriptor = FragmentUtils.application.resources.openRawResourceFd(id)
                player.setDataSource(
                    descriptor.fileDescriptor,
                    descriptor.startOffset,
                    descriptor.length
                )
                // Preparation runs in the background; the prepared listener is called once it
                // finishes.
                player.prepareAsync()
                // Set only after every loading call has returned without throwing.
                resourceId = id
            } catch (exception: Exception) {
                // Any failure while opening or preparing closes the host activity and logs the id
                // with the exception message.
                requireActivity().finish()
                Logger2.logWarn(StringDecoder.decode(byteArrayOf(), 52) + id + decodeBase64Decrypt(byteArrayOf(), 103) + exception.message)
            }
        }
        (binding as SurfaceTextBinding).surfaceView.holder.addCallback(DisplaySurfaceCallback(fragment = this))
        onThrottledClick((binding as SurfaceTextBinding).imageView) {
            requireActivity().finish()
        }
        onThrottledClick((binding as SurfaceTextBinding).titleView) {
            // The current resource id is saved before the dialog is shown and a session is opened
            // with the session manager's default id and tag.
            SharedStore.store.putInt(decodeBase64Decrypt(byteArrayOf(), 18), resourceId)
            AutoDismissDialog().show(childFragmentManager, StringDecoder.decode(byteArrayOf(), 170))
            val defaultId = SessionManager.defaultId
            val defaultTag = SessionManager.defaultTag
            val activity = requireActivity()
            SessionManager.openSession(defaultId, defaultTag, ActivityHost(activity), null, PlayerAdListener())
        }
    }

    companion object
}
