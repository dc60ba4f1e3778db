/*
 * Builds five shared thread pools when the class loads: IO, light, worker, single-thread serial
 * and background priority. Each pool has its own queue and a factory that names its threads. All
 * are SafeThreadPoolExecutor instances, so shutdown calls leave them running, and the static block
 * lets even core threads exit after 30 idle seconds. Pool sizes come from the processor count:
 * with 8 cores, IO_POOL_SIZE is max(2, min(7, 6)) * 2 = 12 and IO_MAX_POOL_SIZE is 25; with 1
 * core, IO_POOL_SIZE is max(2, min(0, 6)) * 2 = 4. The IO, light and worker pools send rejected
 * tasks to fallbackHandler, while the serial and priority pools use the abort policy from
 * SafeThreadPoolExecutor.
 */
package app.core.util.thread;

import android.os.Process;

import app.files.TextBuilders;
import app.decode.Base64Decryptor;

import com.tools.strings.StringDecoder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程池
 */
public class AsyncExecutors {
    /**
     * CPU核心数
     */
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    /**
     * CPU核心数，至少为1
     */
    public static final int CORE_POOL_SIZE = CPU_COUNT > 0 ? CPU_COUNT : 1;

    /**
     * IO线程池核心数
     */
    public static final int IO_POOL_SIZE = Math.max(2, Math.min(CORE_POOL_SIZE - 1, 6)) * 2;

    /**
     * IO线程池最大容纳数
     */
    public static final int IO_MAX_POOL_SIZE = IO_POOL_SIZE * 2 + 1;

    /**
     * 轻量级线程池核心数
     */
    public static final int LIGHT_POOL_SIZE = Math.max(2, Math.min(CORE_POOL_SIZE - 1, 3));

    /**
     * 轻量级线程池最大容纳数
     */
    public static final int LIGHT_MAX_POOL_SIZE = CORE_POOL_SIZE * 2 + 1;

    /**
     * IO线程池工厂
     */
    public static final NamedThreadFactory ioThreadFactory = new NamedThreadFactory(StringDecoder.decode(new byte[]{}, 180));

    /**
     * 轻量级线程池工厂
     */
    public static final NamedThreadFactory lightThreadFactory = new NamedThreadFactory(StringDecoder.decode(new byte[]{}, 190));

    /**
     * 定时线程池工厂
     */
    public static final NamedThreadFactory scheduledThreadFactory = new NamedThreadFactory(Base64Decryptor.getDecryptedString(new byte[]{}, 162));

    /**
     * 工作线程池工厂
     */
    public static final NamedThreadFactory workerThreadFactory = new NamedThreadFactory(StringDecoder.decode(new byte[]{}, 89));

    /**
     * 串行线程池工厂
     */
    public static final NamedThreadFactory serialThreadFactory = new NamedThreadFactory(Base64Decryptor.getDecryptedString(new byte[]{}, 239));

    /**
     * 优先级线程池工厂
     */
    public static final PriorityThreadFactory priorityThreadFactory = new PriorityThreadFactory(StringDecoder.decode(new byte[]{}, 216));

    /**
     * 任务队列
     */
    public static final BlockingQueue<Runnable> ioQueue = new LinkedBlockingQueue<>();
    /**
     * This queue feeds lightExecutor, whose core size is max(2, min(cores - 1, 3)): 2 on a device
     * with 1 to 3 cores, and 3 on a device with 4 or more. The queue is unbounded, so once the
     * core threads are busy a new task waits here rather than starting extra threads up to the
     * maximum.
     */
    public static final BlockingQueue<Runnable> lightQueue = new LinkedBlockingQueue<>();
    /**
     * This queue is also unbounded, so workerExecutor runs at most two tasks at a time and queues
     * the rest in order.
     */
    public static final BlockingQueue<Runnable> workerQueue = new LinkedBlockingQueue<>();

