package app.ui.feature.route

import android.net.Uri
import io.reactivex.rxjava3.functions.Consumer

/** The route links' settings: [current] takes a link that no activity opened (a built intent opens none). */
object RouteConfig {
    val current: Consumer<Uri> = Consumer { }
}
