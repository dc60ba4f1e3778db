package app.sdk.internal.util;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class OnceRunnable extends AtomicBoolean implements Runnable {

    public final boolean tryStart() {
        return compareAndSet(false, true);
    }

    @Override
    public void run() {
        if (!compareAndSet(false, true)) return;
        execute();
    }

    public abstract void execute();
}
