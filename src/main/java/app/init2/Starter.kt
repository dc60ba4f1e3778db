package app.init2

import android.app.Application
import app.events.tracker.TaskManager
import app.sync.startup.SyncController
import app.track.api.Tracker
import app.net.client.NetworkClient.StampRecord
import java.util.concurrent.atomic.AtomicBoolean

object Starter {
    private val initialized = AtomicBoolean(false)
    private val started = AtomicBoolean(false)

    lateinit var application: Application
    lateinit var config: Tracker

    val startedFlag: AtomicBoolean
        get() = started

    fun init(application: Application) {
        if (initialized.compareAndSet(false, true)) {
            this.application = application
            TaskManager.instance.flushPending()
        }
    }

    fun start(config: Tracker) {
        if (started.compareAndSet(false, true)) {
            this.config = config
            StampRecord.init(application)
            SyncController.stop()
            SyncController.start()
        }
    }
}
