package app.init.spi;

import android.app.Application;
import android.content.Context;

/**
 * A module initialiser found through the SPI table and run by {@link ModuleInitializer}.
 */
public interface Initializer {
    /** Initialisers with a higher priority run first. */
    int getPriority();

    void initWithContext(Application application, Context context, boolean isMainProcess);

    void initApp(Application application, boolean isMainProcess);
}
