package app.alralin.ui.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import com.text.decode.StringDecoder;

import app.decode.Base64Decryptor;
import app.sdk.dp.core.ui.anim.GuideView;

public class RedPackageAnimListener implements Animator.AnimatorListener {

    public final GuideView target;

    public RedPackageAnimListener(GuideView target) {
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animation.removeAllListeners();
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator distanceAnimator = ObjectAnimator.ofFloat(
                        target.view,
                        StringDecoder.decode(new byte[]{}, 157),
                        new float[]{0, target.distance})
                .setDuration(1000);

        ObjectAnimator unitAnimator = ObjectAnimator.ofFloat(
                        target.view,
                        StringDecoder.decode(new byte[]{}, 65),
                        new float[]{0, 1})
                .setDuration(120);

        ObjectAnimator rangeAnimator = ObjectAnimator.ofFloat(
                        target.view,
                        Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 219),
                        new float[]{-30, 20})
                .setDuration(1000);
        animatorSet.setStartDelay(200);
        animatorSet.playTogether(distanceAnimator, unitAnimator, rangeAnimator);
        animatorSet.start();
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
