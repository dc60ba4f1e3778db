/*
 * Builds a new AppInitService on each create call, ignoring the passed Context, for callers of
 * ProviderFactory.
 */
package app.support.core.factory;

import android.content.Context;

import app.events.tracker.AppInitService;
import app.support.core.provider.ProviderFactory;

public class AppInitServiceFactory implements ProviderFactory {
    @Override
    public Object create(Context context) {
        return new AppInitService();
    }
}
