package app.ui.hint;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * The like burst of {@link HintCounterView}: a ring that grows from the tapped view's centre
 * ({@link #centerX}/{@link #centerY}) to {@link #diameter} and fades, over {@link #duration} ms, each time
 * the tap count is set.
 */
public class LikeView extends View {
    public int centerX, centerY;
    public int diameter;
    public int radius;
    public int height;
    public int number;
    public long duration = 550;
    public PlayerEventSource resourceHolder;
    private float progress = 1f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator burst;

    public LikeView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        diameter = (int) (96 * density);
        radius = diameter / 2;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * density);
        paint.setColor(0xFFFE2C55);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setLikeResourceManager(PlayerEventSource resourceHolder) {
        this.resourceHolder = resourceHolder;
    }

    /** Sets the tap count and plays one burst for it. */
    public void setNumber(int number) {
        this.number = number;
        if (burst != null) {
            burst.cancel();
        }
        burst = ValueAnimator.ofFloat(0f, 1f);
        burst.setDuration(duration);
        burst.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        burst.start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        height = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (number <= 0 || progress >= 1f) {
            return;
        }
        paint.setAlpha((int) (255 * (1f - progress)));
        canvas.drawCircle(centerX, centerY, radius * progress, paint);
    }
}
