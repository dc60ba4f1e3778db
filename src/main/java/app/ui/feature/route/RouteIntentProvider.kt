package app.ui.feature.route

import android.content.Context
import android.content.Intent
import app.files.TextBuilders
import com.didi.drouter.annotation.Service
import com.app.route.LaunchActivity as RouteTargetActivity
import com.strings.codec.StringDecoder
import app.databinding.layout.UriOpener
import app.feature.intent.IntentFactory

@Service(cache = 2, function = [IntentFactory::class])
class RouteIntentProvider : IntentFactory {
    override fun createIntent(context: Context, charge: Int): Intent? {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 66))
            .append(context.packageName)
        val scheme = TextBuilders.appendAndBuild(byteArrayOf(), 115, builder, charge)
        return UriOpener(RouteConfig.current)
            .buildIntent(scheme, context.applicationContext)
            ?.apply {
                action = "$charge-${System.currentTimeMillis()}"
                setClass(context, RouteTargetActivity::class.java)
            }
    }
}
