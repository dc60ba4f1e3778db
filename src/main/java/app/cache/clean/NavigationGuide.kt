package app.cache.clean

import android.content.Context
import app.config.network.CleanConfig
import app.decode.Base64Decryptor
import app.popup.FeatureController
import app.ui.text.spans.ResourceHelper.getString
import com.lorbenix.android.R
import com.t.n.StringDecoder
import app.router.RouteNavigator

class NavigationGuide : FeatureController() {
    override val requiredPermissions: List<String>
        get() = arrayListOf(
            getString(R.string.wxh),
            getString(R.string.x8k)
        )

    override fun requestPermission(activity: Context, callback: (Boolean) -> Unit): Boolean {
        try {
            prepare()
            RouteNavigator.getInstance()
                .build(Base64Decryptor.decodeBase64Decrypt(
                    byteArrayOf(), 86
                ))
                .navigation()
            return true
        }catch (e:Exception){
            return false
        }
    }
    override fun createConfig(): CleanConfig {
        return CleanConfig(
            defaultCode = 20,
            displayName = StringDecoder.decode(byteArrayOf(), 146),
            hookName = getString(R.string.ro8),
            targetPackage = getString(R.string.f4f),
            targetActivity = getString(R.string.u5c),
            analyticEvent = getString(R.string.feb),
            analyticParam = getString(R.string.d0g),
            statusName = getString(R.string.ziv),
            configPath = Base64Decryptor.decodeBase64Decrypt(
                byteArrayOf(), 168
            ),
            activationText = getString(R.string.h7n)
        )
    }


    override fun requiresRuntimeCheck(): Boolean {
        return true
    }
    override val iconRes: Int =R.drawable.vc8

}
