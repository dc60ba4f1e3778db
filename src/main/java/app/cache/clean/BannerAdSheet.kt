package app.cache.clean

import android.graphics.Color
import android.text.SpannableString
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.actions.FragmentNavigator
import app.config.network.AdVariant
import app.config.network.CleanConfig
import app.config.network.RankedItem
import app.decode.Base64Decryptor
import app.download.model.Acceptor
import app.files.TextBuilders
import app.popup.FeatureController
import app.summary.ui.ItemListFragment
import app.timer.progress.viewmodel.ProgressListFragment
import app.ui.text.spans.SpanFormatter
import com.lorbenix.android.R
import com.text.codec.StringDecoder
import kotlin.random.Random

class BannerAdSheet : FeatureController() {

    override fun getDefaultCodes(): MutableList<Int>? {
        return super.getDefaultCodes()?.apply { addAll(listOf(19)) }
    }

    override fun getIconRes(): Int {
        return R.drawable.rfw
    }

    override fun createConfig(): CleanConfig {
        val challenge = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 0xCF)
        val reviewTitle = StringDecoder.decode(byteArrayOf(), 0xD0)
        val reviewBody = StringDecoder.decode(byteArrayOf(), 0xE7)
        val successTitle = StringDecoder.decode(byteArrayOf(), 0x75)
        val successBody = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 0x6E)
        val promptBody = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 0x6A)
        val randomCount = (10..20).random(Random)
        val builder = StringBuilder()
            .append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 0xBD))
            .append(randomCount)
        val checkingSubtitle = TextBuilders.appendDecodedRet(byteArrayOf(), 0x1D, builder)
        val upgradeTitle = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 0x80)
        val upgradeDescription: SpannableString = SpanFormatter.formatPartSizeColorBold(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 0x1F),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 0xA5),
            0x1E,
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 0x7E)),
            true
        )
        return CleanConfig(
            comparator = 19,
            key = challenge,
            url = reviewTitle,
            visible = reviewBody,
            surfaceBound = successTitle,
            eglSurface = successBody,
            hardLimit = promptBody,
            label = checkingSubtitle,
            surface = upgradeTitle,
            handler = upgradeDescription,
            enabled = true
        )
    }

    override fun showDefault(activity: FragmentActivity, container: ViewGroup, action: Acceptor<Boolean>) {
        val fragment = ProgressListFragment.newInstance(action)
        FragmentNavigator.addFragment(activity.supportFragmentManager, fragment, container.id)
    }

    override fun showFragment(activity: FragmentActivity, container: ViewGroup, variant: AdVariant) {
        FragmentNavigator.addFragment(activity.supportFragmentManager, ItemListFragment(), container.id)
    }

    var entries: List<RankedItem>? = null

    override fun showWithCallback(
        activity: FragmentActivity,
        container: ViewGroup,
        callback: Acceptor<Boolean>
    ) {
        callback.accept(true)
    }

    override fun showSecondary(
        activity: FragmentActivity,
        container: ViewGroup,
        callback: Acceptor<Boolean>
    ) {
        callback.accept(true)
    }
}
