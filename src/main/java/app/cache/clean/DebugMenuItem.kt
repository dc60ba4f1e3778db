package app.cache.clean

import android.content.Context
import app.ui.text.spans.AppLog2
import permission.dialog.PermissionRequester
import app.popup.FeatureController
import app.config.network.CleanConfig
import app.decode.Base64Decryptor
import com.strings.codec.StringDecoder

open class DebugMenuItem : FeatureController() {

    companion object {
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), 70)
    }

    override fun requestPermission(
        context: Context,
        callback: ((Boolean) -> Unit)?
    ): Boolean {
        logSetting(context)
        onAfterAction()
        return true
    }

    private fun logSetting(context: Context) {
        val factory = PermissionRequester
        AppLog2.logWarning(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 69),
            StringDecoder.decode(byteArrayOf(), 216) + factory.isPermissionGrantedCompat(context)
        )
    }

    override fun createConfig(): CleanConfig {
        return CleanConfig(
            29,
            StringDecoder.decode(byteArrayOf(), 188),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 169),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 181),
            "",
            eglSurface = "",
            hardLimit = "",
            label = "",
            surface = StringDecoder.decode(byteArrayOf(), 218),
        )
    }


}
