package app.base.data.store

import app.popup.FeatureManager

/** Whether the app runs in its limited mode (fewer features offered, no result-page recommendations). */
object AppStatus {
    @JvmStatic
    fun isLimited(): Boolean = FeatureManager.getInstance().appMode == FeatureManager.AppMode.LIMITED
}
