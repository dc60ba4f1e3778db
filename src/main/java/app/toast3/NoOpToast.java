/*
 * Implements every Logger3 call as a no-op: each setter returns this unchanged so chained calls
 * still work, and show() displays nothing.
 */
package app.toast3;

import android.view.View;

/**
 * no op Toast
 */
public class NoOpToast implements Logger3 {

    public NoOpToast() {
    }

    @Override
    public Logger3 setDuration(int duration) {
        return this;
    }

    @Override
    public Logger3 setView(View view) {
        return this;
    }

    @Override
    public Logger3 setText(int id, String text) {
        return this;
    }

    @Override
    public Logger3 setGravity(int gravity, int xOffset, int yOffset) {
        return this;
    }

    @Override
    public void show() {
    }
}
