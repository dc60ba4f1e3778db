/*
 * Single-method callback that hands an int action to its implementer.
 */
package app.ui.callback;

public interface ActionCallback {
    void onAction(int action);
}
