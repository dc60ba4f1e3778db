package app.main.core.config.task

import ads.core.config.TaskManager
import app.flow.collect.TaskRunner

/** The ads' task manager, as the start chain registers its runner: the runner becomes the session factory it holds. */
class TaskRegistry private constructor() {

    fun registerTaskRunner(runner: TaskRunner) {
        TaskManager.instance.replaceValue(runner)
    }

    companion object {
        private val registry by lazy { TaskRegistry() }

        @JvmStatic
        fun getInstance(): TaskRegistry = registry
    }
}
