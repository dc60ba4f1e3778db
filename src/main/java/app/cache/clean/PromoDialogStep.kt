package app.cache.clean

import android.graphics.Color
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.actions.FragmentNavigator
import app.config.network.AdVariant
import app.config.network.Banner
import app.config.network.CleanConfig
import app.config.network.Point2
import app.download.model.Acceptor
import app.feature.list.repository.RechargeFragment
import app.net.util.SpanStyler
import app.popup.AppConfig
import app.popup.FeatureController
import app.summary.ui.SummaryFragment
import app.ui.text.spans.ResourceHelper
import app.files.TextBuilders as DecodedStrings
import app.decode.Base64Decryptor
import com.lorbenix.android.R
import com.t.n.StringDecoder

class PromoDialogStep : FeatureController() {

    override fun loadAndSortCodes(): List<Int>? {
        // In random mode a single code is picked from the shuffled list
        val result =
            if (!AppConfig.AppSettings.getInstance().isRandomCodeEnabled()) {
                super.loadAndSortCodes()
            } else {
                getDefaultCodes()?.shuffled()?.take(1)
            }

        return result
    }

    override fun getPrimaryConfig(): Banner = Banner(
        "",
        R.raw.f0a,
        Point2(0, 33), Point2(33, 52), Point2(52, 69)
    )

    override fun getDisplayName(): String = StringDecoder.decode(
        byteArrayOf(), 241
    )

    override fun getDefaultCodes(): MutableList<Int>? {
        return super.getDefaultCodes().also {
            it?.addAll(
                arrayListOf(
                    12
                )
            )
        }
    }

    override fun createConfig(): CleanConfig {
        val secret = Base64Decryptor.decodeBase64Decrypt(
            byteArrayOf(), 255
        )

        val text0 = ResourceHelper.getString2(R.string.fww)
        val text1 = ResourceHelper.getString2(R.string.iop)
        val text2 = StringDecoder.decode(byteArrayOf(), 221)
        val text3 = ResourceHelper.getString2(R.string.vmp)
        val text4 = ResourceHelper.getString2(R.string.i45)
        val builder = StringBuilder()
            .append(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 165)
            )
            .append((10..20).random())
        val text5 = DecodedStrings.appendDecodedOnly(
            byteArrayOf(), 220, builder
        )
        val text6 =
            Base64Decryptor.decodeBase64Decrypt(
                byteArrayOf(), 212
            )
        val text7 = ResourceHelper.getString2(R.string.bkk)
        val text8 = ResourceHelper.getString2(R.string.h7z)
        val colorAccent = Color.parseColor(
            StringDecoder.decode(
                byteArrayOf(), 198
            )
        )
        val formattedString =
            SpanStyler.applyAllStyles(text7, arrayOf(text8), colorAccent, true)

        val delayValue = 12

        return CleanConfig(
            delayValue,
            secret,
            text0,
            text1,
            text2,
            text3,
            text4,
            text5,
            text6,
            handler = formattedString,
            enabled = true,
        )
    }

    override fun getIconRes(): Int {
        return R.drawable.zfd
    }

    override fun showWithCallback(
        activity: FragmentActivity,
        group: ViewGroup,
        callback: Acceptor<Boolean>
    ) {
        callback.accept(true)
    }

    override fun showSecondary(
        activity: FragmentActivity,
        group: ViewGroup,
        callback: Acceptor<Boolean>
    ) {
        callback.accept(true)
    }

    override fun showFragment(
        activity: FragmentActivity,
        group: ViewGroup,
        adVariant: AdVariant
    ) {
        FragmentNavigator.addFragment(activity.supportFragmentManager, SummaryFragment(), group.id)
    }

    override fun showDefault(
        activity: FragmentActivity,
        group: ViewGroup,
        callback: Acceptor<Boolean>
    ) {
        FragmentNavigator.addFragment(
            activity.supportFragmentManager,
            RechargeFragment.newInstance(callback),
            group.id
        )
    }

    override fun showFragmentIfNeeded(
        activity: FragmentActivity,
        group: ViewGroup,
        adVariant: AdVariant
    ) {
        super.showFragmentIfNeeded(activity, group, adVariant)
    }
}
