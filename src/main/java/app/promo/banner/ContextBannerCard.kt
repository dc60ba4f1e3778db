/*
 * Supplies a promo card whose CleanConfig, icon and tap behaviour are all fixed in code. The base
 * FeatureController decides when createConfig, checkAndRequest and getIconRes are called;
 * checkAndRequest decodes its route and hands it to openRoute with the caller's Context.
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

class ContextBannerCard : FeatureController() {

    /**
     * A fresh CleanConfig is built on every call, so nothing here is cached between requests.
     */
    override fun createConfig(): CleanConfig = CleanConfig(
        comparator = 38,
        key = "",
        url = StringDecoder.decode(byteArrayOf(), 145),
        visible = StringDecoder.decode(byteArrayOf(), 1),
        surfaceBound = "",
        eglSurface = StringDecoder.decode(byteArrayOf(), 219),
        hardLimit = "",
        label = "",
        surface = "",
        mode = CardPlacement.DEFAULT,
        handler = SpanStyler.MessageBuilder.build(
            Base64Decryptor.decrypt(byteArrayOf(), 82),
            "",
            30,
            Color.parseColor(Base64Decryptor.decrypt(byteArrayOf(), 130)),
            true
        )
    )

    override fun checkAndRequest(context: Context): Boolean {
        val route = Base64Decryptor.decrypt(byteArrayOf(), 30)
        openRoute(context, route)
        // Returned unconditionally; no check runs before openRoute.
        return true
    }

    override fun getIconRes(): Int = R.drawable.p90
}
