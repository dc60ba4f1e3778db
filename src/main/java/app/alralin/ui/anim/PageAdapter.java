package app.alralin.ui.anim;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The draw page's pager adapter (app.ads.player.control.DrawAdAdapter): its items, one page each, and the
 * page holders ({@link PageCallback}) it tells of a reload.
 */
public class PageAdapter<T extends PageAdapter.PageCallback> extends PagerAdapter {
    public final Context context;
    public final List<Object> items = new ArrayList<>();

    public PageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /** A pager has no range updates: its pages are read again. */
    public void notifyItemRangeRemoved(int position, int count) {
        notifyDataSetChanged();
    }

    /** A page's holder; it hears when the adapter's items are being replaced and when that is done. */
    public abstract static class PageCallback<DT> {
        public boolean loading;

        public void setLoading(boolean loading) {
            this.loading = loading;
        }

        public void onLoadDone() {
            loading = false;
        }
    }
}
