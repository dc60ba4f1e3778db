package app.dp.news.list.holder.impl;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.text.codec.StringDecoder;

import java.util.HashMap;

import ad.cache.task.AdSlotConfig;
import app.grid.adapter.ItemBinder;
import app.grid.adapter.ItemCreator;
import app.config.data.Item;
import app.config.data.Stub;
import app.cache.live.AppContextHolder;
import app.util2.DisplayUtil;

// 类说明：新闻列表中的 holder 的工厂类
public class NewsHolderFactory implements ItemCreator {
    public final String dataKey;
    public final ItemAdapter.ItemClickListener listener;
    public final DPWidgetNewsParams params;
    public final AdSlotConfig cachedAdParams;

    public NewsHolderFactory(String dataKey, DPWidgetNewsParams params, ItemAdapter.ItemClickListener listener, AdSlotConfig cachedAdParams) {
        this.dataKey = dataKey;
        this.params = params;
        this.listener = listener;
        this.cachedAdParams = cachedAdParams;
    }

    @Nullable
    @Override
    public ItemBinder<?> create(@Nullable Object data) {
        NewsItemBase holder;
        if (data instanceof Item) {
            Item item = (Item) data;
            boolean isBlockType = item.isTypeEighteenSeventyOne();
            if (isBlockType) {
                holder = new NewsVideoHolder2(item);
            } else {
                boolean isType49 = item.isTypeFortyNine();
                if (isType49) {
                    holder = new NewsVideoHolder2(item);
                } else {
                    boolean isAvailable = item.state == 0;
                    if (isAvailable) {
                        if (item.published) {
                            holder = item.typeCode == 1 ? new SmallImageNewsBinder(item) : (item.typeCode == 3) ? new NewsThreeImageHolder(item) : new NewsNoImageHolder(item);
                        } else {
                            holder = item.typeCode == 1 ? new NewsBigImageHolder(item) : (item.typeCode == 3) ? new SmallImageNewsBinder(item) : (item.typeCode == 2) ? new NewsThreeImageHolder(item) : new NewsNoImageHolder(item);
                        }
                    } else {
                        holder = null;
                    }
                }
            }
        } else if (data instanceof Stub) {
            holder = new NewsAdapterHelper((Stub) data);
        } else {
            holder = null;
        }

        if (holder != null) {
            holder.dataKey = this.dataKey;
            holder.newsParams = this.params;
            holder.config = this.listener;
            if (this.cachedAdParams == null && holder.newsParams != null) {
                HashMap<String, Object> map = new HashMap<>();
                String value = holder.newsParams.mIsOutside ? StringDecoder.decode(new byte[]{}, 71) : StringDecoder.decode(new byte[]{}, 205);
                map.put(StringDecoder.decode(new byte[]{}, 215), value);
                DPWidgetNewsParams adParams = holder.newsParams;
                AdSlotConfig uiConfig = new AdSlotConfig(adParams.mScene);
                uiConfig.codeId = adParams.mNewsListAdCodeId;
                uiConfig.extras = map;
                uiConfig.userId = holder.dataKey;
                DisplayUtil.updateDisplayMetrics(AppContextHolder.context);
                uiConfig.width = DisplayUtil.pxToDp(DisplayUtil.screenShortSide) - adParams.mPadding * 2;
                uiConfig.orientation = 0;
                holder.uiConfig = uiConfig;
            } else {
                holder.uiConfig = this.cachedAdParams;
            }
        }

        return holder;
    }
}
