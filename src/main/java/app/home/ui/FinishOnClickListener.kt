/*
 * Click handler in function form that finishes the given activity, whatever view was clicked.
 */
package app.home.ui

import android.view.View
import com.beldevio.MediaPlayerActivity

class FinishOnClickListener(
    private val activity : MediaPlayerActivity
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        activity.finish()
    }
}
