package app.cache.clean

import android.content.Context
import app.ads.startup.openUrl
import app.config.network.CleanConfig
import app.security.strings.StringCipher
import app.ui.text.spans.ResourceHelper
import com.lorbenix.android.R
import com.text.codec.StringDecoder

open class ExitStep : FinishPromptStep() {
    override fun requestPermission(context: Context, onPermissionResult: ((Boolean) -> Unit)?): Boolean {
        openUrl(context, StringDecoder.decode(byteArrayOf(), 204))
        onFeatureUsed()
        return true
    }

    override fun createConfig(): CleanConfig {
        return CleanConfig(
            17,
            StringCipher.decode(byteArrayOf(), 40),
            ResourceHelper.getString(R.string.snw),
            ResourceHelper.getString(R.string.jjh),
            "",
            ResourceHelper.getString(R.string.dlw),
            ResourceHelper.getString(R.string.evp),
            ResourceHelper.getString(R.string.np5),
            StringDecoder.decode(byteArrayOf(), 116),
            null,
            0,
            null,
            null,
            false,
            null,
            null,
            false,
            null,
            null
        )
    }

    override fun getIconRes(): Int {
        return R.drawable.q8z
    }
}
