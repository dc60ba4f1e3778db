/*
 * Supplies a promo card with a fixed CleanConfig and icon; checkAndRequest decodes a route string
 * and hands it with the caller's Context to openRoute. Its config has the same shape as the other
 * route-opening cards, with comparator 36.
 */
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

    /**
     * Color.parseColor throws IllegalArgumentException if the decoded colour text is not a format
     * it accepts, so a bad value makes this call fail.
     */
    override fun createConfig(): CleanConfig = CleanConfig(
        comparator = 36,
        key = "",
        url = StringDecoder.decode(byteArrayOf(), 235),
        visible = Base64Decryptor.decrypt(byteArrayOf(), 46),
        surfaceBound = "",
        eglSurface = StringDecoder.decode(byteArrayOf(), 0),
        hardLimit = "",
        label = "",
        surface = "",
        mode = CardPlacement.DEFAULT,
        handler = SpanStyler.MessageBuilder.build(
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
