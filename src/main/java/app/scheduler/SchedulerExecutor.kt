package app.scheduler

import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.Executor

/** An [Executor] that runs each task on the Rx [scheduler]. */
class SchedulerExecutor(private val scheduler: Scheduler) : Executor {
    override fun execute(command: Runnable) {
        scheduler.scheduleDirect(command)
    }
}
