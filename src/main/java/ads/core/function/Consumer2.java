/*
 * Single-argument callback, usable as a lambda target.
 */
package ads.core.function;

@FunctionalInterface
public interface Consumer2<T> {
    void accept(T t);
}
