/*
 * Defines a counter whose read takes a sample size and returns a long; the companion holds one
 * shared no-op counter that always returns 0, and reset does nothing.
 */
package app.bridge;

import kotlin.jvm.JvmStatic;

public interface Counter {
    public static final class Companion {
        public static final Companion INSTANCE = new Companion();
        private static final Counter noOp = new NoOpCounter();

        private Companion() {}

        public final Counter getDefault() { return noOp; }

        @JvmStatic
        public static void reset() {}

        public static final class NoOpCounter implements Counter {
            @Override public long read(int ignored) { return 0L; }
        }
    }

    /**
     * Exposes the companion singleton, so Counter.DEFAULT.getDefault() yields the shared no-op
     * counter.
     */
    public static final Companion DEFAULT = Companion.INSTANCE;

    long read(int sampleSize);
}
