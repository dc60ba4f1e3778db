/*
 * A Runnable that holds a RetryTarget. Running it only checks that the target is non-null,
 * throwing NullPointerException if it is null.
 */
package app.binding.base.internal.listeners.click;

import java.util.Objects;

public final class TargetRunnable implements Runnable {

    public final RetryTarget target;

    public TargetRunnable(RetryTarget target) {
        this.target = target;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(target);
    }
}
