/*
 * Runs action only for clicks that come more than the interval after the previous accepted click.
 */
package app.ui.binding

import android.view.View
import java.util.concurrent.TimeUnit

class DebouncedClickListener(
    private val intervalMillis: Long = 500L,
    private val unit: TimeUnit = TimeUnit.MILLISECONDS,
    private var action: (View) -> Unit
) :
    View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // The interval is read in unit; at 500 ms, taps at t, t+300 and t+600 run the action
        // twice, at t and at t+600.
        if (now - lastClickTime > unit.toMillis(intervalMillis)) {
            lastClickTime = now
            action(v)
        }
    }
}
