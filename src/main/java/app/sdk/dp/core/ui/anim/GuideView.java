package app.sdk.dp.core.ui.anim;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.dp.R;

import app.alralin.ui.anim.RedFirstTipListener;
import app.alralin.ui.anim.RedPackageAnimListener;

/**
 * The draw feed's first-use guide over the page: a hand that shows, swipes up by {@code distance} and turns
 * (RedPackageAnimListener), above its hint. A tap on it fades it out, and the fade's end takes it away
 * (RedFirstTipListener).
 */
public class GuideView extends FrameLayout {

    /** The page's listener on its guide. */
    public interface GuideListener {
    }

    public final ImageView view;
    public final float distance;
    public GuideListener listener;

    public GuideView(Context context) {
        super(context);
        distance = -TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics());
        view = new ImageView(context);
        view.setId(R.id.ttdp_view_draw_guide_hand);
        view.setImageResource(R.drawable.ttdp_guide_hand);
        addView(view, new LayoutParams(-2, -2, Gravity.CENTER));
        TextView hint = new TextView(context);
        hint.setText(R.string.ttdp_str_draw_guide);
        addView(hint, new LayoutParams(-2, -2, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
        setOnClickListener(v -> dismiss());
    }

    public void setListener(GuideListener listener) {
        this.listener = listener;
    }

    /** Puts the guide over the page; animated, the hand fades in and then swipes. */
    public void attach(boolean animate, ViewGroup parent) {
        parent.addView(this, new ViewGroup.LayoutParams(-1, -1));
        if (animate) {
            ObjectAnimator showAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 0, 1).setDuration(300);
            showAnimator.addListener(new RedPackageAnimListener(this));
            showAnimator.start();
        }
    }

    /** Fades the guide out; at the end it is taken away. */
    public void dismiss() {
        ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 1, 0).setDuration(300);
        hideAnimator.addListener(new RedFirstTipListener(this));
        hideAnimator.start();
    }

    /** Shows or takes away the guide, then runs what follows (if any). */
    public void resetDialog(boolean show, Runnable then) {
        setVisibility(show ? VISIBLE : GONE);
        if (!show && getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (then != null) {
            then.run();
        }
    }
}
