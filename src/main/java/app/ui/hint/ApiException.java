package app.ui.hint;

/**
 * The like controller that a page hosting {@link HintCounterView} sets on {@link ActivityHost}:
 * its settings (haptic feedback, the combo tap interval) and the callbacks the layout calls.
 */
public class ApiException {
    public boolean hapticEnabled;
    public long changeInterval;

    public boolean isHapticEnabled() {
        return hapticEnabled;
    }

    /** The longest gap (ms) between two taps of one combo; 0 keeps the layout's own. */
    public long getChangeInterval() {
        return changeInterval;
    }

    /** Called as a tap, or a held combo, ends. */
    public void onTapFinished() {
    }

    /** Called on each combo tap: true when the page took the tap itself. */
    public boolean handleComboTap() {
        return false;
    }
}
