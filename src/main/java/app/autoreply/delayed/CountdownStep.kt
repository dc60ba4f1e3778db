/*
 * Defines the countdown step: a record built from 7 with index 9, and a track built anew on each
 * call. The track has four steps: three titled 3, 2 and 1 that each wait one second, then one that
 * stops the background apps, shows how many as its note and waits 700 ms.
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

/** Counts down three seconds, one step each, then stops the background apps (as PlayerEventSource). */
class CountdownStep : BaseStep() {

    override fun createStep(): Record = Record(
        7,
        AppResources.getString(R.string.start_countdown_name),
        AppResources.getString(R.string.start_countdown_title),
        "",
        AppResources.getString(R.string.start_countdown_label),
        "",
        AppResources.getString(R.string.start_step_start),
        AppResources.getString(R.string.start_step_done),
        ""
    ).apply { index = 9 }

    override fun getIconRes(): Int = R.drawable.rwg

    override fun getBannerRes(): Int = R.drawable.q0h

    override fun getCallback(): TrackGroup {
        // 3 downTo 1 yields 3, 2, 1 in that order, so the titles count down. toMutableList lets
        // the last step be appended.
        val steps = (3 downTo 1).map { Step(it.toString()) { delay(1000); true } }.toMutableList()
        steps.add(Step(AppResources.getString(R.string.start_countdown_label)) {
            step.note = ProcessManagerUtils.killBackgroundApps().toString()
            delay(700)
            true
        })
        return TrackGroup(AppResources.getString(R.string.start_countdown_title), "", steps)
    }
}
