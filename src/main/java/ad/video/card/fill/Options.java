package ad.video.card.fill;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.messages.ChainReporter;
import app.cache.live.AdEventParams;
import app.cache.live.AppContextHolder;
import app.config.data.Blank;
import app.config.data.Item;
import app.config.data.PlaceholderRecord;
import app.decode.Base64Decryptor;
import app.dp.widget.DPElementAdapter;
import app.ui.decoration.ColorDividerDecoration;
import app.util2.DisplayUtil;
import ad.cache.task.AdCacheManager;
import ad.cache.task.AdSlotConfig;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.rv.DPHorizontalRecyclerView;

import java.util.List;

public class Options extends DPElementAdapter {
    public Options(List<Object> items, List<Object> extraItems, DPWidgetVideoCardParams cardParams,
                      int layoutMode, AdSlotConfig slotConfig, String sourceKey) {
        this.items = items;
        this.extraItems = extraItems;
        this.slotConfig = slotConfig;
        this.layoutMode = layoutMode;
        this.cardParams = cardParams;
        this.sourceKey = sourceKey;
    }

    public List<Object> items;
    public List<Object> extraItems;
    public DPWidgetVideoCardParams cardParams;
    public AdSlotConfig slotConfig;
    public int layoutMode;
    public String sourceKey;

    public View view;

    @Override
    public View getView() {
        if(view == null) {
            Context context = AppContextHolder.context;
            VideoCardView cardView = new VideoCardView(context);
            cardView.items = items;
            cardView.extraItems = extraItems;
            cardView.slotConfig = slotConfig;
            cardView.cardParams = cardParams;
            cardView.layoutMode = layoutMode;
            cardView.sourceKey = sourceKey;
            View.inflate(AppContextHolder.context, R.layout.ttdp_video_card_view, cardView);
            cardView.recyclerView = (DPHorizontalRecyclerView) cardView.findViewById(R.id.ttdp_video_card_rv);
            cardView.titleView = (TextView) cardView.findViewById(R.id.ttdp_video_card_title_tv);
            cardView.dislikeView = (ImageView) cardView.findViewById(R.id.ttdp_video_card_dislike);
            cardView.titleLayout = (RelativeLayout) cardView.findViewById(R.id.ttdp_video_card_title_layout);
            cardView.layoutManager = new LinearLayoutManager(cardView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            cardView.adapter = new VideoCardAdapter(cardView.getContext(), cardView.cardParams, cardView.slotConfig,
                    cardView.cardListener, cardView.recyclerView, cardView.layoutMode);
            DPWidgetVideoCardParams params = cardView.cardParams;
            if(params != null && params.mIsHideTitle) {
                cardView.titleLayout.setVisibility(View.GONE);
            }
            Drawable moreDrawable = cardView.getResources().getDrawable(R.drawable.ttdp_more_left);
            moreDrawable.setBounds(0, 0, DisplayUtil.dpToPx(16.0F), DisplayUtil.dpToPx(16.0F));
            cardView.titleView.setCompoundDrawables(null, null, moreDrawable, null);
            ColorDividerDecoration decoration = new ColorDividerDecoration(0);
            decoration.setColor(cardView.getResources().getColor(R.color.ttdp_transparent_color));
            decoration.dividerWidth = (int) cardView.getResources().getDimension(R.dimen.ttdp_video_card_item_divider_width);
            cardView.recyclerView.setLayoutManager(cardView.layoutManager);
            cardView.recyclerView.addItemDecoration(decoration);
            cardView.recyclerView.setAdapter(cardView.adapter);
            if(cardView.layoutMode == 3 && cardView.cardParams.mCardHeight > 0) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardView.recyclerView.getLayoutParams();
                layoutParams.height = DisplayUtil.dpToPx(cardView.cardParams.mCardHeight);
                cardView.recyclerView.setLayoutParams(layoutParams);
            }
            cardView.recyclerView.addOnScrollListener(new CardScrollListener(cardView));
            cardView.adapter.listener = new VideoCardItemListener(cardView);
            cardView.titleLayout.setOnClickListener(new TitleClickListener(cardView));
            cardView.dislikeView.setOnClickListener(new DislikeClickListener(cardView));
            List extra = cardView.extraItems;
            if(extra != null && !extra.isEmpty()) {
                cardView.adapter.clearItems();
                // surround the items with a leading and a trailing placeholder entry
                cardView.extraItems.add(0, new Blank());
                cardView.extraItems.add(new PlaceholderRecord());
                cardView.adapter.addItems(cardView.extraItems);
            }
            if(cardView.eventParams == null) {
                String category = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 31);
                int mode = cardView.layoutMode;
                if(mode == 1) {
                    category = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 52);
                } else if(mode == 2) {
                    category = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 166);
                } else if(mode == 3) {
                    category = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 29);
                }
                cardView.eventParams = new AdEventParams(null, cardView.sourceKey, category, null);
            }
            view = cardView;
        }
        return view;
    }

    @Override
    public void destroy() {
        if(cardParams != null) {
            AdCacheManager.getInstance().removeListener(cardParams.hashCode());
        }
    }

    @Override
    public void reportShow() {
        ChainReporter.report(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 128), cardParams.mComponentPosition, cardParams.mScene, items != null && !items.isEmpty() ? ((Item) items.get(0)) : null, null);
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getUserName() {
        return null;
    }

    @Override
    public int getCommentCount() {
        return 0;
    }

    @Override
    public long getPublishTime() {
        return 0;
    }
}
