/*
 * Cleans up one floating like image when its animation ends. It returns the ImageView to the
 * layout's reuse list while that list holds fewer than three, clears its drawable and animation,
 * and removes it from the layout.
 */
package app.like.anim.ui;

import android.view.animation.Animation;
import android.widget.ImageView;

import com.bytedance.sdk.dp.core.view.like.DPLikeAnimLayout;

/**
 * 动画结束监听
 */
public class LikeAnimEndListener implements Animation.AnimationListener {

    public final DPLikeAnimLayout layout;
    public final ImageView imageView;

    public LikeAnimEndListener(DPLikeAnimLayout layout, ImageView imageView) {
        this.layout = layout;
        this.imageView = imageView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The work is posted to the layout's queue so that the view is removed only after this
        // animation callback has returned, not during it.
        layout.post(new Runnable() {
            @Override
            public void run() {
                if (layout.oO0o0ooo.size() < 3) {
                    layout.oO0o0ooo.add(imageView);
                }
                imageView.setImageDrawable(null);
                imageView.clearAnimation();
                layout.removeView(imageView);
            }
        });
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
