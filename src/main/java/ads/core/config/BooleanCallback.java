/*
 * Adapts a nullable Boolean consumer to a primitive callback: accept turns null into false, passes
 * the value to the optional delegate first, then calls onValue.
 */
package ads.core.config;

import ads.core.function.Consumer2;

/**
 * 布尔型的回调
 */
public abstract class BooleanCallback implements Consumer2<Boolean> {

    private final Consumer2<Boolean> delegate;

    public BooleanCallback(final Consumer2<Boolean> delegate) {
        this.delegate = delegate;
    }

    public final Consumer2<Boolean> getDelegate() {
        return delegate;
    }

    @Override
    public void accept(Boolean t) {
        if (t == null) t = false;
        if (delegate != null) delegate.accept(t);
        onValue(t);
    }

    public abstract void onValue(boolean value);

}
