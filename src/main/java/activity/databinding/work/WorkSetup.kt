/*
 * Initializes WorkManager with a default configuration when it is not yet initialized.
 */
package activity.databinding.work

import androidx.work.Configuration
import androidx.work.WorkManager
import app.base.ui2.AppResources

/** 确保 WorkManager 已初始化 */
object WorkSetup {

    @JvmStatic
    fun setup() {
        val context = AppResources.getApplication()
        try {
            // getInstance throws IllegalStateException when WorkManager has not been initialized,
            // which leads to the initialize call below.
            WorkManager.getInstance(context)
        } catch (e: IllegalStateException) {
            WorkManager.initialize(context, Configuration.Builder().build())
        }
    }
}
