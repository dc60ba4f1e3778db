package app.startup.config

import androidx.fragment.app.Fragment
import app.fragment.host.FragmentHost
import app.fragment.host.FragmentRecord

/**
 * Builds the fragment of one registered page and sets up the host that shows it.
 */
abstract class BaseRouter {
    private var data: Any? = null

    val payload: Any? get() = data

    fun setPayload(data: Any?) {
        this.data = data
    }

    open fun configure(host: FragmentHost) {}

    abstract fun createFragment(record: FragmentRecord): Fragment?
}

/** The tab pages register under the same contract. */
typealias TabConfig = BaseRouter

/** The services that the startup modules register are the page routers. */
typealias ServiceHolder = BaseRouter
