package app.binding.base.internal.listeners.action;

/** The shared click handler that ClickHandlerHolder keeps. */
public final class ClickHandler extends ListenerBase {
}
