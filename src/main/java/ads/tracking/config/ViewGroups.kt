package ads.tracking.config

import android.view.View

/**
 * Holds a root view and two lists of views.
 */
data class ViewGroups(
    val view: View,
    val firstViews: List<View>,
    val secondViews: List<View>
)
