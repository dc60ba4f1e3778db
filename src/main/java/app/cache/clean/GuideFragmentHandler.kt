package app.cache.clean

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.actions.FragmentNavigator
import app.config.network.AdVariant
import app.config.network.Banner
import app.config.network.CardPlacement
import app.config.network.CleanConfig
import app.config.network.Point2
import app.decode.Base64Decryptor
import app.download.model.Acceptor
import app.permission.writesettings.AppChooserDialog
import app.permission.writesettings.LottieFragment
import app.popup.FeatureController
import com.lorbenix.android.R
import com.t.n.StringDecoder

class GuideFragmentHandler : FeatureController() {
    override fun showFragment(activity: FragmentActivity, group: ViewGroup, variant: AdVariant) {
        FragmentNavigator.addFragment(activity.supportFragmentManager, AppChooserDialog(), group.id)
    }

    override fun getPrimaryConfig(): Banner {
        return Banner(
            "", R.raw.n2b, null,Point2(0,68),
            Point2(68,114)
        )
    }

    override fun showDefault(
        activity: FragmentActivity,
        group: ViewGroup,
        acceptor: Acceptor<Boolean>
    ) {
        val fragment = LottieFragment.newInstance(acceptor)
        FragmentNavigator.addFragment(activity.supportFragmentManager, fragment, group.id)
    }

    override fun createConfig(): CleanConfig {
        return CleanConfig(
            15,
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),249),
            StringDecoder.decode(byteArrayOf(),112),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),91), "",
            StringDecoder.decode(byteArrayOf(),199),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),88), "",
            StringDecoder.decode(byteArrayOf(),175), null, 0,
            CardPlacement.PRIMARY,
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),139),
        )
    }

    override fun getDefaultCodes(): MutableList<Int>? {
        val list = super.getDefaultCodes()
        val codes = arrayListOf(
            15,
        )
        list?.addAll(codes)
        return list
    }

    override fun getIconRes(): Int {
        return R.drawable.qu8
    }

    override fun needsRefresh(): Boolean {
        return true
    }
}
