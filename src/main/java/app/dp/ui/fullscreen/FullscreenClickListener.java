/*
 * Toggles fullscreen playback on each click, with host.lock.isScheduled as the current state.
 * Entering saves the window's cutout mode into retryCount and its system UI visibility into
 * targetMode, then switches to short-edges cutout, the fullscreen and no-limits flags and
 * landscape. Leaving writes the saved values back and requests portrait. Both paths then update
 * the button icon and post a VideoEvent to the host's play message handler, and nothing happens at
 * all when host.lock is null.
 */
package app.dp.ui.fullscreen;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bytedance.sdk.dp.R;

import video.event.VideoEvent;

public class FullscreenClickListener implements View.OnClickListener {
    public final FullscreenPlayerHost host;

    public FullscreenClickListener(FullscreenPlayerHost host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // A null lock means no fullscreen state is kept, so the click is ignored entirely,
        // including the icon and event updates.
        if (host.lock != null) {
            if (host.lock.isScheduled) {
                // leave fullscreen: restore the saved cutout mode and system UI flags
                host.lock.isScheduled = false;
                Activity activity = host.lock.findActivity(host);
                if (activity != null) {
                    if (activity.getWindow() != null) {
                        Window window = activity.getWindow();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            WindowManager.LayoutParams lp = window.getAttributes();
                            // Restores the cutout mode saved on entry; like the save, this only
                            // runs on API 28 and up.
                            lp.layoutInDisplayCutoutMode = host.lock.retryCount;
                            window.setAttributes(lp);
                        }
                        window.getDecorView().setSystemUiVisibility(host.lock.targetMode);
                    }
                    // isActive is true only when entry confirmed FLAG_FULLSCREEN was applied, so
                    // the flags are cleared just in that case.
                    if (host.lock.isActive && activity.getWindow() != null) {
                        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    }
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            } else {
                // enter fullscreen: save the current cutout mode and system UI flags first
                host.lock.isScheduled = true;
                // Reset before the window work so isActive stays false if no Activity or Window is
                // found.
                host.lock.isActive = false;
                Activity activity = host.lock.findActivity(host);
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            WindowManager.LayoutParams lp = window.getAttributes();
                            // Save the current mode before overwriting it so the exit path can put
                            // it back.
                            host.lock.retryCount = lp.layoutInDisplayCutoutMode;
                            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                            window.setAttributes(lp);
                        }
                        if (window.getDecorView() != null) {
                            host.lock.targetMode = window.getDecorView().getSystemUiVisibility();
                        }
                        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                        // Read the flags back to confirm fullscreen took effect; the exit path
                        // relies on this to decide whether to clear them.
                        host.lock.isActive = (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    }
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                // Message 100 carries the host and is delivered after 100 ms; it is sent even when
                // no Activity was found.
                Message msg = host.lock.handler.obtainMessage(100, host);
                host.lock.handler.sendMessageDelayed(msg, 100);
            }

            // isScheduled already holds the new state here, so the icon matches fullscreen being
            // on or off after this click.
            host.fullscreenButton.setImageResource(host.lock.isScheduled ? R.drawable.ttdp_video_fullscreen_no : R.drawable.ttdp_video_fullscreen);
            // Event 31 is posted after entering and 32 after leaving, both as message 111.
            host.playMessageHandler.handler.sendMessage(host.playMessageHandler.handler
                    .obtainMessage(111, VideoEvent.of(host.lock.isScheduled ? 31 : 32)));
        }
    }


}
