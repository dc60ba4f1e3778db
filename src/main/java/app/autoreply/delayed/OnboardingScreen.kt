/*
 * Defines the intro step. It shows InfoFragment as its page and carries a record built from 3 with
 * index 14 plus a hint string. Its two-step track first stops the background apps; each step
 * pauses 700 ms and returns true.
 */
package app.autoreply.delayed

import androidx.fragment.app.Fragment
import app.actions.ProcessManagerUtils
import app.base.ui2.AppResources
import app.download.model.TriAcceptor
import app.flow.step.Record
import app.flow.step.Step
import app.flow.step.TrackGroup
import app.tabs.registry.BaseStep
import app.ui.info2.InfoFragment
import com.lorbenix.android.R
import kotlinx.coroutines.delay

/** Opens with the info page; its steps then stop the background apps. */
class OnboardingScreen : BaseStep() {

    /**
     * The page's callback passes the fragment and its accepted flag on to the acceptor. It ignores
     * the int argument and always sends false as the third value.
     */
    override fun buildFragment(acceptor: TriAcceptor<Fragment, Boolean, Boolean>): Fragment =
        InfoFragment.newInstance { page: Fragment, accepted: Boolean, _: Int -> acceptor.accept(page, accepted, false) }

    override fun createStep(): Record = Record(
        3,
        AppResources.getString(R.string.start_intro_name),
        AppResources.getString(R.string.start_intro_title),
        "",
        AppResources.getString(R.string.start_intro_label),
        AppResources.getString(R.string.start_intro_hint),
        AppResources.getString(R.string.start_step_start),
        AppResources.getString(R.string.start_step_done),
        ""
    ).apply { index = 14 }

    override fun getIconRes(): Int = R.drawable.tf

    override fun getBannerRes(): Int = R.drawable.lkc

    override fun getCallback(): TrackGroup = TrackGroup(
        AppResources.getString(R.string.start_intro_title), "", mutableListOf(
            Step(AppResources.getString(R.string.start_intro_label)) {
                // The count returned here is dropped, and no note is set, unlike the boost and
                // countdown steps.
                ProcessManagerUtils.killBackgroundApps()
                delay(700)
                true
            },
            Step(AppResources.getString(R.string.start_step_done)) { delay(700); true }
        )
    )
}
