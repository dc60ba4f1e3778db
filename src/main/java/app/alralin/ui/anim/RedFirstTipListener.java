package app.alralin.ui.anim;

import android.animation.Animator;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R;

import app.ads.player.control.DialogItemListener;
import app.ads.player.control.DrawFragment;
import app.sdk.dp.core.ui.anim.GuideView;
import app.util2.ToastHelper;

public class RedFirstTipListener implements Animator.AnimatorListener {

    /**
     * 拥有者
     */
    public final GuideView owner;

    /**
     * 构造函数
     *
     * @param owner 拥有者
     */
    public RedFirstTipListener(GuideView owner) {
        this.owner = owner;
    }


    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animation.removeAllListeners();
        owner.resetDialog(false, null);
        if (owner.listener != null) {
            DrawFragment fragment = ((DialogItemListener) owner.listener).controller.fragment;
            if (fragment.mNativeAdShown) {
                ToastHelper.showToast(fragment.getContext(), fragment.getResources4().getString(R.string.ttdp_red_first_tip), DPToastType.NONE);
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation, boolean isReverse) {

    }

    @Override
    public void onAnimationEnd(Animator animation, boolean isReverse) {
        onAnimationEnd(animation);
    }
}
