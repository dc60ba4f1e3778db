package app.notification;

import android.widget.RemoteViews;

/**
 * Declares what a notification source supplies: an id, RemoteViews content, and a channel name and
 * id.
 */
public interface NotificationInfo {
    int getNotificationId();

    RemoteViews getContentView();

    String getChannelName();

    String getChannelId();
}
