/*
 * Signal handler with no behaviour, shared through one instance.
 */
package lock.system.signal;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class NoopSignalHandler implements SignalHandler {

    /**
     * Stateless, so one shared instance serves every registration.
     */
    public static final NoopSignalHandler INSTANCE = new NoopSignalHandler();

    // Ignores every signal it receives
    @Override
    public void handle(Signal signal) {
    }

}
