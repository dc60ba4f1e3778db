/*
 * Declares a yes/no check applied to an event object of any type.
 */
package app.session.dispatch;

public interface AdCondition {
    boolean test(Object event);
}
