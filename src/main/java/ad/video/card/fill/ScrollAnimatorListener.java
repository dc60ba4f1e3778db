/*
 * Drives a scroll animation: on each animator frame it reads the current integer value and scrolls
 * the owner's layout manager so the fixed position sits at that offset.
 */
package ad.video.card.fill;

import android.animation.ValueAnimator;

/**
 * 滚动动画监听
 */
public class ScrollAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * 视图
     */
    public final VideoCardView owner;

    /**
     * 滚动的pos
     */
    public final int position;

    /**
     * Calls the superclass.
     */
    public ScrollAnimatorListener(VideoCardView owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // 滚动到指定位置
        int scrollValue = (Integer) animation.getAnimatedValue(); // 获取当前滚动值
        // The animator must produce Integer values, because the cast fails otherwise; the same
        // position is reused every frame and only the offset changes.
        owner.layoutManager.scrollToPositionWithOffset(position, scrollValue);
    }

}
