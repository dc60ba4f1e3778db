/*
 * Builds a new StartupTaskOne on each create call, ignoring the passed Context, for callers of
 * ProviderFactory.
 */
package app.support.core.factory;

import android.content.Context;

import app.sdk.core.startup.StartupTaskOne;
import app.support.core.provider.ProviderFactory;

public class StartupTaskOneFactory implements ProviderFactory {
    @Override
    public Object create(Context context) {
        return new StartupTaskOne();
    }
}
