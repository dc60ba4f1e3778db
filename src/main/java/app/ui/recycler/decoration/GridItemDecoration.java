package app.ui.recycler.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Spaces the cells of a two-column grid: a gap between the columns and under each row. */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    public final int space;

    public GridItemDecoration(Context context) {
        space = Math.round(2 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        boolean left = position % 2 == 0;
        outRect.set(left ? 0 : space / 2, 0, left ? space / 2 : 0, space);
    }
}
