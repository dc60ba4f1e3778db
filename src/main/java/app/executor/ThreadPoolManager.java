/*
 * Lazily creates one shared manager. Its constructor builds several executors from
 * ThreadPoolConfig but keeps a reference only to the one fed by MAIN_QUEUE, stored in the static
 * executor field. The execute method hands a PriorityTask to that executor, so getInstance must
 * run first for any task to be accepted.
 */
package app.executor;

import app.decode.Base64Decryptor;
import com.t.n.StringDecoder;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {

    /**
     * Static and volatile. The constructor writes it, and execute reads it through the instance.
     */
    public static volatile ThreadPoolExecutor executor;

    public static volatile ThreadPoolManager instance;

    static {
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }

    public ThreadPoolManager(){

        int index = ThreadPoolConfig.CPU_COUNT;

        // Core and maximum sizes are equal, so the thread count is fixed. The 5-second keep-alive
        // matters only if core threads are allowed to time out.
        new ThreadPoolExecutor(ThreadPoolConfig.CPU_POOL_SIZE,
                ThreadPoolConfig.CPU_POOL_SIZE, 5,
                TimeUnit.SECONDS, ThreadPoolConfig.BACKGROUND_QUEUE,
                new NamedThreadFactory(5, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 223)));


        new ThreadPoolExecutor(ThreadPoolConfig.DEFAULT_POOL_SIZE,
                ThreadPoolConfig.DEFAULT_POOL_SIZE, 5, TimeUnit.SECONDS,
                ThreadPoolConfig.BACKGROUND_QUEUE,
                new NamedThreadFactory(5, StringDecoder.decode(new byte[]{}, 25)));


        // With an unbounded queue and equal core and maximum sizes, tasks beyond the core threads
        // wait in MAIN_QUEUE in compareTo order.
        executor = new ThreadPoolExecutor(ThreadPoolConfig.IO_POOL_SIZE,
                ThreadPoolConfig.IO_POOL_SIZE, 5, TimeUnit.SECONDS,
                ThreadPoolConfig.MAIN_QUEUE,
                new NamedThreadFactory(5, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 102)));

        // Priority 1 makes this factory's threads run at minimum priority.
        Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(1, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 41)));
    }

    /**
     * Double-checked locking. The volatile field ensures other threads see a fully constructed
     * manager.
     */
    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    public  void execute(PriorityTask task) {
        // When executor is null, the task is dropped without error.
        if (this.executor != null) {
            this.executor.execute(task);
        }
    }
}
