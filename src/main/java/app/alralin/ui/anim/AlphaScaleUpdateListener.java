/*
 * Animates lineBar.oO0o0ooo in two phases of an integer animator value: from 0 to 100 it fades in
 * and widens to 0.8 scale, and from 100 to 200 it fades out while widening on to full scale.
 */
package app.alralin.ui.anim;

import android.animation.ValueAnimator;

import com.bytedance.sdk.dp.core.view.DPDrawLineBar;

public class AlphaScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * 进度条
     */
    public final DPDrawLineBar lineBar;

    public AlphaScaleUpdateListener(DPDrawLineBar bar) {
        lineBar = bar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value must be an Integer or this cast fails. At 150, alpha is 0.5 and
        // scaleX is 0.9, and values outside 1 to 200 change nothing.
        float value = (int) animation.getAnimatedValue();
        if (value > 0 && value <= 100) {
            lineBar.oO0o0ooo.setAlpha(value / 100f);
            lineBar.oO0o0ooo.setScaleX(0.8f * (value / 100f));
        } else if (value > 100 && value <= 200) {
            lineBar.oO0o0ooo.setAlpha(1 - (value - 100) / 100f);
            lineBar.oO0o0ooo.setScaleX((value - 100) / 100f * 0.2f + 0.8f);
        }
    }
}
