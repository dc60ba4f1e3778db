package app.timer.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.time.sync.SessionTracker as TimeRecords

/** The session clock that the app's startup sets going: its fallback time record, then a network time sync. */
object SessionTracker {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Makes sure the fallback time record stands; the job it returns, once started, syncs the records to the server time. */
    fun ensureFallbackState(): Job {
        val records = TimeRecords.getInstance()
        records.ensureFallbackState()
        return scope.launch(start = CoroutineStart.LAZY) { records.adjustForDelay() }
    }
}
