package app.common.task.chain.core.sequence

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Steps run one after another; a step that answers false ends the chain. */
class TaskChain private constructor() {

    fun interface Step {
        suspend fun execute(): Boolean
    }

    /** Resumes a step's continuation once; later calls are ignored. */
    class ResumeOnce<T>(private val continuation: Continuation<T>) {
        private val done = AtomicBoolean(false)

        fun resume(value: T) {
            if (done.compareAndSet(false, true)) continuation.resume(value)
        }
    }

    private val steps = mutableListOf<Step>()

    fun addStep(step: Step): TaskChain = apply { steps.add(step) }

    /** Runs the steps in order; true when each of them went on. */
    suspend fun run(): Boolean {
        for (step in steps) {
            if (!step.execute()) return false
        }
        return true
    }

    companion object {
        @JvmStatic
        fun create(): TaskChain = TaskChain()
    }
}
