/*
 * Defines a BaseStep that supplies icon and banner drawables, a Record with index 7 and a token
 * from createStep, and a TrackGroup of three Steps from getCallback, added in a fixed order. The
 * first step kills background apps through ProcessManagerUtils, writes the count of killed apps
 * into the step's note, then pauses 700 ms and returns true.
 */
package app.autoreply.delayed

import app.actions.ProcessManagerUtils
import app.files.TextBuilders
import app.decode.Base64Decryptor
import app.flow.step.Record
import app.flow.step.Step
import app.flow.step.TrackGroup
import app.tabs.registry.BaseStep
import com.t.n.StringDecoder
import kotlinx.coroutines.delay

class PlayerEventSource : BaseStep() {
    override fun getIconRes(): Int = com.lorbenix.android.R.drawable.rwg
    override fun getBannerRes(): Int = com.lorbenix.android.R.drawable.q0h

    override fun createStep(): Record = Record(
        1,
        Base64Decryptor.decrypt(byteArrayOf(), 199),
        Base64Decryptor.decrypt(byteArrayOf(), 121),
        "",
        Base64Decryptor.decrypt(byteArrayOf(), 234),
        Base64Decryptor.decrypt(byteArrayOf(), 5),
        Base64Decryptor.decrypt(byteArrayOf(), 91),
        StringDecoder.decode(byteArrayOf(), 183),
        Base64Decryptor.decrypt(byteArrayOf(), 171)
    ).apply {
        // index and token are set inside apply, so the Record already carries them when createStep
        // returns it.
        index = 7
        token = Base64Decryptor.decrypt(byteArrayOf(), 211)
    }

    override fun getCallback(): TrackGroup {
        val steps = mutableListOf<Step>()
        steps.add(Step(
            Base64Decryptor.decrypt(byteArrayOf(), 72),
            action = {
                val killedApps = ProcessManagerUtils.killBackgroundApps()
                step.note = buildString {
                    // The number returned by killBackgroundApps is appended as a plain integer,
                    // followed by a second string.
                    TextBuilders.appendIntPlain(byteArrayOf(), 149, this, killedApps)
                    append(Base64Decryptor.decrypt(byteArrayOf(), 58))
                }
                delay(700)
                true
            }
        ))
        // The second and third steps do no work beyond a 700 ms pause and always return true.
        steps.add(Step(
            Base64Decryptor.decrypt(byteArrayOf(), 172),
            action = { delay(700); true }
        ))
        steps.add(Step(
            Base64Decryptor.decrypt(byteArrayOf(), 229),
            action = { delay(700); true }
        ))
        // The steps list is passed exactly as built, with an empty string as the group's second
        // argument.
        return TrackGroup(StringDecoder.decode(byteArrayOf(), 88), "", steps)
    }
}
