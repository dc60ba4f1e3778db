package app.ui.binder

import android.widget.RemoteViews
import app.fragment.FragmentUtils
import app.binding2.DateUtils
import app.binding2.WidgetHelper
import com.lorbenix.android.R
import java.util.Calendar

/**
 * Fills the widget with the current time and date and with the first and last visible item.
 */
object WidgetTimeUpdater : (RemoteViews) -> Unit {

    override fun invoke(remoteViews: RemoteViews) {
        val date = Calendar.getInstance().time.time

        // Update time and date
        remoteViews.setTextViewText(R.id.kj2, DateUtils.formatTimestamp(date))
        remoteViews.setTextViewText(R.id.kfs, DateUtils.formatDate(date))

        // Get visible items
        val visibleItems = WidgetHelper.getVisibleItems()

        if (visibleItems.isNotEmpty()) {
            // Update the first and the last visible item
            val item1 = visibleItems.first()
            remoteViews.setTextViewText(R.id.k01, item1.name)
            remoteViews.setImageViewResource(R.id.rit, item1.iconRes)
            remoteViews.setOnClickPendingIntent(
                R.id.opw,
                WidgetHelper.createPendingIntent(FragmentUtils.application, item1.type)
            )

            val item2 = visibleItems.last()
            remoteViews.setTextViewText(R.id.deb, item2.name)
            remoteViews.setImageViewResource(R.id.vvh, item2.iconRes)
            remoteViews.setOnClickPendingIntent(
                R.id.wxu,
                WidgetHelper.createPendingIntent(FragmentUtils.application, item2.type)
            )

        }
    }
}
