package app.ads.player.control;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ad.cache.task.NativeAd;

/*
 * Handles a tap on the player overlay and updates the play icon.
 */
public class VideoOverlayClickListener implements View.OnClickListener {

    public final DrawVideoAdHolder3 overlay;
    public final NativeAd item;

    public VideoOverlayClickListener(DrawVideoAdHolder3 overlay, NativeAd item) {
        this.overlay = overlay;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (!overlay.overlayEnabled) return;

        DrawVideoAdHolder3 controller = overlay;
        if (controller.useFrameClick && !controller.playerView.oO0o0o0O()) {
            FrameLayout clickTarget = controller.clickTarget;
            if (clickTarget != null) {
                clickTarget.performClick();
                return;
            }
        } else {
            controller.playerView.oOooOOoo();
        }
        controller.playIcon.clearAnimation();

        if (controller.playerView.oO0o0o0O()) {
            controller.playIcon.setVisibility(View.GONE);
            controller.resetMusic();
        } else {
            controller.playIcon.setVisibility(View.VISIBLE);
            ImageView icon = controller.playIcon;
            // Scale the icon from 1.5x down to its normal size.
            if (controller.scaleAnimation == null) {
                controller.scaleAnimation = new ScaleAnimation(1.5f, 1.0f, 1.5f, 1.0f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                controller.scaleAnimation.setFillAfter(true);
                controller.scaleAnimation.setDuration(150);
                controller.scaleAnimation.setInterpolator(new AccelerateInterpolator());
            }
            icon.startAnimation(controller.scaleAnimation);
            controller.reportPlayPause();
            controller.bindMusicAvatar(item);
        }
    }
}
