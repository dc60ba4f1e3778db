package app.live.card.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.bulivecard.LiveCardRecyclerView;
import com.text.codec.StringDecoder;

import app.config.data.Item;
import app.dp.live.internal.ViewHolder;
import app.grid.adapter.ItemBinder;
import app.grid.adapter.ItemViewHolder;
import app.news.widget.LiveWidgetFactory;
import app.live.wrapper.LiveProxy;
import app.ui.list.adapter3.ItemAdapter;
import app.util2.DisplayUtil;

import org.json.JSONException;

/**
 * 直播简易卡片
 */
public class LiveCardHolder extends ItemBinder<Item> {

    public LiveCardRecyclerView recyclerView;

    public LiveCardHolder(Item t, LiveCardRecyclerView recyclerView) {
        super(t);

        this.recyclerView = recyclerView;
    }

    @Override
    public void onItemViewCreated(final View itemView) {
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        if (lp != null) {
            int width = recyclerView.getWidth();
            if (width > 0) {
                lp.width = width;
                // 6dp 的间隔
                lp.height = width - DisplayUtil.dpToPx(6);
            }

            itemView.setLayoutParams(lp);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_live_card;
    }

    @Override
    public void bind(final ItemViewHolder viewHolder) {
        final FrameLayout frame = (FrameLayout) viewHolder.findView(R.id.ttdp_live_card_item_frame);
        viewHolder.findView(R.id.ttdp_live_card_item_frame).setTag(this.data);
        if (frame.getChildCount() == 0) {
            Context context = recyclerView.getContext();
            LiveWidgetFactory service = LiveProxy.liveDelegate;
            View plugin = service == null ? null : service.createLiveView(context, 1, 3);
            cardHolder = new ViewHolder(plugin);
            bindData();
            if (cardHolder.view != null) {
                frame.addView(cardHolder.view);
            }
        } else {
            View plugin = frame.getChildAt(0);
            cardHolder = new ViewHolder(plugin);
            frame.removeAllViews();
            bindData();
            if (cardHolder.view != null) {
                frame.addView(cardHolder.view);
            }
        }

        if (recyclerView.needsInit) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (recyclerView.getAdapter() != null && recyclerView.isItemVisible(viewHolder.itemView)) {
                        recyclerView.focusPosition(((ItemAdapter) recyclerView.getAdapter()).items.indexOf(
                                data));
                    }
                }
            });
            recyclerView.setInit(false);
        }
    }

    public final void bindData() {
        String liveUrl;
        try {
            liveUrl = this.data.meta.getString(StringDecoder.decode(new byte[]{}, 92));
        } catch (JSONException e) {
            liveUrl = "";
        }

        LiveProxy.INSTANCE.bindLiveEntrance(cardHolder.view, this.data.meta.toString(), StringDecoder.decode(
                new byte[]{}, 29), liveUrl, liveUrl, false, false, false);
    }

    public ViewHolder cardHolder;

    @Override
    public void unbind(ItemViewHolder viewHolder) {
        cardHolder = null;
    }
}
