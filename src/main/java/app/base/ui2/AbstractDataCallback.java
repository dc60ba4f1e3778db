/*
 * Extends the result callback with a typed getValue, leaving success, error and value handling to
 * subclasses.
 */
package app.base.ui2;

/**
 * 数据操作结果回调,含值
 *
 */
public abstract class AbstractDataCallback<T> implements DataCallback {
    @Override
    public abstract void onSuccess(Object t);

    @Override
    public abstract void onError(Object e);

    public abstract T getValue();
}
