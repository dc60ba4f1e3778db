/*
 * Supplies a promo card with a fixed CleanConfig and icon whose tap action decodes a route string
 * and passes it to openRoute with the caller's Context. It mirrors ContextBannerCard apart from
 * comparator 37, its decoder arguments and its icon.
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

class HelpBannerCard : FeatureController() {

    /**
     * Rebuilt on every call; visible comes from Base64Decryptor here, where ContextBannerCard uses
     * StringDecoder.
     */
    override fun createConfig(): CleanConfig = CleanConfig(
        comparator = 37,
        key = "",
        url = StringDecoder.decode(byteArrayOf(), 138),
        visible = Base64Decryptor.decrypt(byteArrayOf(), 185),
        surfaceBound = "",
        eglSurface = StringDecoder.decode(byteArrayOf(), 120),
        hardLimit = "",
        label = "",
        surface = "",
        mode = CardPlacement.DEFAULT,
        handler = SpanStyler.MessageBuilder.build(
            Base64Decryptor.decrypt(byteArrayOf(), 38),
            "",
            30,
            Color.parseColor(Base64Decryptor.decrypt(byteArrayOf(), 139)),
            true
        )
    )

    override fun checkAndRequest(context: Context): Boolean {
        val route = StringDecoder.decode(byteArrayOf(), 101)
        openRoute(context, route)
        // Always true, whatever openRoute does.
        return true
    }

    override fun getIconRes(): Int = R.drawable.s49
}
