package app.promo.banner

import android.content.Context
import android.graphics.Color
import com.lorbenix.android.R
import com.text.codec.StringDecoder
import app.ads.startup.openRoute
import app.config.network.CardPlacement
import app.config.network.CleanConfig
import app.decode.Base64Decryptor
import app.net.util.SpanStyler
import app.popup.FeatureController

class OffersBannerCard : FeatureController() {

    override fun createConfig(): CleanConfig = CleanConfig(
        advId = 36,
        advTitle = "",
        advDeepScheme = StringDecoder.decode(byteArrayOf(), 235),
        advDescription = Base64Decryptor.decrypt(byteArrayOf(), 46),
        advRoute = "",
        advCta = StringDecoder.decode(byteArrayOf(), 0),
        advPkgName = "",
        advClassName = "",
        advIconUrl = "",
        placement = CardPlacement.DEFAULT,
        leftTitle = SpanStyler.MessageBuilder.build(
            StringDecoder.decode(byteArrayOf(), 82),
            "",
            30,
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 241)),
            true
        )
    )

    override fun checkAndRequest(context: Context): Boolean {
        val route = StringDecoder.decode(byteArrayOf(), 192)
        openRoute(context, route)
        return true
    }

    override fun getIconRes(): Int = R.drawable.l77
}
