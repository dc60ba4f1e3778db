package app.binding.base.internal.listeners.action;

/** The base of the shared click handler that ClickHandlerHolder keeps. */
public abstract class ListenerBase {
}
