/*
 * Handles drag gestures on a video seek bar. Starting a drag sets the holder's controlsHidden flag
 * and calls setControlsVisible with true. Ending it reverses both, rechecks play and watch
 * progress, and seeks the player when the holder's isLoading flag is set. It also shows a network
 * tip toast when the drop point lies past the buffered part while the device is offline.
 */
package app.ads.player.control;

import android.widget.SeekBar;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R;

import app.cache.live.AppContextHolder;
import app.util2.NetworkUtils;
import app.util2.ToastHelper;

/**
 * Forwards user scrubbing on the video seek-bar to the player. If the user
 * dragged past the buffered region while offline, a network tip toast is shown.
 */
public class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final DrawVideoHolder owner;

    public ProgressSeekListener(DrawVideoHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // not used
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        owner.controlsHidden = true;
        DrawVideoHolder.setControlsVisible(owner, true);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        owner.controlsHidden = false;
        DrawVideoHolder.setControlsVisible(owner, false);
        DrawVideoHolder.checkPlayProgress(owner, true);
        DrawVideoHolder.checkWatchProgress(owner, true);
        if (owner.isLoading) {
            owner.startLineBarAnimation();
            owner.playerView.seekTo(seekBar.getProgress());
        }

        // Scales the buffered percentage to the bar's range: with 40 percent buffered and a max of
        // 1000, the threshold is 400, so a drop at 600 counts as past the buffer.
        float bufferProgress = owner.playerView.getBufferedPercentage() / 100f * seekBar.getMax();
        boolean dragPastBuffered = seekBar.getProgress() > bufferProgress;
        if (dragPastBuffered && !NetworkUtils.isNetworkConnected(AppContextHolder.context)) {
            ToastHelper.showToast(AppContextHolder.context,
                    seekBar.getResources().getString(R.string.ttdp_str_seek_net_tip),
                    DPToastType.NONE);
        }
    }
}
