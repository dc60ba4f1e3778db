package app.download

import app.download.impl.UsageScanTask
import app.download.task.BaseTask

/** Hands out the cache scanner that the cleaning steps scan and clear app caches with. */
object CoroutineScopeHolder {

    /** A new scanner over the caches of the installed apps. */
    @JvmStatic
    fun obtainStore(): BaseTask = UsageScanTask()
}
