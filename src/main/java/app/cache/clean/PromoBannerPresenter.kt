/*
 * Provides one promo feature for FeatureController: a Banner layout, a CleanConfig built from
 * encoded strings, an icon, and the fragments to show. Both show methods put a fragment into the
 * caller's container through FragmentNavigator. The default path also hands the caller's back
 * handler to that fragment. The AdVariant path ignores its data. The value 14 is used both as the
 * config's primaryId and as the code this feature adds to the default list.
 */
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
            imageUrl = "",
            localDrawableRes = R.raw.n1m,
            topImageSize = Point2(0, 23),
            bottomBtnSize = Point2(23, 116),
            bottomTvSize = null
        )
    }

    override fun showDefault(
        activity: FragmentActivity,
        container: ViewGroup,
        backHandler: Acceptor<Boolean>
    ) {
        // The back handler goes only to the fragment's factory; this presenter keeps no reference
        // to it.
        val defaultFragment = ItemListFragment.newInstance(backHandler)
        // The fragment is placed by the container's view id, so that container must carry an id
        // the activity's fragment manager can resolve.
        FragmentNavigator.instance.addFragment(
            activity.supportFragmentManager,
            defaultFragment,
            container.id
        )
    }

    override fun createConfig(): CleanConfig {
        // Each text field is decoded on every call from a byte array and token. The message bolds
        // the first match of the decoded target at 30sp. Its color is parsed from another decoded
        // string, so Color.parseColor throws if that string is not a valid color.
        return CleanConfig(
            primaryId = 14,
            toolbarTitle = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), token = 25),
            actionButtonText = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), token = 132),
            exitConfirmTitle = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), token = 235),
            exitConfirmConfirm = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), token = 148),
            appId = StringDecoder.decode(byteArrayOf(), token = 177),
            imageKey = StringDecoder.decode(byteArrayOf(), token = 57),
            encryptKey = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), token = 185),
            locKey = StringDecoder.decode(byteArrayOf(), token = 226),
            placement = CardPlacement.PRIMARY,
            message = SpanStyler.instance.applyStylesToFirstMatch(
                fullText = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), token = 203),
                target = StringDecoder.decode(byteArrayOf(), token = 1),
                textSizeSp = 30,
                textColor = Color.parseColor(
                    Base64Decryptor.decodeBase64Decrypt(
                        byteArrayOf(),
                        token = 89
                    )
                ),
                isBold = true
            )
        )
    }

    // Appends this feature's code to the parent's list in place.
    override fun getDefaultCodes(): MutableList<Int>? {
        val codes = super.getDefaultCodes()
        // When the parent list is null, nothing is added and null is returned. A parent list that
        // already holds 14 gets a second copy.
        codes?.addAll(arrayListOf(14))
        return codes
    }

    override fun getIconRes(): Int = R.drawable.gmy

    override fun showFragment(activity: FragmentActivity, container: ViewGroup, data: AdVariant) {
        // The AdVariant data is not read, and a new ItemsFragment is built on each call.
        FragmentNavigator.instance.addFragment(
            activity.supportFragmentManager,
            ItemsFragment(),
            container.id
        )
    }
}
