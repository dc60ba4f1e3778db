package app.ui.click

import android.view.View
import com.dalbero.screens.ToolbarActivity

/**
 * Click listener that triggers the back navigation of [activity].
 */
@Suppress("unused")
class BackPressListener(private val activity: ToolbarActivity) : View.OnClickListener {
  override fun onClick(v: View) = activity.onBackPressed()
}
