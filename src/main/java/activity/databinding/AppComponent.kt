/*
 * Read-only view of the Activity tracker: current Activity, last pause time, lifecycle counts,
 * foreground state and an observable resumed count.
 */
package activity.databinding

import android.app.Activity
import androidx.lifecycle.LiveData

/** Activity 跟踪器对外的接口 */
interface AppComponent {
    fun getCurrentActivity(): Activity?
    fun getLastPausedTime(): Long
    fun getCreatedCount(): Int
    fun getResumedCount(): Int
    fun getSpecialCount(): Int
    fun isForeground(): Boolean
    fun getResumedCountLiveData(): LiveData<Int>
}
