/*
 * Builds a new RouteIntentProvider on each create call, ignoring the passed Context, so
 * ProviderFactory callers get it.
 */
package app.support.core.factory;

import android.content.Context;

import app.support.core.provider.ProviderFactory;
import app.ui.feature.route.RouteIntentProvider;

public class RouteIntentProviderFactory implements ProviderFactory {
    @Override
    public Object create(Context context) {
        return new RouteIntentProvider();
    }
}
