package app.cache.clean

import android.content.Context
import androidx.fragment.app.Fragment
import app.ui.text.spans.AppLog2
import permission.dialog.PermissionRequester
import app.popup.FeatureController
import app.config.network.CleanConfig
import app.ads.startup.openUrl as openPage
import app.router.RouteNavigator
import app.decode.Base64Decryptor
import com.strings.codec.StringDecoder

open class SupportMenuItem : FeatureController() {

    companion object {
        @JvmField
        val TAG = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 181)
    }

    override fun requestPermission(
        context: Context,
        callback: ((Boolean) -> Unit)?
    ): Boolean {
        openSupportPage(context)
        onAfterAction()
        return true
    }

    private fun openSupportPage(context: Context) {
        try {
            val fragmentPath = StringDecoder.decode(byteArrayOf(), 113)

            val routerFragment = RouteNavigator.getInstance()
                .build(fragmentPath)
                .navigation() as? Fragment

            // Opens the page only when the route resolves to a fragment, otherwise logs the state
            if (routerFragment != null) {
                openPage(context, StringDecoder.decode(byteArrayOf(), 21))
            } else {
                logLoginState(context)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun logLoginState(context: Context) {
        val factory = PermissionRequester
        AppLog2.logWarning(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 186),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 22) + factory.isPermissionGrantedCompat(context)
        )
    }

    override fun createConfig(): CleanConfig {
        return CleanConfig(
            28,
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 227),
            StringDecoder.decode(byteArrayOf(), 167),
            StringDecoder.decode(byteArrayOf(), 217),
            "",
            eglSurface = "",
            hardLimit = "",
            label = "",
            surface = StringDecoder.decode(byteArrayOf(), 54),
        )
    }

}
