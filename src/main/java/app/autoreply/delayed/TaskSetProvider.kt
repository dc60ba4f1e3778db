/*
 * Supplies a registry step made of a Record with decoded text, banner and icon drawables, and a
 * TrackGroup of three suspending steps. Every string is decoded at runtime from a byte array and
 * an integer key by one of two decoders. The first step kills background apps and writes a note
 * from the killed count and a random number; each step then pauses 700 ms and returns true.
 */
package app.autoreply.delayed

import app.actions.ProcessManagerUtils
import app.decode.Base64Decryptor
import app.files.TextBuilders
import app.flow.step.Record
import app.flow.step.Step
import app.flow.step.TrackGroup
import app.tabs.registry.BaseStep
import com.lorbenix.android.R
import com.t.n.StringDecoder
import kotlinx.coroutines.delay

class TaskSetProvider : BaseStep() {

    /**
     * Passes nine constructor arguments, then sets index to 2 and a decoded token inside apply
     * before the record is returned.
     */
    override fun createStep(): Record {
        return Record(
            1,
            StringDecoder.decode(byteArrayOf(), 244),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 64),
            "",
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 240),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 117),
            StringDecoder.decode(byteArrayOf(), 238),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 5),
            ""
        ).apply {
            this.index = 2
            this.token = StringDecoder.decode(byteArrayOf(), 150)
        }
    }

    override fun getBannerRes(): Int {
        return R.drawable.q0h
    }

    override fun getIconRes(): Int {
        return R.drawable.p1z
    }

    /**
     * Step entries are listed in the order shown, and each lambda calls delay, so each must run in
     * a coroutine.
     */
    override fun getCallback(): TrackGroup {
        return TrackGroup(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 5),
            "",
            mutableListOf(
                Step(
                    StringDecoder.decode(byteArrayOf(), 126),
                    {
                        // The count from killBackgroundApps is written into the note ahead of the
                        // random part.
                        val killedCount = ProcessManagerUtils.killBackgroundApps()

                        // Note combines the killed count with a random number between 15 and 25
                        step.note = StringBuilder().apply {
                            TextBuilders.appendIntPlain(byteArrayOf(), 247, this,
                                killedCount)
                            append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 188))
                            // The range is inclusive, so any of the eleven values 15 through 25
                            // can appear, for example 19, and it differs between runs.
                            append((15..25).random())
                            append(StringDecoder.decode(byteArrayOf(), 71))
                        }.toString()
                        // Suspends the coroutine for 700 ms without blocking its thread, then the
                        // lambda yields true.
                        delay(700)
                        true
                    }
                ),
                Step(
                    StringDecoder.decode(byteArrayOf(), 101),
                    {
                        // Pauses only: this step does no other work.
                        delay(700)
                        true

                    }
                ),
                Step(
                    Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 71),
                    {
                        delay(700)
                        true
                    }
                )
            )
        )
    }
}
