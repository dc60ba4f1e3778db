/*
 * Builds a new AppInitializer on each create call, ignoring the passed Context, for
 * ProviderFactory callers.
 */
package app.support.core.factory;

import android.content.Context;

import app.init.AppInitializer;
import app.support.core.provider.ProviderFactory;

public class AppInitializerFactory implements ProviderFactory {
    @Override
    public Object create(Context context) {
        return new AppInitializer();
    }
}
