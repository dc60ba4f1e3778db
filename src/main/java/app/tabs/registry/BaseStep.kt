package app.tabs.registry

import androidx.fragment.app.Fragment
import app.download.model.TriAcceptor
import app.flow.step.Record
import app.flow.step.TrackGroup

/**
 * One registered step (tool entry) of [TabRegistry]: its record, art, the steps it runs and when it applies.
 */
abstract class BaseStep {
    val step: Record by lazy { createStep() }

    /** Steps with higher flags are listed first. */
    open val flags: Int = 0

    abstract fun createStep(): Record

    open fun getIconRes(): Int = 0

    open fun getBannerRes(): Int = 0

    abstract fun getCallback(): TrackGroup

    open fun isEnabled(param: Any? = null): Boolean = true

    /** The page shown before the steps run, if the step has one; it answers through [acceptor]. */
    open fun buildFragment(acceptor: TriAcceptor<Fragment, Boolean, Boolean>): Fragment? = null

    /** Refreshes the step's state; true when it still applies. */
    open suspend fun process(param: Any? = null): Boolean = isEnabled(param)
}
