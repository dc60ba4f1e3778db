/*
 * Base for actions that react to being shown and hidden.
 */
package app.tethering;

public abstract class ThemeAction {
    public abstract void onShow();

    public abstract void onHide();
}
