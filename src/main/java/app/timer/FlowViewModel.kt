package app.timer

import androidx.lifecycle.ViewModel
import app.download.model.Acceptor
import app.tabs.registry.BaseStep
import kotlinx.coroutines.delay

/**
 * State shared by the pages of one tool step's flow: the step shown, the session (entry) it was
 * opened from, and the values its pages hand on to the rest of the flow.
 */
class FlowViewModel : ViewModel() {

    private var step: BaseStep? = null
    private var session = Session("")
    private val params = mutableMapOf<String, String>()
    private var viewed = false

    /** Opens the flow of [step] for the entry [source]: the pages read the step and tag their events with it. */
    fun start(step: BaseStep, source: String) {
        this.step = step
        session = Session(source)
        params.clear()
        viewed = false
    }

    /** The step of this flow, or null before [start]. */
    fun currentStep(): BaseStep? = step

    /** The current step as the info page shows it. */
    fun info(): StepInfo = StepInfo(checkNotNull(step))

    fun session(): Session = session

    /** Values the pages set for the rest of the flow. */
    fun params(): MutableMap<String, String> = params

    /** True once the user went on from the info page. */
    fun isViewed(): Boolean = viewed

    class Session(private val id: String) {
        fun id(): String = id
    }

    inner class StepInfo(private val step: BaseStep) {
        fun detail(): Detail = Detail(step)

        fun iconRes(): Int = step.getIconRes()

        fun markViewed() {
            viewed = true
        }
    }

    /** The texts of a step's record: its index tells the kind of page text, the detail is the button's text. */
    class Detail(private val step: BaseStep) {
        fun kind(): Int = step.step.index
        fun title(): CharSequence = step.step.title
        fun label(): CharSequence = step.step.label
        fun value(): CharSequence = step.step.detail
        fun hint(): CharSequence = step.step.hint
    }

    // Accepts only after at least 8 seconds have passed since startTime
    private inner class DelayedAction(
        private val startTime: Long,
        private val acceptor: Acceptor<Boolean>,
    ) {
        suspend fun run() {
            val elapsed = System.currentTimeMillis() - startTime

            if (elapsed > 8000L) {
                acceptor.accept(true)
            } else {
                val remainingTime = 8000L - elapsed
                delay(remainingTime)
                acceptor.accept(true)
            }
        }
    }
}
