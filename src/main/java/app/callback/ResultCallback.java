/*
 * A generic one-method callback that delivers a single result of type T.
 */
package app.callback;

public abstract interface ResultCallback<T> {
  public abstract void onResult(T value);
}
