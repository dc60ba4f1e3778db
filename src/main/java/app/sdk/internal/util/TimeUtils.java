/*
 * Wall-clock helpers plus a Stopwatch timed on SystemClock.elapsedRealtime, which keeps counting
 * through deep sleep and ignores wall-clock changes.
 */
package app.sdk.internal.util;

import android.os.SystemClock;

public final class TimeUtils {

    public static final TimeUtils INSTANCE = new TimeUtils();

    private TimeUtils() {
    }

    public Stopwatch newStopwatch() {
        return new Stopwatch();
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long elapsedSince(long startMs) {
        // abs keeps the result non-negative even when startMs lies ahead of the current wall
        // clock.
        return Math.abs(System.currentTimeMillis() - startMs);
    }

    public static final class Stopwatch {
        private long startTimeMillis;
        private long pauseTimeMillis;

        public Stopwatch() {
            this(SystemClock.elapsedRealtime());
        }

        public Stopwatch(long startMs) {
            this.startTimeMillis = startMs;
        }

        public long getElapsed() {
            // A start time of 0 is treated as never started and yields -1.
            if (startTimeMillis == 0) return -1;
            // While paused, the elapsed time is frozen at the pause instant; start clears the
            // pause so timing restarts from a new origin.
            long stop = pauseTimeMillis <= 0 ? SystemClock.elapsedRealtime() : pauseTimeMillis;
            return Math.abs(startTimeMillis - stop);
        }

        public long start() {
            startTimeMillis = SystemClock.elapsedRealtime();
            pauseTimeMillis = 0;
            return startTimeMillis;
        }

        public long stop() {
            pause();
            return getElapsed();
        }

        public long pause() {
            pauseTimeMillis = SystemClock.elapsedRealtime();
            // Always returns 0; the pause instant is kept only in the field.
            return 0;
        }
    }
}
