package app.report.callback;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** The session-renewal state: whether a renewal is running, and how many were started. */
public final class StateFlags {
    public static final AtomicBoolean flag = new AtomicBoolean(false);
    public static final AtomicInteger counter = new AtomicInteger(0);
}
