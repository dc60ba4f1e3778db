/*
 * Builds the view model for a requested class by testing the listed classes in order; the first
 * match wins. Any other class throws IllegalArgumentException with a message ending in the class
 * name.
 */
package app.traffic.monitor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.t.n.StringDecoder

class ViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A listed class matches when it is modelClass itself or a subtype of it. If modelClass is
        // a supertype, the earliest listed subtype is built.
        return (when {
            modelClass.isAssignableFrom(ModeViewModel::class.java) -> ModeViewModel()
            modelClass.isAssignableFrom(ToggleViewModel::class.java) -> ToggleViewModel()
            modelClass.isAssignableFrom(BaseToggleViewModel::class.java) -> BaseToggleViewModel()
            modelClass.isAssignableFrom(TrafficViewModel::class.java) -> TrafficViewModel()

            modelClass.isAssignableFrom(FlagViewModel::class.java) -> FlagViewModel()
            modelClass.isAssignableFrom(FlagViewModel::class.java) -> FlagViewModel()
            modelClass.isAssignableFrom(StatsViewModel::class.java) -> StatsViewModel()
            modelClass.isAssignableFrom(ProxyViewModel::class.java) -> ProxyViewModel()
            else -> throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 195) + modelClass.name)
        } as? T) as T
    }
}
