package app.main.util.view

import android.view.View
import app.ads.startup.clicksListener

/** The throttled click (one in half a second) under the name the list holders call it. */
fun View.setOnClick(listener: View.OnClickListener) = clicksListener(listener)
