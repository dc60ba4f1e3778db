package app.support.core.factory;

import android.content.Context;

import oOO0o0oo.oO0o0ooo.oo0OoOo0.tabs.PlayerEventSource;
import app.support.core.provider.ProviderFactory;

public class TabRepositoryFactory implements ProviderFactory {
    @Override
    public Object create(Context context) {
        return new PlayerEventSource();
    }
}
