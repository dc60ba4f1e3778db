/*
 * Single-method callback that consumes three values and returns nothing.
 */
package app.download.model;

@FunctionalInterface
public interface TriAcceptor<T, O, P> { void accept(T t, O o, P p); }
