/*
 * Single-method callback that consumes one value and returns nothing.
 */
package app.download.model;

@FunctionalInterface
public interface Acceptor<T> { void accept(T t); }
