package app.cache.loader

import app.download.impl.UsageScanTask
import app.storage.scan.LocalFileSource

/** Makes the scan jobs of the clean features. */
object CoroutineHelper {

    /** The scan of the installed apps' cache folders (job 16, the id its task gives what it finds). */
    fun createLoader(): PlaylistLoader = PlaylistLoader(16, listOf(UsageScanTask()))

    /** The welcome step's first scan: the installed apps' cache folders. */
    fun createPrimaryRequest(): PlaylistLoader = createLoader()

    /** Its second scan: the files of the app's own folder (job 4, the id that scan gives what it finds). */
    fun createSecondaryRequest(): PlaylistLoader = PlaylistLoader(4, listOf(LocalFileSource()))
}
