package ad.video.card.fill;

import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.core.view.rv.DPHorizontalRecyclerView;

import java.util.List;

import ad.cache.task.AdSlotConfig;
import app.cache.live.AdEventParams;
import app.config.data.Item;

/**
 * The view of a horizontal video card ({@link Options} builds it): its title row with the dislike control and its
 * list of video items, ad places and the leading and trailing entries.
 */
public class VideoCardView extends LinearLayout {
    public List<Object> items;
    public List<Object> extraItems;
    public AdSlotConfig slotConfig;
    public DPWidgetVideoCardParams cardParams;
    public int layoutMode;
    public String sourceKey;
    public DPHorizontalRecyclerView recyclerView;
    public TextView titleView;
    public ImageView dislikeView;
    public RelativeLayout titleLayout;
    public LinearLayoutManager layoutManager;
    public VideoCardAdapter adapter;
    public VideoCardAdapter.ItemCallback cardListener;
    public AdEventParams eventParams;
    /** The index (in {@link #items}) of the item last opened. */
    public int selectedIndex = -1;

    public VideoCardView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /** The index of an item among the card's items, or null where it has none. */
    public static Integer findItemIndex(VideoCardView view, Item item) {
        if (view.items == null) {
            return null;
        }
        int index = view.items.indexOf(item);
        return index < 0 ? null : index;
    }

    /**
     * Opens the draw-video page at the item of [index] (null: at the card's first item), with the card's draw ad
     * codes, and scrolls the card's list to [position].
     */
    public static void updateSelection(VideoCardView view, Integer index, int position) {
        Object item = null;
        if (view.items != null && !view.items.isEmpty()) {
            item = view.items.get(index == null ? 0 : index);
        }
        DPWidgetVideoCardParams params = view.cardParams;
        DPDrawPlayActivity.oOo00Ooo(item, params == null ? null : params.mVideoCardInnerAdCodeId,
                params == null ? null : params.mVideoCardInnerNativeAdCodeId, params == null ? null : params.mScene,
                params == null ? null : params.mListener, params == null ? null : params.mAdListener);
        if (view.layoutManager != null && position >= 0) {
            ValueAnimator animator = ValueAnimator.ofInt(view.getWidth() / 2, 0);
            animator.addUpdateListener(new ScrollAnimatorListener(view, position));
            animator.start();
        }
    }
}
