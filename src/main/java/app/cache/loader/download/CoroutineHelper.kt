package app.cache.loader.download

import app.download.impl.UsageScanTask
import app.download.task.BaseTask

/** Makes the scan tasks of the clean steps. */
object CoroutineHelper {

    object CoroutineScopeHolder {
        /** A scan of the installed apps' cache folders (matched against the junk patterns by package name). */
        @JvmStatic
        fun createTask(): BaseTask = UsageScanTask()
    }
}
