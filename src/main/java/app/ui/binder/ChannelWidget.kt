/*
 * Supplies a fixed notification id, a channel id and name decoded from byte arrays, and a content
 * view built from layout p04 together with WidgetTimeUpdater.
 */
package app.ui.binder

import android.widget.RemoteViews
import app.binding2.WidgetHelper
import app.notification.NotificationInfo
import app.security.strings.codec.BytesDecoder
import com.didi.drouter.annotation.Service
import com.lorbenix.android.R
import com.t.n.StringDecoder

/**
 * Registered as a NotificationInfo service, so callers can find it through that interface.
 */
@Service(cache = 2, function = [NotificationInfo::class])
class ChannelWidget : NotificationInfo {
    override fun getNotificationId(): Int = 10011001

    override fun getChannelId(): String = BytesDecoder.decode(byteArrayOf(), 94)

    override fun getChannelName(): String = StringDecoder.decrypt(byteArrayOf(), 79)

    /**
     * WidgetTimeUpdater is passed along with the layout; WidgetHelper decides when it is applied
     * to the view.
     */
    override fun getContentView(): RemoteViews = WidgetHelper.createView(
        R.layout.p04,
        WidgetTimeUpdater
    )
}
