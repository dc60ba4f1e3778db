package app.cache.clean

import android.graphics.Color
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.actions.FragmentNavigator
import app.config.network.Banner
import app.config.network.CardPlacement
import app.config.network.CleanConfig
import app.config.network.Point2
import app.config.network.Section
import app.config.network.SuspendAction
import app.decode.Base64Decryptor
import app.download.model.Acceptor
import app.net.util.SpanStyler
import app.popup.FeatureController
import app.ui.progress.wizard.AnimationStepFragment
import app.ui.text.spans.ResourceHelper
import com.lorbenix.android.R
import kotlinx.coroutines.delay

class PromoPage : FeatureController() {
    override fun getRequiredPermissions(): MutableList<String> {
        return arrayListOf<String>(
            ResourceHelper.getString(R.string.qjc),
            ResourceHelper.getString(R.string.m8e)
        )
    }

    override fun getExtraInfo(): Section {
        val actions: MutableList<SuspendAction> = ArrayList<SuspendAction>()
        actions.add(
            SuspendAction(ResourceHelper.getString(R.string.kh8)) { delay(700); true }
        )
        actions.add(
            SuspendAction(ResourceHelper.getString(R.string.tp6)) { delay(700); true }
        )
        actions.add(
            SuspendAction(ResourceHelper.getString(R.string.l8p)) { delay(700); true }
        )

        return Section(ResourceHelper.getString(R.string.gpw), "", actions)
    }

    override fun getPrimaryConfig(): Banner {
        return Banner("", R.raw.h2e, Point2(0, 63), Point2(0, 63), Point2(63, 93))
    }

    override fun showDefault(activity: FragmentActivity, container: ViewGroup, acceptor: Acceptor<Boolean>) {
        val fragment = AnimationStepFragment.newInstance(acceptor)
        FragmentNavigator
            .addFragment(activity.supportFragmentManager, fragment, container.id)
    }

    override fun createConfig(): CleanConfig {
        return CleanConfig(
            23,
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 247),
            ResourceHelper.getString(R.string.l3t),
            ResourceHelper.getString(R.string.avq),
            "",
            ResourceHelper.getString(R.string.qki),
            ResourceHelper.getString(R.string.w91),
            ResourceHelper.getString(R.string.ria),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 178),
            null,
            0,
            CardPlacement.HIGHLIGHTED,
            SpanStyler
                .applyStylesToFirstMatch(
                    ResourceHelper.getString(R.string.ydy),
                    ResourceHelper.getString(R.string.xsr),
                    30,
                    Color.parseColor(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 67)),
                    true
                ),
            false,
            null,
            null,
            true,
            null,
            null
        );
    }

    override fun getDefaultCodes(): MutableList<Int>? {
        val codes = super.getDefaultCodes()
        codes?.addAll(arrayListOf<Int>(23))
        return codes
    }

    override fun getIconRes(): Int {
        return R.drawable.gsp
    }
}
