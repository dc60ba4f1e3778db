/*
 * Defines the share step: a record built from 4 with index 21, where the share label also fills
 * the slot other steps give a start or clean string. Its track has one step, which opens the app's
 * share flow and returns true after 700 ms.
 */
package app.autoreply.delayed

import app.actions.ShareActions
import app.base.ui2.AppResources
import app.flow.step.Record
import app.flow.step.Step
import app.flow.step.TrackGroup
import app.tabs.registry.BaseStep
import com.lorbenix.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Shares the app through [ShareActions]. */
class ShareTask : BaseStep() {

    override fun createStep(): Record = Record(
        4,
        AppResources.getString(R.string.start_share_name),
        AppResources.getString(R.string.start_share_title),
        "",
        AppResources.getString(R.string.start_share_label),
        "",
        AppResources.getString(R.string.start_share_label),
        AppResources.getString(R.string.start_step_done),
        ""
    ).apply { index = 21 }

    override fun getIconRes(): Int = R.drawable.p1z

    override fun getBannerRes(): Int = R.drawable.q0h

    override fun getCallback(): TrackGroup = TrackGroup(
        AppResources.getString(R.string.start_share_title), "", mutableListOf(
            Step(AppResources.getString(R.string.start_share_label)) {
                // shareApp runs on the main dispatcher; the delay after it runs back in the step's
                // own context.
                withContext(Dispatchers.Main) { ShareActions.instance.shareApp() }
                delay(700)
                true
            }
        )
    )
}
