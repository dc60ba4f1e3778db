package app.sdk.base.core.flow.task

import com.t.n.StringDecoder
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionRunner private constructor() {

    companion object {
        @JvmStatic
        fun create(): ActionRunner {
            return ActionRunner();
        }

        fun launch(
            scope: CoroutineScope,
            create: Boolean = true,
            action: (ActionRunner) -> Unit
        ): ActionRunner {
            val runner = ActionRunner.create();
            action(runner);
            if (create) scope.launch { runner.drain() }
            return runner;
        }

    }

    // Forwards only the first resume; later resumes are reported instead of passed on.
    class OnceContinuation(private val delegate: Continuation<Boolean>) :
        Continuation<Boolean> {
        private val state: AtomicBoolean = AtomicBoolean()
        override val context: CoroutineContext get() = delegate.context

        override fun resumeWith(result: Result<Boolean>) {
            if (state.compareAndSet(false, true)) {
                delegate.resumeWith(result)
            } else {
                Logger2.log(StringDecoder.decode(byteArrayOf(), 69))
            }
        }
    }

    abstract class Condition {
        abstract suspend fun check(): Boolean
    }

    class FunctionCondition(private val function: () -> Boolean) : Condition() {
        override suspend fun check(): Boolean {
            return function.invoke()
        }

    }

    class SuspendFunctionCondition(private val function: (Continuation<Boolean>) -> Unit) :
        Condition() {
        override suspend fun check(): Boolean {
            return suspendCoroutine { continuation ->
                function(OnceContinuation(continuation))
            }
        }
    }

    private val tasks = LinkedList<Condition>()
    private val started = AtomicBoolean(false)

    var onComplete: (() -> Unit)? = null

    var onError: (() -> Unit)? = null

    fun addSuspendCondition(
        runner: ActionRunner,
        block: (Continuation<Boolean>) -> Unit
    ): Condition {
        val condition = SuspendFunctionCondition(block)
        runner.addTask(condition)
        return condition
    }

    fun addCondition(runner: ActionRunner, function: () -> Boolean): Condition {
        val condition = FunctionCondition(function)
        runner.addTask(condition)
        return condition
    }

    /** How the queue runs its steps: in order, stopping at the first that answers false (its only way). */
    enum class Strategy { STOP_ON_FAILURE }

    private var strategy = Strategy.STOP_ON_FAILURE

    fun defaultStrategy(): Strategy = Strategy.STOP_ON_FAILURE

    fun setStrategy(strategy: Strategy) {
        this.strategy = strategy
    }

    /** Runs [block] once the queue has ended, however it ended. */
    fun withFinallyTask(block: () -> Unit) {
        onComplete = block
        onError = block
    }

    suspend fun execute() = drain()

    suspend fun consume() = drain()

    fun addTask(condition: Condition) {
        tasks.offer(condition)
    }

    // Runs queued conditions until one fails; an empty queue counts as the error path.
    suspend fun drain() {
        if (!started.compareAndSet(false, true)) return;
        var error = false;
        while (true) {
            val condition: Condition?;
            try {
                condition = tasks.pop();
            } catch (e: Exception) {
                error = true;
                break;
            }
            if (condition?.check() == true) continue else break
        }
        if (error) {
            onError?.invoke();
        } else onComplete?.invoke()
    }
}
