/*
 * Defines the boost step: a record built from 2 and the boost strings with index 26, its icon and
 * banner, and a two-step track. The first step stops the background apps and shows how many as its
 * note; each step pauses 700 ms and reports success.
 */
package app.autoreply.delayed

import app.actions.ProcessManagerUtils
import app.base.ui2.AppResources
import app.flow.step.Record
import app.flow.step.Step
import app.flow.step.TrackGroup
import app.tabs.registry.BaseStep
import com.lorbenix.android.R
import kotlinx.coroutines.delay

/** Stops the background apps and tells how many it stopped (as AdLoaderFactory, under its own index). */
class AdCallbackHub : BaseStep() {

    override fun createStep(): Record = Record(
        2,
        AppResources.getString(R.string.start_boost_name),
        AppResources.getString(R.string.start_boost_title),
        "",
        AppResources.getString(R.string.start_boost_label),
        "",
        AppResources.getString(R.string.start_step_start),
        AppResources.getString(R.string.start_step_done),
        ""
    ).apply { index = 26 }

    override fun getIconRes(): Int = R.drawable.xzw

    override fun getBannerRes(): Int = R.drawable.ljr

    override fun getCallback(): TrackGroup = TrackGroup(
        AppResources.getString(R.string.start_boost_title), "", mutableListOf(
            Step(AppResources.getString(R.string.start_boost_label)) {
                // The int returned by killBackgroundApps becomes the note text through toString.
                step.note = ProcessManagerUtils.killBackgroundApps().toString()
                // The fixed pause only paces the display; the step returns true whatever the
                // count.
                delay(700)
                true
            },
            Step(AppResources.getString(R.string.start_step_done)) { delay(700); true }
        )
    )
}
