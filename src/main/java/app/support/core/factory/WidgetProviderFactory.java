/*
 * Builds a new WidgetProvider on each create call, ignoring the passed Context, for callers of
 * ProviderFactory.
 */
package app.support.core.factory;

import android.content.Context;

import app.notify.foreground.WidgetProvider;
import app.support.core.provider.ProviderFactory;

public class WidgetProviderFactory implements ProviderFactory {
    @Override
    public Object create(Context context) {
        return new WidgetProvider();
    }
}
