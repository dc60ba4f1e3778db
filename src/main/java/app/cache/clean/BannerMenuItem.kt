package app.cache.clean

import android.graphics.Color
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.download.model.Acceptor
import app.countdown.viewmodel.AnimatedStepFragment
import app.popup.FeatureController
import app.config.network.Banner
import app.config.network.CardPlacement
import app.config.network.CleanConfig
import app.config.network.Point2
import app.actions.FragmentNavigator
import app.decode.Base64Decryptor
import app.net.util.SpanStyler
import com.lorbenix.android.R
import com.strings.codec.StringDecoder

class BannerMenuItem : FeatureController() {
    override fun getPrimaryConfig(): Banner {
        return Banner(
            title = "",
            priority = R.raw.u5d,
            primary = null,
            secondary = Point2(0, 31),
            null
        )
    }

    override fun showDefault(
        activity: FragmentActivity,
        parent: ViewGroup,
        callback: Acceptor<Boolean>
    ) {
        val fragment = AnimatedStepFragment.create(callback)
        FragmentNavigator.instance
            .addFragment(activity.supportFragmentManager, fragment, parent.id)
    }

    override fun createConfig(): CleanConfig {
        return CleanConfig(
            11,
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 140),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 122),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 44),
            "",
            StringDecoder.decode(byteArrayOf(), 86),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 201),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 20),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 42),
            mode = CardPlacement.DEFAULT,
            handler = SpanStyler.applyStylesToFirstMatch(
                str = StringDecoder.decode(byteArrayOf(), 18),
                word = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 226),
                size = 30,
                color = Color.parseColor(
                    Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 254)
                ),
                bold = true
            )
        )
    }

    override fun getDefaultCodes(): MutableList<Int>? {
        return super.getDefaultCodes()
            ?.apply { addAll(arrayListOf(11)) }
    }

    override fun getIconRes(): Int {
        return R.drawable.xcd
    }
}
