/*
 * Builds a new ModuleInitService on each create call, ignoring the passed Context, for callers of
 * ProviderFactory.
 */
package app.support.core.factory;

import android.content.Context;

import ads.core.startup.ModuleInitService;
import app.support.core.provider.ProviderFactory;

public class ModuleInitServiceFactory implements ProviderFactory {
    @Override
    public Object create(Context context) {
        return new ModuleInitService();
    }
}
