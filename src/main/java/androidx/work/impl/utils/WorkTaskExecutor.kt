package androidx.work.impl.utils

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** The executor that WorkManager runs its internal tasks on: a small pool of background threads. */
class WorkTaskExecutor : Executor {
    private val pool: ExecutorService = Executors.newFixedThreadPool(
        Runtime.getRuntime().availableProcessors().coerceIn(2, 4),
        object : ThreadFactory {
            private val count = AtomicInteger()
            override fun newThread(r: Runnable): Thread = Thread(r, "WorkTask-${count.incrementAndGet()}")
        }
    )

    override fun execute(command: Runnable) {
        pool.execute(command)
    }
}
