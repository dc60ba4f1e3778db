/*
 * Defines what every fragment holder must supply: a route path, a request code, a page type, and
 * how to create or observe its fragments. It also keeps a mutable fragment and tag, and has
 * cacheable and attachable flags that default to true.
 */
package app.fragment.base

import androidx.fragment.app.Fragment
import app.analytics.events4.EventTracker
import io.reactivex.rxjava3.core.Observable

abstract class BaseFragmentHolder {
    var fragment: Fragment? = null
    var tag: String = ""

    // Reports this holder's route to the tracker.
    open fun reload() {
        // Passes the subclass's routePath, so that value must be readable whenever reload runs.
        EventTracker.sendAndClear(routePath)
    }

    abstract val routePath: String

    abstract val requestCode: Int

    abstract fun createFragment(): Fragment

    abstract fun observeFragments(): Observable<Fragment>

    open val isCacheable: Boolean
        get() = true

    open val isAttachable: Boolean
        get() = true

    abstract val pageType: Int
}
