/*
 * Runnable that asks the container's params for the PO factory and sets the container's item flag
 * only when that request throws no PluginException.
 */
package com.qq.e.comm.managers;

import com.qq.e.comm.managers.plugin.PluginException;
import com.qq.e.comm.util.GDTLogger;

public class PoFactoryTask implements Runnable {
    public final AppContainer appContainer;
    public final boolean force;

    @Override
    public void run() {
        try {
            this.appContainer.params.getPOFactory(this.force, true);
            // Skipped when getPOFactory throws, so item keeps its previous value on failure.
            this.appContainer.item = true;
        } catch (PluginException e) {
            GDTLogger.e(e.getMessage(), e);
        }
    }

    public PoFactoryTask(AppContainer appContainer, boolean z) {
        this.appContainer = appContainer;
        this.force = z;
    }
}
