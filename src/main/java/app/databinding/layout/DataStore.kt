package app.databinding.layout

import com.alibaba.android.arouter.launcher.ARouter

/** Looks up the provider registered under a route path. */
object DataStore {

    /** The object the router holds for [path], or null when none is registered. */
    @JvmStatic
    fun navigate(path: String): Any? = try {
        ARouter.getInstance().build(path).navigation()
    } catch (e: Exception) {
        null
    }
}
