/*
 * Creates a SpeedTestViewModel when that class is assignable to the requested class, and throws
 * IllegalArgumentException for any other request.
 */
package app.feature.list.repository

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.t.n.x

class DownloadViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClazz: Class<T>): T {
        if (modelClazz.isAssignableFrom(SpeedTestViewModel::class.java)) {
            return SpeedTestViewModel() as T
        } else {
            throw IllegalArgumentException("6Mvq9/SBxeghxRKt94KNmn6e2Y/YMK5c3oIt7sBeNkA=".x())
        }
    }
}
