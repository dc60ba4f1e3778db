/*
 * Click handler that either toggles the presenter's player or hands the click to its root layout.
 * When the player still has control, it hides the icon if playback is running afterwards, or shows
 * it with a shrink animation and tracks the click.
 */
package app.ads.player.control;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import ad.cache.task.NativeAd;

public class ControlVisibilityToggle implements View.OnClickListener {
    public final DrawVideoAdItem presenter;
    public final NativeAd item;

    public ControlVisibilityToggle(DrawVideoAdItem drawVideoAdItem, NativeAd nativeAd) {
        this.presenter = drawVideoAdItem;
        this.item = nativeAd;
    }

    @Override
    public void onClick(View view) {
        if (this.presenter.clickable) {
            // Playback toggles unless disableCache is set while paused. In that case a non-null
            // root layout takes the click and the method returns; a null layout falls through to
            // the icon logic.
            if (!this.presenter.disableCache || this.presenter.player.isPlaying()) {
                this.presenter.player.togglePlayback();
            } else {
                if (this.presenter.rootLayout != null) {
                    this.presenter.rootLayout.performClick();
                    return;
                }
            }

            this.presenter.iconView.clearAnimation();
            if (this.presenter.player.isPlaying()) {
                this.presenter.iconView.setVisibility(View.GONE);
                this.presenter.onControlsHidden();
            } else {
                this.presenter.iconView.setVisibility(View.VISIBLE);
                ImageView iconView = this.presenter.iconView;
                // The animation is built once and stored on the presenter for reuse. It scales
                // from 1.5 to 1.0 around the icon's centre over 150 ms and keeps the final frame.
                if (this.presenter.scaleAnimation == null) {
                    (this.presenter.scaleAnimation = new ScaleAnimation(1.5F, 1.0F, 1.5F, 1.0F, 1, 0.5F, 1, 0.5F)).setFillAfter(true);
                    this.presenter.scaleAnimation.setDuration(150L);
                    this.presenter.scaleAnimation.setInterpolator(new AccelerateInterpolator());
                }

                iconView.startAnimation(this.presenter.scaleAnimation);
                this.presenter.statsTracker.track();
                this.presenter.onItemClicked(this.item);
            }

        }
    }
}
