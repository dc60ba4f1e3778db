/*
 * Builds a new CoreServiceInit on each create call, ignoring the passed Context, for callers of
 * ProviderFactory.
 */
package app.support.core.factory;

import android.content.Context;

import app.init.impl.CoreServiceInit;
import app.support.core.provider.ProviderFactory;

public class CoreServiceInitFactory implements ProviderFactory {
    @Override
    public Object create(Context context) {
        return new CoreServiceInit();
    }
}
