/*
 * Forwards every click to the badge's clickAction, whatever view was clicked.
 */
package app.web.listener

import android.view.View
import com.customview.CustomBadgeView

class BadgeClickListener(val badge: CustomBadgeView) : View.OnClickListener {

    override fun onClick(v: View?) {
        badge.clickAction.invoke()
    }
}
