package app.ui.hint;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * The counting bubble of {@link HintCounterView}: it shows the tap count ("x3") over the tapped
 * view, at {@link #posX}/{@link #posY}, scaling in and fading out with its two animators.
 */
public class BubbleView extends View {

    /** Lays out the count's text: the bubble's width for a count. */
    public static class NumberDrawable {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final float padding;

        NumberDrawable(float density) {
            paint.setTextSize(18 * density);
            paint.setColor(Color.WHITE);
            paint.setTextAlign(Paint.Align.CENTER);
            padding = 12 * density;
        }

        static String text(int count) {
            return "x" + count;
        }

        public float computeWidth(Context context, int left, int top, int count) {
            return paint.measureText(text(count)) + 2 * padding;
        }
    }

    public NumberDrawable visible;
    public PlayerEventSource resourceHolder;
    public final ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.6f, 1f);
    public final ValueAnimator fadeAnimator = ValueAnimator.ofFloat(1f, 0f);
    public int bubbleWidth;
    public int bubbleHeight;
    public int posX = -1, posY = -1;
    public int leftLimit = 0;
    public boolean moved;
    public int count;
    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BubbleView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        visible = new NumberDrawable(density);
        bubbleHeight = (int) (36 * density);
        bubbleWidth = (int) visible.computeWidth(context, 0, 0, 1);
        background.setColor(0xCCFE2C55);
        scaleAnimator.addUpdateListener(animation -> {
            float scale = (float) animation.getAnimatedValue();
            setScaleX(scale);
            setScaleY(scale);
        });
        fadeAnimator.addUpdateListener(animation -> setAlpha((float) animation.getAnimatedValue()));
    }

    public void setMultiResourceManager(PlayerEventSource resourceHolder) {
        this.resourceHolder = resourceHolder;
    }

    public int getExpectedWidth() {
        return bubbleWidth;
    }

    public int getExpectedHeight() {
        return bubbleHeight;
    }

    /** Back to its first look: full size and opaque, ready to show the next count. */
    public void reset() {
        setScaleX(1f);
        setScaleY(1f);
        setAlpha(1f);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getExpectedWidth(), getExpectedHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, background);
        Paint paint = visible.paint;
        float baseline = radius - (paint.descent() + paint.ascent()) / 2;
        canvas.drawText(NumberDrawable.text(count), getWidth() / 2f, baseline, paint);
    }
}
