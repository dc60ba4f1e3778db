package app.binding.base.internal.listeners.click;

import app.binding.base.internal.listeners.action.ActionState;

/** An action that can run again: RetryClickListener retries it once it has completed or failed. */
public abstract class RetryTarget {
    public ActionState state = ActionState.Loading;

    public abstract void retry();
}
