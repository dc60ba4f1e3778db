package app.fragment.host

import androidx.fragment.app.Fragment
import app.config.model.AppConfig2
import app.startup.config.BaseRouter
import com.t.n.StringDecoder

class FragmentHost(
    val tag: String,
    val name: String,
    val handle: BaseRouter,
    val route: AppConfig2.ItemConfig,
    val fragment: Fragment
) {
    var backStackIndex: Int = 0
    var enterAnim: Int = 0
    var exitAnim: Int = 0
    var popEnterAnim: Int = 0
    var popExitAnim: Int = 0
    var added: Boolean = false
    var resumed: Boolean = false
    var locked: Boolean = false
    var animating: Boolean = false
    var transition: Int = 0
    var containerId: Int = 0

    fun setAnimations(enter: Int, exit: Int, popEnter: Int, popExit: Int) {
        enterAnim = enter
        exitAnim = exit
        popEnterAnim = popEnter
        popExitAnim = popExit
    }

    /** Whether the back key may leave the page: the routers set it beside the animations. */
    fun blockAnimation(added: Boolean) {
        this.added = added
    }

    /** The animating switch, as the web page router sets it. */
    fun keepAnimation(animating: Boolean) {
        this.animating = animating
    }

    /** The locked switch, as the web page router sets it. */
    fun configureAnimation(locked: Boolean) {
        this.locked = locked
    }

    companion object {
        val DSC_BASE = StringDecoder.decode(byteArrayOf(), 107)
        val DSC_EXT = StringDecoder.decode(byteArrayOf(), 197)

        /** The key under which a router hands its page the route's summary. */
        fun routeKey(): String = DSC_BASE
    }
}
