/*
 * Builds a new RouterServiceInit on each create call, ignoring the passed Context, for callers of
 * ProviderFactory.
 */
package app.support.core.factory;

import android.content.Context;

import ad.gdt.interstitial.RouterServiceInit;
import app.support.core.provider.ProviderFactory;

public class RouterServiceInitFactory implements ProviderFactory {
    @Override
    public Object create(Context context) {
        return new RouterServiceInit();
    }
}
