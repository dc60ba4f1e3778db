/*
 * Context wrapper passed to Room by AppDatabaseProvider; the only behaviour it changes is how
 * getApplicationContext is resolved.
 */
package app.db

import android.app.Application
import android.content.Context
import android.content.ContextWrapper

/**
 * base 本身是 [android.app.Application] 时直接把它作为 applicationContext 返回，否则沿用父类的结果。
 */
class AppContextWrapper(base: Context) : ContextWrapper(base) {
    override fun getApplicationContext(): Context {
        val b = baseContext
        return if (b is Application) b else super.getApplicationContext()
    }
}
