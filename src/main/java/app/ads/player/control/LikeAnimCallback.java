/*
 * Holds a DrawVideoHolder and a view for the like-animation layout callback; the class defines
 * nothing beyond this constructor.
 */
package app.ads.player.control;

import android.view.View;

import com.bytedance.sdk.dp.core.view.like.DPLikeAnimLayout;

/**
 * 点赞动画布局的回调，持有视频条目及其视图。
 */
public class LikeAnimCallback implements DPLikeAnimLayout.oO0o0ooo {
    public final DrawVideoHolder holder;
    public final View view;

    public LikeAnimCallback(DrawVideoHolder holder, View view) {
        this.holder = holder;
        this.view = view;
    }

}
