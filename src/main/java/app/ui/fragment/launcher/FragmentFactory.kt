package app.ui.fragment.launcher

import androidx.fragment.app.Fragment
import app.config.model.AppHolder as ConfigRoute
import app.fetch.request.StateObserver
import app.ui.fragment2.PageFragment

/** Creates the ad page of a placement for a page router: the page shows the placement's ad and reports its states. */
object FragmentFactory {
    @JvmStatic
    fun create(key: String, route: ConfigRoute, observer: StateObserver): Fragment =
        PageFragment.newInstance(key, observer)
}
