/*
 * Holds the listeners and passes one Activity and a flag to each of them in the order they were
 * added.
 */
package activity.databinding

import android.app.Activity
import activity.databinding.listener.AppListener
import java.util.concurrent.CopyOnWriteArrayList

/** AppInitializer 的监听者列表 */
class AppHolder {

    private val listeners = CopyOnWriteArrayList<AppListener>()

    /**
     * addIfAbsent returns false for a listener already present, so it is never notified twice.
     */
    fun addListener(listener: AppListener): Boolean = listeners.addIfAbsent(listener)

    fun removeListener(listener: AppListener): Boolean = listeners.remove(listener)

    fun dispatch(activity: Activity, value: Boolean) {
        // The loop walks a snapshot, so listeners added or removed during a dispatch do not change
        // that dispatch.
        for (listener in listeners) {
            listener.onNotify(activity, value)
        }
    }
}
