package app.ads.player.control;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import ad.cache.task.NativeAd;

public class ControlVisibilityToggle implements View.OnClickListener {
    public final DrawVideoAdHolder3 presenter;
    public final NativeAd item;

    public ControlVisibilityToggle(DrawVideoAdHolder3 drawVideoAdItem, NativeAd nativeAd) {
        this.presenter = drawVideoAdItem;
        this.item = nativeAd;
    }

    @Override
    public void onClick(View view) {
        if (this.presenter.overlayEnabled) {
            if (!this.presenter.useFrameClick || this.presenter.playerView.oO0o0o0O()) {
                this.presenter.playerView.oOooOOoo();
            } else {
                if (this.presenter.clickTarget != null) {
                    this.presenter.clickTarget.performClick();
                    return;
                }
            }

            this.presenter.playIcon.clearAnimation();
            if (this.presenter.playerView.oO0o0o0O()) {
                this.presenter.playIcon.setVisibility(View.GONE);
                this.presenter.resetMusic();
            } else {
                this.presenter.playIcon.setVisibility(View.VISIBLE);
                ImageView iconView = this.presenter.playIcon;
                if (this.presenter.scaleAnimation == null) {
                    (this.presenter.scaleAnimation = new ScaleAnimation(1.5F, 1.0F, 1.5F, 1.0F, 1, 0.5F, 1, 0.5F)).setFillAfter(true);
                    this.presenter.scaleAnimation.setDuration(150L);
                    this.presenter.scaleAnimation.setInterpolator(new AccelerateInterpolator());
                }

                iconView.startAnimation(this.presenter.scaleAnimation);
                this.presenter.reportPlayPause();
                this.presenter.bindMusicAvatar(this.item);
            }

        }
    }
}
