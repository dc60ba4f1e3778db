package app.charge.status.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.ui2.ScreenDimens
import app.dialog.binding.BaseDialogFragment
import app.charge.status.databinding.PlayerBinding

class VideoDialogFragment() : BaseDialogFragment() {

    constructor(videoPath: String) : this() {
        arguments = Bundle().apply { putString(KEY_VIDEO_PATH, videoPath) }
    }

    val videoPath: String
        get() = requireArguments().getString(KEY_VIDEO_PATH, "")

    companion object Factory {
        private const val KEY_VIDEO_PATH = "video_path"

        fun newInstance(videoPath: String): VideoDialogFragment {
            val instance = VideoDialogFragment(videoPath)
            return instance
        }
    }

    private lateinit var binding: PlayerBinding
    override fun getDialogWidth(): Int = ScreenDimens.getScreenHeight()
    override fun getDialogHeight(): Int = ScreenDimens.getScreenWidth()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = PlayerBinding.inflate(inflater, container, false)
        setupPlayer()
        return binding
    }

    private fun setupPlayer() {
        val player = binding.videoView
        player.setVideoPath(videoPath)

        player.setOnPreparedListener { mp ->
            player.start()
        }
        player.setOnErrorListener { mp, what, extra ->
            this.dismiss()
            false
        }

        player.setOnClickListener { view ->
            binding.videoView.stopPlayback()
            binding.videoView.suspend()
            this.dismiss()
        }

        player.setOnCompletionListener { mp ->
            binding.videoView.suspend()
            this.dismiss()
        }
    }

    override fun onBound() {
    }

    override fun onPause() {
        super.onPause()
        if (binding.videoView.isPlaying) {
            binding.videoView.pause()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.videoView.stopPlayback()
        binding.videoView.suspend()
    }
}
