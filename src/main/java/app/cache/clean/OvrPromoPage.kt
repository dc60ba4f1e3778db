package app.cache.clean

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.actions.FragmentNavigator
import app.config.network.Banner
import app.config.network.CardPlacement
import app.config.network.CleanConfig
import app.config.network.Point2
import app.decode.Base64Decryptor
import app.download.model.Acceptor
import app.feature.lottietoggle.LottieToggleFragment
import app.popup.FeatureController
import com.lorbenix.android.R
import com.t.n.StringDecoder

open class OvrPromoPage : FeatureController() {
    override fun showDefault(activity: FragmentActivity, container: ViewGroup, acceptor: Acceptor<Boolean>) {
        val lottieFragment = LottieToggleFragment.create(acceptor)
        FragmentNavigator
            .addFragment(activity.supportFragmentManager, lottieFragment, container.id)
    }

    override fun createConfig(): CleanConfig {
        return CleanConfig(
            9,
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 15),
            StringDecoder.decode(byteArrayOf(), 104),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 224),
            StringDecoder.decode(byteArrayOf(), 135),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 30),
            StringDecoder.decode(byteArrayOf(), 242),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 45),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 254),
            null,
            0,
            CardPlacement.STANDARD,
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 212),
            false,
            null,
            null,
            true,
            null,
            null
        )
    }

    override fun getDefaultCodes(): MutableList<Int>? {
        val codes = super.getDefaultCodes()
        codes?.addAll(arrayListOf<Int>(9))
        return codes
    }

    override fun getIconRes(): Int {
        return R.drawable.uyu
    }

    override fun getPrimaryConfig(): Banner {
        return Banner("", R.raw.ovr, null, Point2(0, 27), null)
    }
}
