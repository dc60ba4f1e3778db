/*
 * Forwards Kuaishou native-ad interaction callbacks to the owning AppHolder. Clicks and shows are
 * logged and passed on as onAdClick and onAdShow, while the download-dialog callbacks are only
 * logged.
 */
package app.ads.sdk.adapter.kuaishou

import android.content.DialogInterface
import android.view.View
import app.log.AdLogger
import app.common.log.printLog
import app.decode.Base64Decryptor
import com.kwad.sdk.api.KsNativeAd
import com.t.n.StringDecoder

/**
 * 原生广告交互监听
 */
class AdInteractionListenerImpl(private val holder: AppHolder) : KsNativeAd.AdInteractionListener {
    override fun onAdClicked(view: View?, ad: KsNativeAd?) {
        AdLogger.instance.printLog(AppHolder.TAG, StringDecoder.decode(byteArrayOf(), 219))
        holder.onAdClick()
    }

    override fun onAdShow(ad: KsNativeAd?) {
        AdLogger.instance.printLog(AppHolder.TAG, Base64Decryptor.decrypt(byteArrayOf(), 24))
        holder.onAdShow()
    }

    /**
     * Returns false without calling or keeping clickListener.
     */
    override fun handleDownloadDialog(clickListener: DialogInterface.OnClickListener?): Boolean {
        AdLogger.instance.printLog(AppHolder.TAG, StringDecoder.decode(byteArrayOf(), 230))
        return false
    }

    override fun onDownloadTipsDialogShow() {
        AdLogger.instance.printLog(AppHolder.TAG, Base64Decryptor.decrypt(byteArrayOf(), 64))
    }

    override fun onDownloadTipsDialogDismiss() {
        AdLogger.instance.printLog(AppHolder.TAG, StringDecoder.decode(byteArrayOf(), 117))
    }
}
