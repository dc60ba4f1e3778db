/*
 * Provides top-level fragment helpers, which the FragmentUtils object also exposes as statics for
 * Java callers. One helper shows whichever fragment already fills a container. The other builds a
 * fragment from a route URI by passing the router a ResultCallback and reading what that callback
 * stored.
 */
@file:JvmName("FragmentUtilsKt")

package app.fragment

import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.binding5.FragmentNavigator
import app.dispatch.Router
import com.t.n.StringDecoder
import kotlin.jvm.internal.Ref

val application: Application get() = AppContextHolder.application

fun removeFragmentById(
    fragmentManager: FragmentManager,
    containerId: Int,
    defaultFragment: Fragment?
) {
    // The fragment already in the container wins, and defaultFragment is used only when the
    // container is empty; if both are null, nothing happens.
    val existingFragment = fragmentManager.findFragmentById(containerId) ?: defaultFragment

    if (existingFragment != null) {
        FragmentNavigator.showOrReplaceFragment(
            fragmentManager,
            existingFragment,
            containerId
        )
    }
}

// 通过路由获取 Fragment，失败时返回 null
fun createFragment(context: Context, fragmentUri: String): Fragment? {
    return try {
        val ref = Ref.ObjectRef<Any?>()
        Router.build(fragmentUri)
            .start(context, ResultCallback(ref))
        // The ref is read right after start, so a callback that has not run yet leaves null to
        // return; a non-Fragment result throws ClassCastException, which the catch turns into
        // null.
        ref.element as Fragment?
    } catch (e:Exception) {
        Logger2.logWarn(
            StringDecoder.decode(byteArrayOf(), 70) + e.message)
        null
    }
}

/** The same helpers, for callers that name them through [FragmentUtils]. */
object FragmentUtils {
    @JvmStatic
    val application: Application get() = app.fragment.application

    @JvmStatic
    fun removeFragmentById(fragmentManager: FragmentManager, containerId: Int, defaultFragment: Fragment?) =
        app.fragment.removeFragmentById(fragmentManager, containerId, defaultFragment)

    @JvmStatic
    fun createFragment(context: Context, fragmentUri: String): Fragment? = app.fragment.createFragment(context, fragmentUri)
}
