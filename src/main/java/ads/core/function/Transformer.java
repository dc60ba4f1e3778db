/*
 * Function from a T to an R, usable as a lambda target.
 */
package ads.core.function;

@FunctionalInterface
public interface Transformer<T, R> {
    R apply(T t);
}
