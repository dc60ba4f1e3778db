package app.binding.base.internal.listeners.action;

/** The state of a retryable action: running, done, or failed (a click retries a done or failed one). */
public enum ActionState {
    Loading,
    Complete,
    Fail
}
