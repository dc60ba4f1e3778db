/*
 * Builds a new MineTabFragment on each create call, ignoring the passed Context, for callers of
 * ProviderFactory.
 */
package app.support.core.factory;

import android.content.Context;

import app.databinding7.MineTabFragment;
import app.support.core.provider.ProviderFactory;

public class MineTabFragmentFactory implements ProviderFactory {
    @Override
    public Object create(Context context) {
        return new MineTabFragment();
    }
}
