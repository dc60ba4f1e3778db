package app.ui.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider of one colour between a list's items: [dividerHeight] thick, inset by [dividerWidth] at both
 * ends; orientation 1 is a vertical list (dividers under the items), 0 a horizontal one.
 */
public class ColorDividerDecoration extends RecyclerView.ItemDecoration {
    public final int orientation;
    public int dividerHeight;
    public int dividerWidth;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorDividerDecoration(int orientation) {
        this.orientation = orientation;
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == RecyclerView.VERTICAL) {
                int top = child.getBottom();
                c.drawRect(parent.getPaddingLeft() + dividerWidth, top,
                        parent.getWidth() - parent.getPaddingRight() - dividerWidth, top + dividerHeight, paint);
            } else {
                int left = child.getRight();
                c.drawRect(left, parent.getPaddingTop() + dividerWidth, left + dividerHeight,
                        parent.getHeight() - parent.getPaddingBottom() - dividerWidth, paint);
            }
        }
    }
}
