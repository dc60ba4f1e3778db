package app.sdk.core.common.lib.click;

import android.os.SystemClock;
import android.view.View;

/** A click listener that takes one click and drops the clicks that follow it within half a second. */
public abstract class BaseClickListener implements View.OnClickListener {
    private long lastClickTime = -500L;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < 500L) {
            return;
        }
        lastClickTime = now;
        onSingleClick(v);
    }

    public abstract void onSingleClick(View v);
}
