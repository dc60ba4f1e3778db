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
    override fun getRequiredPermissions(): List<String>
        = arrayListOf(
            getString(R.string.wxh),
            getString(R.string.x8k)
        )

    override fun requestPermission(activity: Context, callback: ((Boolean) -> Unit)?): Boolean {
        try {
            onFeatureUsed()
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
            comparator = 20,
            key = StringDecoder.decode(byteArrayOf(), 146),
            url = getString(R.string.ro8),
            visible = getString(R.string.f4f),
            surfaceBound = getString(R.string.u5c),
            eglSurface = getString(R.string.feb),
            hardLimit = getString(R.string.d0g),
            label = getString(R.string.ziv),
            surface = Base64Decryptor.decodeBase64Decrypt(
                byteArrayOf(), 168
            ),
            handler = getString(R.string.h7n)
        )
    }


    override fun requiresRuntimeCheck(): Boolean {
        return true
    }
    override fun getIconRes(): Int =R.drawable.vc8

}
