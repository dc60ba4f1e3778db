/*
 * Callback that takes two values of independent types and returns nothing.
 */
package ads.core.function;

@FunctionalInterface
public interface BiCallback<T, O> {
    void accept(T t, O o);
}
