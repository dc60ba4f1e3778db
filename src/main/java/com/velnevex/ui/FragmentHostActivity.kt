package com.velnevex.ui

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.base.ui2.ViewCacheActivity
import app.base.task.AppHost
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.files.TextBuilders
import com.lorbenix.android.R
import com.tools.text.StringDecoder

/**
 * Reusable Activity with an optional toolbar that hosts a single fragment.
 *
 * The fragment is taken from the shared [AppHost] instance, or else created from the
 * class named in this activity's manifest metadata.
 */
open class FragmentHostActivity : ViewCacheActivity() {

    companion object {
        @JvmField
        val EXTRA_KEY: String = StringDecoder.decode(byteArrayOf(), 180)

        @JvmField
        val EXTRA_ARGS: String = StringDecoder.decode(byteArrayOf(), 159)
    }
    
    /** The fragment currently loaded in this activity. */
    var currentFragment: Fragment? = null
        private set
    
    // ============================================================
    // CONFIG
    // ============================================================
    
    /** The ID of the view that should receive fragment transactions. */
    var containerId: Int = android.R.id.content
    
    // ============================================================
    // LIFECYCLE
    // ============================================================
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Set up the toolbar (if present)
        findViewById<Toolbar>(R.id.rvw)?.apply {
           setNavigationOnClickListener {
                navigateBack()
            }
        }
        // Set up back button handling
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        })
        
        if (!isRestored) {
            onNotRestored()
        } else {
            // Attach the loaded fragment to the container
            currentFragment?.let { fragment ->
                supportFragmentManager.beginTransaction()
                    .replace(containerId, fragment, fragment::class.java.name)
                    .commit()
            }
        }
    }
    
    // ============================================================
    // FRAGMENT MANAGEMENT
    // ============================================================
    
    private fun initFragment() {
        // Look up a shared fragment instance first
        AppHost.prepare()
        currentFragment = AppHost.prepare().get(StringDecoder.decode(byteArrayOf(), 153)) as? Fragment
        
        // Otherwise create it from the manifest metadata
        if (currentFragment == null) {
            currentFragment = createFragmentFromManifest()
        }
    }
    
    /** Instantiates the fragment class named in this activity's manifest metadata. */
    private fun createFragmentFromManifest(): Fragment? {

        val tag = app.decode.Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 190)
        val startTime = System.currentTimeMillis()
        val pm = packageManager
        var result: Fragment? = null
        
        try {
            // Get the activity's own metadata from manifest
            val activityInfo = pm.getActivityInfo(
                ComponentName(this, this::class.java),
                PackageManager.GET_META_DATA
            )
            
            // Read the fragment class name from metadata
            val fragmentClassName = activityInfo.metaData
                ?.getString(StringDecoder.decode(byteArrayOf(), 15))
            
            // Instantiate the fragment if class name was found
            if (!fragmentClassName.isNullOrEmpty()) {
                val fragmentClass = Class.forName(fragmentClassName)
                result = fragmentClass.getConstructor().newInstance() as? Fragment
            }
        } catch (e: Exception) {
            // Fall back to no fragment
            result = null
        }
        
        // Log how long the manifest lookup took
        val elapsed = System.currentTimeMillis() - startTime
        val logger = Logger2.getLogger(app.decode.Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 46))
        val builder = StringBuilder()
        builder.append('[')
        builder.append(tag)
        TextBuilders.appendDecoded(byteArrayOf(), 229, builder, elapsed)
        logger.log(builder.append(StringDecoder.decode(byteArrayOf(), 50)).toString())

        return result
    }

    private fun navigateBack() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    // ============================================================
    // VIEW CACHE IMPLEMENTATION
    // ============================================================

    @JvmField
    val viewCache = mutableMapOf<Int, View>()

    override val hasFragment: Boolean
        get() {
            initFragment()
            return currentFragment != null
        }

    override fun clearViewCache() = viewCache.clear()

    override fun onFragmentsResumed() {}

    override fun findCachedView(viewId: Int): View? {
        return viewCache[viewId] ?: findViewById<View>(viewId)?.also { viewCache[viewId] = it }
    }

}
