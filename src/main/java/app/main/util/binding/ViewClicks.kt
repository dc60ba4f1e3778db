package app.main.util.binding

import android.view.View
import app.ads.startup.clicks

/** The throttled click (one in half a second) under the name the ad list holder calls it. */
fun View.setOnClick(block: (View) -> Unit) = clicks(block)
