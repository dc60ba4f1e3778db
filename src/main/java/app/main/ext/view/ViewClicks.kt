package app.main.ext.view

import android.os.SystemClock
import android.view.View

private const val SAFE_CLICK_INTERVAL = 500L

/** Sets a click listener that ignores a second click within half a second. */
fun View.onSafeClick(action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= SAFE_CLICK_INTERVAL) {
            lastClick = now
            action(it)
        }
    }
}
