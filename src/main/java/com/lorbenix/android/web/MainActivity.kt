/*
 * Pulls a navigation request out of AppHost's shared store and fills two layout containers with
 * fragments resolved through the router. onCreate finishes early when there is no request.
 * Otherwise it lets the request fill itself from this activity, stores it back under a second key,
 * then builds both fragments, throwing when the router returns null. View lookups go through an
 * id-keyed map that clearViewCache empties, and activity results are forwarded to a lazily created
 * WebViewModel.
 */
package com.lorbenix.android.web

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import app.base.task.AppHost
import app.base.ui2.BaseFragment
import app.base.ui2.ViewCacheActivity
import app.browser.ui.NavigationHelper
import app.browser.ui.WebViewModel
import app.router.RouteNavigator as Router
import com.lorbenix.android.R
import com.text.codec.StringDecoder

/**
 * Hosts two fragments resolved through the router, each mounted into its own container.
 */
class MainActivity : ViewCacheActivity() {
    private val firstContainerId = R.id.ij1
    private val secondContainerId = R.id.ido
    @JvmField
    var viewCache4: MutableMap<Int, View?> =
        LinkedHashMap()
    @JvmField
    var isReady: Boolean = false
    @JvmField
    var firstText: String = ""
    @JvmField
    var secondText: String = ""
    @JvmField
    var thirdText: String = ""
    @JvmField
    var label: String = StringDecoder.decode(byteArrayOf(), 100)
    /**
     * The ViewModel is created on first access, for example the first onActivityResult call.
     * NewInstanceFactory creates WebViewModel through its no-argument constructor.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        )[WebViewModel::class.java]
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Takes the pending navigation request from the host store (finishing when there is none)
     * and mounts the two routed fragments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val repo = AppHost
        repo.prepare()
        // A missing entry, or a value that is not a NavRequest, finishes the activity and returns
        // before any fragment is mounted.
        val navRequest = repo.prepare().get(StringDecoder.decode(byteArrayOf(), 66))
            ?.takeIf { it is NavigationHelper.NavRequest }
            ?.let { it as NavigationHelper.NavRequest }
            ?: run {
                finish()
                return
            }
        navRequest.fillCard(this)
        repo.prepare().put(DecodeStringDecoder.decode(byteArrayOf(), 3), navRequest)
        // A null router result throws from onCreate, so the activity cannot start without both
        // fragments.
        val fragment1 = Router.getInstance().build(
            DecodeStringDecoder.decode(byteArrayOf(), 102)
        ).navigation()
            ?: throw NullPointerException(DecodeStringDecoder.decode(byteArrayOf(), 86))
        val fragment2 = Router.getInstance().build(
            DecodeStringDecoder.decode(byteArrayOf(), 42)
        ).navigation()
            ?: throw NullPointerException((DecodeStringDecoder.decode(byteArrayOf(), 45)))

        // --- Mount fragments ---
        showFragment(fragment1 as BaseFragment, firstContainerId)
        // replace removes whatever fragment already sits in that container, so running onCreate
        // again swaps in new fragments rather than stacking them.
        showFragment(fragment2 as BaseFragment, secondContainerId)
    }

    override fun setupContent() {
        // The layout must contain both container ids that showFragment targets.
        setContentView(R.layout.m0y)
    }

    private fun showFragment(fragment: BaseFragment, containerId: Int) {
        val tx = supportFragmentManager.beginTransaction()
        tx.replace(containerId, fragment)
        tx.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        // commit() is asynchronous, so the fragment appears only after the transaction executes on
        // the main thread.
        tx.commit()
    }

    override fun clearViewCache() {
        viewCache4.clear()
    }

    override fun findCachedView(id: Int): View? {
        // Only non-null views are stored, so an id with no matching view is looked up through
        // findViewById again on every call.
        viewCache4[id]?.also { return it }
        return findViewById<View?>(id)?.also { viewCache4[id] = it }
    }
}
