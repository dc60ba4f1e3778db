/*
 * Hands startup to a new MainStartup and fills the two application holders before the base class's
 * attachBaseContext runs.
 */
package app.lifecycle3

import android.content.Context
import app.base.ui2.AppInitializer
import app.base.ui2.BaseApplication
import app.fragment.AppContextHolder
import app.network.util.ApplicationHolder

/** The application: its start runs through [MainStartup]. */
class MainApplication : BaseApplication() {

    override fun createAppInitializer(): AppInitializer = MainStartup(this)

    override fun attachBaseContext(base: Context) {
        AppContextHolder.application = this
        ApplicationHolder.init(this)
        super.attachBaseContext(base)
    }
}
