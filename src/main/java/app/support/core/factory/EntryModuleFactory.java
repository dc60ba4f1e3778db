/*
 * Builds a new EntryModule on each create call, ignoring the passed Context, for ProviderFactory
 * callers.
 */
package app.support.core.factory;

import android.content.Context;

import app.support.core.provider.ProviderFactory;
import app.ui.feature.entry.EntryModule;

public class EntryModuleFactory implements ProviderFactory {
    @Override
    public Object create(Context context) {
        return new EntryModule();
    }
}
