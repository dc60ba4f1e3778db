package app.promo.banner

import android.graphics.Color
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.lorbenix.android.R
import com.text.codec.StringDecoder
import app.actions.FragmentNavigator
import app.config.network.AdVariant
import app.config.network.CardPlacement
import app.config.network.CleanConfig
import app.decode.Base64Decryptor
import app.download.model.Acceptor
import app.net.util.SpanStyler
import app.popup.FeatureController
import app.ui.onboarding.OnboardingFragment
import app.ui.prompt.PromptFragment

/**
 * [FragmentBannerCard] — баннер-карта, которая показывает свой фрагмент
 * (например, [OnboardingFragment]) в переданном контейнере.
 *
 * @see FeatureController Базовый контроллер промо-карт
 */
class FragmentBannerCard : FeatureController() {

    override fun createConfig(): CleanConfig = CleanConfig(
        comparator = 30,
        key = Base64Decryptor.decrypt(byteArrayOf(), 120),
        url = StringDecoder.decode(byteArrayOf(), 208),
        visible = StringDecoder.decode(byteArrayOf(), 124),
        surfaceBound = "",
        eglSurface = StringDecoder.decode(byteArrayOf(), 1),
        hardLimit = "",
        label = "",
        surface = "",
        mode = CardPlacement.DEFAULT,
        handler = SpanStyler.MessageBuilder.build(
            Base64Decryptor.decrypt(byteArrayOf(), 148),
            StringDecoder.decode(byteArrayOf(), 111),
            30,
            Color.parseColor(Base64Decryptor.decrypt(byteArrayOf(), 171)),
            true
        ),
        enabled = false
    )

    override fun showFragment(activity: FragmentActivity, container: ViewGroup, variant: AdVariant) {
        val fm = activity.supportFragmentManager
        val fragment = OnboardingFragment.create(Acceptor { })

        // Добавляем фрагмент в контейнер карточки
        FragmentNavigator.addFragment(fm, fragment, container.id)
    }


    override fun getIconRes(): Int = R.drawable.h6s

    override fun needsRefresh(): Boolean = true

    override fun showWithCallback(
        activity: FragmentActivity,
        container: ViewGroup,
        callback: Acceptor<Boolean>
    ) {
        // Для этой карточки ничего не делает
    }

    override fun showDefault(activity: FragmentActivity, container: ViewGroup, callback: Acceptor<Boolean>) {
        val fm = activity.supportFragmentManager
        val fragment = PromptFragment.create(callback)
        FragmentNavigator.addFragment(fm, fragment, container.id)
    }
}
