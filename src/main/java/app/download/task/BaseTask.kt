/*
 * execute runs startDownload with a callback that forwards each delivered ListItem to this task's
 * cacheChunks; the Booleans both calls return are ignored.
 */
package app.download.task

import app.download.model.ListItem
import io.reactivex.rxjava3.functions.Consumer

abstract class BaseTask {

    open fun execute() {
        startDownload { result: ListItem -> passResult(this@BaseTask, result) }
    }

    abstract fun startDownload(onSuccess: Consumer<ListItem>): Boolean
    abstract fun stop()
    abstract fun getOutputPath(): String
    abstract fun cacheChunks(data: ListItem): Boolean

    companion object {
        private fun passResult(task: BaseTask, result: ListItem) {
            task.cacheChunks(result)
        }
    }
}
