package app.support.core.factory;

import android.content.Context;

import ads.core.analytics.AnalyticsStartupRunner;
import app.support.core.provider.ProviderFactory;

public class LogInitializerFactory implements ProviderFactory {
    @Override
    public Object create(Context context) {
        return new AnalyticsStartupRunner();
    }
}
