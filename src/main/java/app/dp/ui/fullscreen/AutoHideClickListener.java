/*
 * Hides the overlay view held by the AdCallbackHub, then passes the click on to that hub's click
 * listener when one is set.
 */
package app.dp.ui.fullscreen;

import android.view.View;

public class AutoHideClickListener implements View.OnClickListener {
    public final AdCallbackHub controls;

    public AutoHideClickListener(AdCallbackHub controls) {
        this.controls = controls;
    }


    @Override
    public void onClick(View v) {
        // hide the overlay, then forward the click
        controls.overlayView.setVisibility(View.GONE);
        if (controls.clickListener != null) {
            controls.clickListener.onClick(v);
        }
    }
}
