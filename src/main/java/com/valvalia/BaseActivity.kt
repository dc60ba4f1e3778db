/*
 * Base activity that reads a route string from the launching intent's extras and builds a fragment
 * for it through RouteNavigator. If a fragment results, it is added to the container from
 * getContainerId. Otherwise the activity pops its back stack or finishes. It also keeps a map from
 * view id to found view, and setupWindow makes the system bars transparent. Subclasses can
 * override the container id, the window setup and both cache methods.
 */
package com.valvalia

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.actions.DebugLog
import app.actions.FragmentNavigator
import app.actions.StatusBarUtils
import app.base.ui2.ViewCacheActivity
import app.decode.Base64Decryptor
import app.router.RouteNavigator
import com.lorbenix.android.R
import com.t.n.StringDecoder

/**
 * Base activity: sets up fragment container and dynamic fragment loading.
 */
open class BaseActivity : ViewCacheActivity() {

    companion object {
        @JvmField
        val TAG = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 167)
    }

    private val viewCache8 = mutableMapOf<Int, View>()

    override fun setupWindow(savedInstanceState: Bundle?) {
        StatusBarUtils.setTransparentBars(window)
        val toolbar: Toolbar? = findViewById(R.id.rvw)
    }

    open fun getContainerId(): Int {
        return android.R.id.content
    }

    fun popFragmentOrFinish() {
        // With one or more back stack entries, only the top fragment is popped. With zero entries,
        // the activity closes.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    override fun clearViewCache() {
        viewCache8.clear()
    }

    override fun findCachedView(viewId: Int): View? {
        // The lambda's non-local return leaves the method with null and stores nothing, so a
        // missing id is looked up again on every call. A found view is stored, and later calls
        // skip findViewById.
        return viewCache8.getOrPut(viewId) { findViewById(viewId) ?: return null }
    }

    override fun loadRouteFragment() {
        var fragment: Fragment? = null
        val extras = intent.extras
        // With no extras, fragment stays null, so the method ends in popFragmentOrFinish.
        if (extras == null) {
            DebugLog.logDebug(StringDecoder.decode(byteArrayOf(), 64), StringDecoder.decode(byteArrayOf(), 88))
        } else {
            val route = extras.getString(StringDecoder.decode(byteArrayOf(), 22))
            if (route == null) {
                DebugLog.logDebug(StringDecoder.decode(byteArrayOf(), 251), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 22))
            } else {
                DebugLog.logWarning(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 213), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 51) + route)
                // Removes one entry from the extras before they are forwarded to the route.
                extras.remove(StringDecoder.decode(byteArrayOf(), 43))
                val navigator = RouteNavigator.getInstance()
                // The as? cast turns any non-Fragment navigation result into null, which leads to
                // popFragmentOrFinish.
                fragment = navigator.build(route).with(extras).navigation() as? Fragment
            }
        }
        DebugLog.logWarning(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 37), StringDecoder.decode(byteArrayOf(), 18) + fragment)

        if (fragment != null) {
            FragmentNavigator.addFragment(supportFragmentManager, fragment, getContainerId())
        } else {
            popFragmentOrFinish()
        }
    }
}
