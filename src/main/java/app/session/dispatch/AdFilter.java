/*
 * Declares a yes/no check applied to an EventDispatcher.
 */
package app.session.dispatch;

public interface AdFilter {
    boolean test(EventDispatcher dispatcher);
}
