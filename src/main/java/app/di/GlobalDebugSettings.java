/*
 * A debug setting backed by Logger2's shared consoleEnabled flag, so reads and writes through any
 * instance act on the same global logger state.
 */
package app.di;

import app.log.Logger2;

public final class GlobalDebugSettings implements LogFactory.Settings2 {
    public GlobalDebugSettings() {
        getDebug();
    }

    @Override
    public boolean getDebug() {
        return Logger2.getInstance().consoleEnabled;
    }

    @Override
    public void setDebug(boolean value) {
        Logger2.getInstance().consoleEnabled = value;
    }
}
