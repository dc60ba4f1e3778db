/*
 * onStartCommand reads the shared notification settings on each start: without them the service
 * stops itself, otherwise it ensures the channel and runs in the foreground with an ongoing
 * custom-view notification.
 */
package com.lorbenix.android.web

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.binding2.WidgetHelper

/** The foreground service that holds the resident notification (its views come from [WidgetHelper.getSettings]). */
class EmptyTask : Service() {

    /**
     * Binding yields no binder, so the service is only started.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val info = WidgetHelper.getSettings()
        if (info == null) {
            stopSelf()
            return START_NOT_STICKY
        }
        // Channels exist only from API 26; re-creating an existing channel id just updates it.
        if (Build.VERSION.SDK_INT >= 26) {
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(info.channelId, info.channelName, NotificationManager.IMPORTANCE_LOW)
            )
        }
        val notification = NotificationCompat.Builder(this, info.channelId)
            .setSmallIcon(applicationInfo.icon)
            .setCustomContentView(info.contentView)
            .setOngoing(true)
            .build()
        startForeground(info.notificationId, notification)
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY
    }
}
