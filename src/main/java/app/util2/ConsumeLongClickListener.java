/*
 * Reports every long click as handled, so nothing else reacts.
 */
package app.util2;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
