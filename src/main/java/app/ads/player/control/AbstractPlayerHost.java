/*
 * Base page callback whose fullscreen, playback, error and share hooks do nothing by default, so
 * subclasses override only the events they handle.
 */
package app.ads.player.control;

import android.app.Activity;

import ad.cache.task.NativeAd;
import app.alralin.ui.anim.PageAdapter;

public abstract class AbstractPlayerHost<DT> extends PageAdapter.PageCallback<DT> {
    public void onFullscreenChanged(boolean z) {
    }

    public void onPlayStart() {
    }

    public void onPlayPause() {
    }

    public void onPlayComplete() {
    }

    public void onPlayError() {
    }

    public void onShareRequested(Activity activity, NativeAd.ErrorListener errorListener) {
    }
}
