package app.cache.clean

import android.graphics.Color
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
import app.net.util.SpanStyler
import app.popup.FeatureController
import app.scan.viewmodel.ItemListFragment
import app.scan.viewmodel.ItemsFragment
import com.lorbenix.android.R
import com.t.n.StringDecoder

class PromoBannerPresenter : FeatureController() {

    override fun getPrimaryConfig(): Banner {
        return Banner(
            title = "",
            priority = R.raw.n1m,
            primary = Point2(0, 23),
            secondary = Point2(23, 116),
            tertiary = null
        )
    }

    override fun showDefault(
        activity: FragmentActivity,
        container: ViewGroup,
        backHandler: Acceptor<Boolean>
    ) {
        val defaultFragment = ItemListFragment.newInstance(backHandler)
        FragmentNavigator.instance.addFragment(
            activity.supportFragmentManager,
            defaultFragment,
            container.id
        )
    }

    override fun createConfig(): CleanConfig {
        return CleanConfig(
            comparator = 14,
            key = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 25),
            url = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 132),
            visible = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 235),
            surfaceBound = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 148),
            eglSurface = StringDecoder.decode(byteArrayOf(), 177),
            hardLimit = StringDecoder.decode(byteArrayOf(), 57),
            label = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 185),
            surface = StringDecoder.decode(byteArrayOf(), 226),
            mode = CardPlacement.PRIMARY,
            handler = SpanStyler.applyStylesToFirstMatch(
                str = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 203),
                word = StringDecoder.decode(byteArrayOf(), 1),
                size = 30,
                color = Color.parseColor(
                    Base64Decryptor.decodeBase64Decrypt(
                        byteArrayOf(),
                        89
                    )
                ),
                bold = true
            )
        )
    }

    // Appends this feature's code to the parent's list in place.
    override fun getDefaultCodes(): MutableList<Int>? {
        val codes = super.getDefaultCodes()
        codes?.addAll(arrayListOf(14))
        return codes
    }

    override fun getIconRes(): Int = R.drawable.gmy

    override fun showFragment(activity: FragmentActivity, container: ViewGroup, data: AdVariant) {
        FragmentNavigator.instance.addFragment(
            activity.supportFragmentManager,
            ItemsFragment(),
            container.id
        )
    }
}
