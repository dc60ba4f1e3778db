package app.cache.loader

import app.download.impl.UsageScanTask

/** Makes the scan jobs of the clean features. */
object CoroutineHelper {

    /** The scan of the installed apps' cache folders (job 16, the id its task gives what it finds). */
    fun createLoader(): PlaylistLoader = PlaylistLoader(16, listOf(UsageScanTask()))
}
