/*
 * Builds a new StartupTaskThree on each create call, ignoring the passed Context, for callers of
 * ProviderFactory.
 */
package app.support.core.factory;

import android.content.Context;

import app.init.StartupTaskThree;
import app.support.core.provider.ProviderFactory;

public class StartupTaskThreeFactory implements ProviderFactory {
    @Override
    public Object create(Context context) {
        return new StartupTaskThree();
    }
}
