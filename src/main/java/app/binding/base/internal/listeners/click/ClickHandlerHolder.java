/*
 * Keeps one shared, reassignable ListenerBase, created as a ClickHandler.
 */
package app.binding.base.internal.listeners.click;

import app.binding.base.internal.listeners.action.ClickHandler;
import app.binding.base.internal.listeners.action.ListenerBase;

public final class ClickHandlerHolder {
    public static ListenerBase handler = new ClickHandler();
}
