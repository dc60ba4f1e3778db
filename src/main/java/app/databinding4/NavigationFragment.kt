/*
 * Hosts a routed child fragment inside its bound layout and caches view lookups by id. Once the
 * binding is bound, the router result is added to the binding's fragment container only if it is a
 * Fragment. requestCode instead navigates to another route and finishes the host activity.
 */
package app.databinding4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.animation.menu.BaseViewModelFragment
import app.databinding4.databinding.PlayerEventSource
import app.router.RouteNavigator
import com.t.n.StringDecoder

class NavigationFragment: BaseViewModelFragment<PlayerEventSource>() {
    val viewCache19 = mutableMapOf<Int, View>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PlayerEventSource  =
        PlayerEventSource.inflate(inflater, container, false)

    override fun requestCode(): Int {
        RouteNavigator
            .getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 64))
            .navigation()
        requireActivity().finish()
        return 0
    }

    override fun onBindingBound() {
        val routedFragment = RouteNavigator
            .getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 157))
            .navigation()

        if (routedFragment is Fragment) {
           val fragmentManager =  childFragmentManager.beginTransaction()
               .add(getViewBindingSafely().fragmentContainer.id, routedFragment)
            fragmentManager.commitAllowingStateLoss()
        }
    }

    override fun findCachedView(id: Int): View? {
        var cachedView = viewCache19[id]
        if (cachedView == null) {
            // With no view yet or no matching id, null is returned and nothing is cached, so a
            // later call searches again.
            cachedView = view?.findViewById(id) ?: return null
            viewCache19[id] = cachedView
        }
        return cachedView
    }

    override fun clearViewCache() {
        viewCache19.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache is cleared after the view is destroyed so later lookups do not return views of
        // the old hierarchy.
        clearViewCache()
    }
}
