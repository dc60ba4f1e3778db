package app.cache.loader

import app.download.model.Section
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadOnIoDispatcher(
    private val section: Section,
    private val activity: ActivityHost
) {
    suspend fun invoke() {
        // Builds and posts the result on the IO dispatcher
        withContext(Dispatchers.IO) {
            PostResultAction(section, activity).invoke()
        }
    }
}
