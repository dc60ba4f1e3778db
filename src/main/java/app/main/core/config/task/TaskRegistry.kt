package app.main.core.config.task

import app.flow.collect.TaskRunner

/** Holds the runner that the start chain registers for the session tasks. */
class TaskRegistry private constructor() {

    @Volatile
    var taskRunner: TaskRunner? = null
        private set

    fun registerTaskRunner(runner: TaskRunner) {
        taskRunner = runner
    }

    companion object {
        private val registry by lazy { TaskRegistry() }

        @JvmStatic
        fun getInstance(): TaskRegistry = registry
    }
}
