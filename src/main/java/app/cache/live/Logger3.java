/*
 * Holds one process-wide flag, starting false, that threads can test and set atomically.
 */
package app.cache.live;

import java.util.concurrent.atomic.AtomicBoolean;

public class Logger3 {

    public static AtomicBoolean initialized = new AtomicBoolean(false);

}
