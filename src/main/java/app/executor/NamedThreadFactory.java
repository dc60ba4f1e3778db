/*
 * Creates the threads for the executor pools. Each thread is named from a per-factory prefix plus
 * a running count, made non-daemon, and given a priority that depends on the constructor argument.
 * The static poolNumber is shared by every factory, so each constructor call takes the next pool
 * number into its prefix, while threadNumber counts threads within one factory only.
 */
package app.executor;

import android.text.TextUtils;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    public static final AtomicInteger poolNumber = new AtomicInteger(1);
    public final ThreadGroup group;
    public final AtomicInteger threadNumber = new AtomicInteger(1);
    public final String namePrefix;
    public final int priority;

    public NamedThreadFactory(int priority, String namePre) {

        this.priority = priority;
        SecurityManager s = System.getSecurityManager();
        // Threads made later join the group of the security manager if there is one, otherwise the
        // group of whichever thread built this factory.
        this.group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
        // A null or empty prefix falls back to decoded default text. Both branches consume exactly
        // one poolNumber value.
        if (TextUtils.isEmpty(namePre)) {
            StringBuilder builder = new StringBuilder()
                    .append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 60))
                    .append(poolNumber.getAndIncrement());
            this.namePrefix = TextBuilders.appendDecodedOnly(new byte[]{}, 179, builder);
        } else {
            this.namePrefix = TextBuilders.appendDecodedOnly(new byte[]{}, 149,
                    TextBuilders.newBuilderWith(namePre).append(poolNumber.getAndIncrement()));
        }

    }

    @Override
    public Thread newThread(Runnable r) {
        // A stack size of 0 leaves the choice of stack size to the VM.
        Thread t = new Thread(this.group, r, this.namePrefix + this.threadNumber.getAndIncrement(), 0);
        if (t.isDaemon()) {
            t.setDaemon(false);
        }
        // Factories created with priority 1 run at minimum thread priority.
        if (this.priority == 1) {
            t.setPriority(1);
        } else {
            // A new thread inherits its creator's priority. If that is not 5, the thread gets 3;
            // for example, a factory called from a priority-10 thread yields priority-3 threads.
            if (t.getPriority() != 5) {
                t.setPriority(3);
            } else {
                t.setPriority(5);
            }
        }
        return t;
    }
}
