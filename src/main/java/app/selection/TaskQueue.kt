package app.selection

import app.decode.Base64Decryptor
import java.util.Queue
import java.util.concurrent.LinkedBlockingDeque

class TaskQueue
{
    private val pending: Queue<Job2> = LinkedBlockingDeque<Job2>()
    private var idle = true

    private fun drain() {
        idle = false

        while (true) {
            val testCase = pending.poll() ?: break
            testCase.execute()
        }
        idle = true
    }

    fun clear() {
        pending.clear()
    }

    fun enqueue(job: Job2) {
        if (pending.isEmpty() && idle) {
            pending.offer(job)
            drain()
        } else {
            pending.offer(job)
        }
    }

    companion object {
        fun newInstance(): TaskQueue {
            return TaskQueue()
        }

        private val shared = TaskQueue()

        /** The process-wide queue that runs the recycle bin's jobs one after another. */
        fun queue(): TaskQueue = shared

        val label = Base64Decryptor.decodeBase64Decrypt( byteArrayOf(), 54)
    }
}
