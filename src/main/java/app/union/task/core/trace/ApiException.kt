package app.union.task.core.trace

import java.util.concurrent.ConcurrentHashMap

/** The union task's trace: its status code (negative while no trace is kept) and the store of its marks. */
object ApiException {
    @Volatile
    var statusCode: Int = 0

    val store = TraceStore()

    /** The trace's marks, each set or cleared under its name. */
    class TraceStore {
        private val marks = ConcurrentHashMap<String, Boolean>()

        fun update(name: String, value: Boolean) {
            marks[name] = value
        }
    }
}
