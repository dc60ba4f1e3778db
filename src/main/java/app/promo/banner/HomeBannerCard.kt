/*
 * Supplies a promo card with a fixed CleanConfig and icon; checkAndRequest decodes a route and
 * opens it through openRoute using the caller's Context. Unlike the other route-opening cards, it
 * gives the handler's MessageBuilder a second decoded string instead of a literal.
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

class HomeBannerCard : FeatureController() {

    /**
     * All three handler strings, including the colour given to Color.parseColor, come from
     * StringDecoder here.
     */
    override fun createConfig(): CleanConfig = CleanConfig(
        comparator = 34,
        key = "",
        url = StringDecoder.decode(byteArrayOf(), 187),
        visible = Base64Decryptor.decrypt(byteArrayOf(), 228),
        surfaceBound = "",
        eglSurface = StringDecoder.decode(byteArrayOf(), 71),
        hardLimit = "",
        label = "",
        surface = "",
        mode = CardPlacement.DEFAULT,
        handler = SpanStyler.MessageBuilder.build(
            StringDecoder.decode(byteArrayOf(), 13),
            StringDecoder.decode(byteArrayOf(), 126),
            30,
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 38)),
            true
        )
    )

    override fun checkAndRequest(context: Context): Boolean {
        val route = Base64Decryptor.decrypt(byteArrayOf(), 176)
        openRoute(context, route)
        // Always true.
        return true
    }

    override fun getIconRes(): Int = R.drawable.h5r
}
