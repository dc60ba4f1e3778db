package app.proxy.activity

import android.app.Activity
import android.os.Bundle
import java.lang.ref.WeakReference

/** Plain activity that hosts an ad when no tracked activity is in front; the live instance is kept. */
class ProxyActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        current = WeakReference(this)
    }

    override fun onDestroy() {
        if (current?.get() === this) current = null
        super.onDestroy()
    }

    companion object {
        private var current: WeakReference<Activity>? = null

        @JvmStatic
        val activityLazy: Activity?
            get() = current?.get()
    }
}
