package app.cache.clean

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.ui.text.spans.ResourceHelper
import app.popup.AppConfig
import app.popup.FeatureController
import app.config.network.CleanConfig
import permission.dialog.PermissionRequester
import app.router.RouteNavigator
import app.decode.Base64Decryptor
import com.lorbenix.android.R
import com.strings.codec.StringDecoder

open class LoginMenuItem : FeatureController() {
    override fun requestPermission(
        context: Context,
        callback: ((Boolean) -> Unit)?
    ): Boolean {
        if (context is FragmentActivity) {
            PermissionRequester.requestForActivity(context) { isAgreed ->
                if (isAgreed) {
                    RouteNavigator.getInstance()
                        .build(StringDecoder.decode(byteArrayOf(), 56))
                        .navigation()
                    onAfterAction()
                }
                callback?.invoke(isAgreed)

            }
        }
        return true
    }

    override fun createConfig(): CleanConfig {
        val settings = AppConfig.AppSettings
        // Guests without VIP see a different status line than logged-in or VIP users
        val statusText = if (!settings.user.isLoggedIn && !settings.user.isVip) {
            ResourceHelper.getString(R.string.pij)
        } else {
            ResourceHelper.getString(R.string.hz0)

        }
        return CleanConfig(
            18,
            StringDecoder.decode(byteArrayOf(), 227),
            ResourceHelper.getString(R.string.kyf),
            statusText,
            "",
            ResourceHelper.getString(R.string.kwg),
            ResourceHelper.getString(R.string.ux),
            "",
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 127),
            handler = ResourceHelper.getText3(R.string.m6o),
            enabled = false
        )
    }

    override fun getIconRes(): Int {
        return R.drawable.eej
    }
}
