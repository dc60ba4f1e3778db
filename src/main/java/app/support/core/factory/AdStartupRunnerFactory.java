/*
 * Builds a new AdStartupRunner on each create call, ignoring the passed Context, for callers of
 * ProviderFactory.
 */
package app.support.core.factory;

import android.content.Context;

import ads.core.startup.AdStartupRunner;
import app.support.core.provider.ProviderFactory;

public class AdStartupRunnerFactory implements ProviderFactory {
    @Override
    public Object create(Context context) {
        return new AdStartupRunner();
    }
}
