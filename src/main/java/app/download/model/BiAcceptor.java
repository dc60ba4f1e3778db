/*
 * Single-method callback that consumes two values and returns nothing.
 */
package app.download.model;

@FunctionalInterface
public interface BiAcceptor<T, O> { void accept(T t, O o); }
