/*
 * Holds pool sizes derived from the processor count, plus two shared unbounded priority queues.
 */
package app.executor;

import java.util.concurrent.PriorityBlockingQueue;

public class ThreadPoolConfig {


    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    /**
     * Half the processors plus one, but never below 4. For example, 8 cores give 5, and 2 cores
     * give 2, which is raised to 4.
     */
    public static final int IO_POOL_SIZE = CPU_COUNT / 2 + 1 < 4 ? 4 : CPU_COUNT / 2 + 1;

    public static final int CPU_POOL_SIZE = CPU_COUNT / 2 + 1 < 4 ? 4 : CPU_COUNT / 2 + 1;

    public static final int DEFAULT_POOL_SIZE = CPU_COUNT / 2 + 1 < 4 ? 4 : CPU_COUNT / 2 + 1;

    /**
     * Elements must be Comparable to be ordered. Because the queue is unbounded, pools using it
     * never grow beyond their core size.
     */
    public static final PriorityBlockingQueue<Runnable> MAIN_QUEUE = new PriorityBlockingQueue();
    public static final PriorityBlockingQueue<Runnable> BACKGROUND_QUEUE = new PriorityBlockingQueue();
}
