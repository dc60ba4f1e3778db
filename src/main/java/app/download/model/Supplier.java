/*
 * Single-method producer that takes no argument and returns one value.
 */
package app.download.model;

@FunctionalInterface
public interface Supplier<R> { R apply(); }
