package app.support.core.provider;

import android.content.Context;

/** Makes one new instance of the class that a factory stands for. */
public interface ProviderFactory {
    Object create(Context context);
}
