package app.ui.dialog4

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads.startup.clicks
import app.base.ui2.ScreenDimens
import app.databinding.layouts2.result.ResultDialogBinding
import app.decode.Base64Decryptor
import app.dialog.binding.BaseDialogFragment
import app.kv.store.Reporter
import app.net.util.FileUtil
import app.session.store.SessionManager
import com.lorbenix.android.R
import com.t.n.StringDecoder

class ResultDialog : BaseDialogFragment() {
    var confirmAction: (() -> Unit)? = null
    var closeAction: (() -> Unit)? = null
    private lateinit var binding: ResultDialogBinding


    private fun bindViews() {
        if (SessionManager.accessToken == Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),
                191
            )) {
            dismissAllowingStateLoss()
            SessionManager.clearSession()
            return
        }

        Reporter.reportPause()

        binding.confirmButton.clicks {
            Reporter.saveTitle(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),
                154
            ))
            dismissAllowingStateLoss()
            confirmAction?.invoke()
        }
        binding.closeImage.clicks {
            Reporter.saveTitle(StringDecoder.decode(byteArrayOf(), 128))
            closeAction?.invoke()
        }
        val countdownMillis = SessionManager.getCountdownMillis()
        if (countdownMillis > 0) {
            binding.countdownText.visibility = View.VISIBLE
            binding.countdownText.text = getString(
                R.string.oha,
                FileUtil.formatSizeAlt(countdownMillis) + FileUtil.getSizeUnit(countdownMillis)
            )
        } else {
            binding.countdownText.visibility = View.GONE
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ResultDialogBinding {
        binding = ResultDialogBinding.inflate(inflater, container, false)
        bindViews()
        return binding
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getDialogWidth(): Int {
        return ScreenDimens.getScreenWidth()
    }

    override fun getDialogHeight(): Int {
        return ScreenDimens.getScreenHeight()
    }

    fun onDialogStart() {
    }
}
