package app.ui.hint;

/**
 * The like-tap state host of {@link HintCounterView}: the state of the current like gesture
 * (3 a tap, 4 a long press) and the like controller that a page hosting the layout sets
 * ({@link #capacity}, null while no page has set one).
 */
public class ActivityHost {
    private static final ActivityHost INSTANCE = new ActivityHost();

    public ApiException capacity;
    public int state;

    public static ActivityHost get() {
        return INSTANCE;
    }

    public void setState(int state) {
        this.state = state;
    }
}
