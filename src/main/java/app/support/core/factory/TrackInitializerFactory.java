/*
 * Builds a new TrackInitializer on each create call, ignoring the passed Context, for callers of
 * ProviderFactory.
 */
package app.support.core.factory;

import android.content.Context;

import app.analytics3.TrackInitializer;
import app.support.core.provider.ProviderFactory;

public class TrackInitializerFactory implements ProviderFactory {
    @Override
    public Object create(Context context) {
        return new TrackInitializer();
    }
}
