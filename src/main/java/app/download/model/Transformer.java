/*
 * Single-method function that maps one input value to one result.
 */
package app.download.model;

@FunctionalInterface
public interface Transformer<T, R> { R apply(T t); }
