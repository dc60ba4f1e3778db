/*
 * Holds a single View reference passed in at construction.
 */
package app.dp.live.internal;

import android.view.View;

public class ViewHolder {

    public View view;

    public ViewHolder(View view) {
        this.view = view;
    }
}
