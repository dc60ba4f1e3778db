/*
 * When host.clickable is set and a player exists, checks the DPPlayerView state and calls one of
 * its two methods to flip it, then refreshes the host's controls.
 */
package app.dp.ui.fullscreen;

import android.view.View;

import com.bytedance.sdk.dp.core.vod.DPPlayerView;

public class PlayPauseClickListener implements View.OnClickListener {
    public final FullscreenPlayerHost host;

    public PlayPauseClickListener(FullscreenPlayerHost host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        if (!host.clickable) return;
        if (host.player != null) {
            // toggle between playing and paused
            if (((DPPlayerView) host.player).oO0o0o0O()) {
                ((DPPlayerView) host.player).oOoo0oO();
            } else {
                ((DPPlayerView) host.player).oOoo00O0();
            }
        }
        // Runs even without a player, so every click that passes the clickable check refreshes the
        // controls.
        host.updateControls();

    }
}
