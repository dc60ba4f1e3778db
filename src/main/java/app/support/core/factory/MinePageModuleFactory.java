/*
 * Builds a new MinePageModule on each create call, ignoring the passed Context, for
 * ProviderFactory callers.
 */
package app.support.core.factory;

import android.content.Context;

import app.mine.ui.MinePageModule;
import app.support.core.provider.ProviderFactory;

public class MinePageModuleFactory implements ProviderFactory {
    @Override
    public Object create(Context context) {
        return new MinePageModule();
    }
}
