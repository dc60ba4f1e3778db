package app.ads.startup

import android.view.View
import java.util.concurrent.TimeUnit

fun View.clicks(block: (View) -> Unit) {
    clicks()
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe { block(this) }
}

fun View.clicksListener(listener: View.OnClickListener) {
    clicks()
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe { listener.onClick(this) }
}

/** The same throttled click, under the name the list items call it. */
fun View.onClick(block: (View) -> Unit) = clicks(block)