    /**
     * 拒绝策略：交给新的缓存线程池执行
     */
    public static final RejectedExecutionHandler fallbackHandler = new RejectedExecutionHandler() {
        // Instead of throwing or dropping a rejected task, the handler hands it to a newly created
        // cached pool, so callers of these three pools never see a rejection exception.
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            Executors.newCachedThreadPool().execute(r);
        }
    };

    /**
     * 重量级线程池
     */
    public static ExecutorService ioExecutor = new SafeThreadPoolExecutor(IO_POOL_SIZE, IO_MAX_POOL_SIZE, 30L,
            TimeUnit.SECONDS, ioQueue, ioThreadFactory, fallbackHandler);

    /**
     * 轻量级线程池
     */
    public static ExecutorService lightExecutor = new SafeThreadPoolExecutor(LIGHT_POOL_SIZE, LIGHT_MAX_POOL_SIZE,
            30L, TimeUnit.SECONDS, lightQueue, lightThreadFactory, fallbackHandler);

    /**
     * 工作线程池
     */
    public static ExecutorService workerExecutor = new SafeThreadPoolExecutor(2, 2, 30L,
            TimeUnit.SECONDS, workerQueue, workerThreadFactory, fallbackHandler);

    /**
     * 串行线程池
     */
    public static ExecutorService serialExecutor = new SafeThreadPoolExecutor(1, 1, 30L,
            TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), serialThreadFactory);

    /**
     * 优先级线程池
     */
    public static ExecutorService priorityExecutor = new SafeThreadPoolExecutor(0, 3, 30L,
            TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), priorityThreadFactory);

    static {
        ((ThreadPoolExecutor) ioExecutor).allowCoreThreadTimeOut(true);
        ((ThreadPoolExecutor) lightExecutor).allowCoreThreadTimeOut(true);

        // 定时线程池创建后未被保存
        Executors.newScheduledThreadPool(3, scheduledThreadFactory);

        ((ThreadPoolExecutor) workerExecutor).allowCoreThreadTimeOut(true);

        ((ThreadPoolExecutor) serialExecutor).allowCoreThreadTimeOut(true);

        ((ThreadPoolExecutor) priorityExecutor).allowCoreThreadTimeOut(true);
    }

    /**
     * 指定线程名字前缀
     */
    public static class NamedThreadFactory implements ThreadFactory {
        /**
         * This counter is static, so it is shared by every NamedThreadFactory. Because the fields
         * above are set up in order, the factories get the numbers io 1, light 2, scheduled 3,
         * worker 4 and serial 5.
         */
        public static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
        public final ThreadGroup group;
        /**
         * Each factory has its own counter starting at 1. It is appended to namePrefix, so a
         * pool's threads are numbered 1, 2, 3 in the order they are created.
         */
        public final AtomicInteger threadNumber = new AtomicInteger(1);
        public final String namePrefix;

        public NamedThreadFactory(String prefix) {
            SecurityManager s = System.getSecurityManager();
            // Threads join the security manager's group if one is installed, and otherwise the
            // group of the thread that builds the factory.
            group = (s != null) ? s.getThreadGroup() :
                    Thread.currentThread().getThreadGroup();
            // The pool number is read and incremented once per factory, when the factory is built,
            // and is fixed into namePrefix.
            StringBuilder builder = TextBuilders.newBuilderWith(prefix)
                    .append(Base64Decryptor.getDecryptedString(new byte[]{}, 162)).append(POOL_NUMBER.getAndIncrement());
            namePrefix = TextBuilders.appendDecodedOnly(new byte[]{}, 133, builder);
        }

        public Thread newThread(Runnable r) {
            // A stack size of 0 tells the VM to use its default stack size.
            Thread t = new Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0);
            // A new Thread takes its daemon flag and priority from the thread that creates it.
            // Resetting them here keeps pool threads non-daemon and at normal priority, whichever
            // caller triggers their creation.
            if (t.isDaemon()) {
                t.setDaemon(false);
            }
            if (t.getPriority() != Thread.NORM_PRIORITY) {
                t.setPriority(Thread.NORM_PRIORITY);
            }
            return t;
        }
    }

    /**
     * 以后台优先级运行的线程
     */
    public static class PriorityThreadFactory implements ThreadFactory {
        /**
         * This counter is separate from NamedThreadFactory's, so priority factories are numbered
         * from 1 on their own.
         */
        public static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
        public final ThreadGroup group;
        public final AtomicInteger threadNumber = new AtomicInteger(1);
        public final String namePrefix;

        public PriorityThreadFactory(String tag) {
            SecurityManager s = System.getSecurityManager();
            group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
            StringBuilder builder = TextBuilders.newBuilderWith(tag)
                    .append(Base64Decryptor.getDecryptedString(new byte[]{}, 178)).append(POOL_NUMBER.getAndIncrement());
            namePrefix = TextBuilders.appendDecodedOnly(new byte[]{}, 234, builder);
        }

        @Override
        public Thread newThread(final Runnable r) {
            // The single-argument Process.setThreadPriority call sets the priority of the calling
            // thread. It therefore has to run inside run, on the new thread itself, before the
            // task starts. The Java-level priority is left as inherited; only the daemon flag is
            // reset below.
            Thread t = new Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0) {
                @Override
                public void run() {
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                    super.run();
                }
            };
            if (t.isDaemon())
                t.setDaemon(false);
            return t;
        }
    }
}
