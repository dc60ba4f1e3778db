/*
 * Builds a new HomeContentModule on each create call, ignoring the passed Context, so
 * ProviderFactory callers get it.
 */
package app.support.core.factory;

import android.content.Context;

import app.main.save.content.page.home.HomeContentModule;
import app.support.core.provider.ProviderFactory;

public class HomeContentModuleFactory implements ProviderFactory {
    @Override
    public Object create(Context context) {
        return new HomeContentModule();
    }
}
