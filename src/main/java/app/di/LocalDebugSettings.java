/*
 * A debug setting kept per instance in a plain field; it starts false and affects nothing else.
 */
package app.di;

public final class LocalDebugSettings implements LogFactory.Settings2 {
    private boolean debug = false;

    @Override
    public boolean getDebug() {
        return debug;
    }

    @Override
    public void setDebug(boolean value) {
        this.debug = value;
    }
}
