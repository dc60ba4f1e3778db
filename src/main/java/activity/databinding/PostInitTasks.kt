/*
 * Keeps a queue of tasks that execute() drains and runs.
 */
package activity.databinding

import java.util.concurrent.CopyOnWriteArrayList

/** 初始化完成后执行一次的任务 */
object PostInitTasks {

    private val tasks = CopyOnWriteArrayList<Runnable>()

    @JvmStatic
    fun add(task: Runnable) {
        tasks.add(task)
    }

    @JvmStatic
    fun execute() {
        // The tasks are copied before they are removed, so a task added while the batch runs waits
        // for the next execute(). A task added twice runs twice.
        val pending = ArrayList(tasks)
        tasks.removeAll(pending)
        for (task in pending) task.run()
    }
}
