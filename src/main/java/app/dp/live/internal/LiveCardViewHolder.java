/*
 * Holds the View of one live card item.
 */
package app.dp.live.internal;

import android.view.View;

public class LiveCardViewHolder {
    public View view;

    public LiveCardViewHolder(View view) {
        this.view = view;
    }
}
