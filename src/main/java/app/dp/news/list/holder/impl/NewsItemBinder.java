package app.dp.news.list.holder.impl;

import android.graphics.Color;
import android.view.View;

import app.files.TextBuilders;
import app.base.text.codec.impl.StringCipher;
import app.grid.adapter.ItemViewHolder;
import app.config.remote.ConfigManager;
import app.cache.live.AppContextHolder;
import app.config.data.Item;
import app.util2.AppUtil;
import app.util2.DisplayUtil;
import app.util2.FlagStore;
import app.util2.Logger2;
import ad.news.loader.NewsItemInfo;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.act.DPNewsDetailActivity;
import com.strings.decoder.StringDecoder;

import java.util.HashMap;

public abstract class NewsItemBinder extends NewsItemBase<Item> {
    public NewsItemBinder(Item item) {
        super(item);
    }
    
    @Override
    public void bindItem(ItemViewHolder holder, int pos) {
        if (this.data == null) {
            return;
        }
        
        final Item newsItem = (Item) this.data;

        if (newsItem.matchesFormat()) {
            Logger2.logWarn(StringCipher.decodeBase64Decrypt(new byte[0], 124), StringDecoder.decode(new byte[0], 73), null);
            if (this.newsParams == null) {
                DPDrawPlayActivity.oo0oooO(newsItem, "", "", "", null, null, 64.0F, null);
            } else {
                HashMap<String, Object> map = new HashMap<>();
                map.put(StringDecoder.decode(new byte[0], 89), this.newsParams.mIsOutside ? StringDecoder.decode(new byte[0], 162) : StringCipher.decodeBase64Decrypt(new byte[0], 173));
                DPDrawPlayActivity.oo0oooO(newsItem, this.newsParams.mNewsDrawAdCodeId, this.newsParams.mNewsDrawNativeAdCodeId, this.newsParams.mScene, this.newsParams.mListener, this.newsParams.mAdListener, this.newsParams.mReportTopPadding, map);
            }
        } else {
            Logger2.logWarn(StringCipher.decodeBase64Decrypt(new byte[0], 147), StringCipher.decodeBase64Decrypt(new byte[0], 133), null);
            NewsItemInfo info = new NewsItemInfo();
            info.clicked = false;
            info.duration = 0L;
            info.channelId = this.dataKey;
            info.item = newsItem;
            info.params = this.newsParams;
            DPNewsDetailActivity.oOo00Ooo(info);
        }
        
        /** 将点击事件回调到上层 */
        if (this.newsParams != null) {
            if (this.newsParams.mListener != null) {
                HashMap<String, Object> map = new HashMap<>();
                map.put(StringCipher.decodeBase64Decrypt(new byte[0], 138), newsItem.updatedAt);
                map.put(StringCipher.decodeBase64Decrypt(new byte[0], 71), this.dataKey);
                map.put(StringDecoder.decode(new byte[0], 26), NewsEventReporter.resolve(this.dataKey));
                final String publishState = newsItem.published ? StringCipher.decodeBase64Decrypt(new byte[0], 229) : StringDecoder.decode(new byte[0], 29);
                map.put(StringCipher.decodeBase64Decrypt(new byte[0], 103), publishState);
                map.put(StringDecoder.decode(new byte[0], 172), newsItem.title);
                TextBuilders.putValueA(newsItem, map, StringCipher.decodeBase64Decrypt(new byte[0], 110));
                TextBuilders.putValueB(newsItem, map, StringCipher.decodeBase64Decrypt(new byte[0], 162));
                map.put(StringCipher.decodeBase64Decrypt(new byte[0], 145), newsItem.level);
                if (newsItem.owner != null) {
                    map.put(StringCipher.decodeBase64Decrypt(new byte[0], 13), newsItem.owner.id);
                }
                map.put(StringDecoder.decode(new byte[0], 195), newsItem.visible);
                map.put(StringCipher.decodeBase64Decrypt(new byte[0], 230), newsItem.segments);
                
                this.newsParams.mListener.onDPNewsItemClick(map);
            }
        }
        
        /** dirty */
        newsItem.dirty = true;
        holder.setTextColor(R.id.ttdp_news_title, AppContextHolder.context.getResources().getColor(R.color.ttdp_news_source_text_color));
        FlagStore.getInstance().setBit3(newsItem.updatedAt);
    }
    
    @Override
    public void bindViews(ItemViewHolder holder) {
        if (holder == null || this.data == null) {
            return;
        }
        
        final Item newsItem = (Item) this.data;
        
        /** 主体布局 */
        {
            holder.findView(R.id.ttdp_news_item_view_layout).setTag(newsItem);
        }
        
        /** 标题 */
        {
            final int ttdpNewsTitle = R.id.ttdp_news_title;
            holder.setText(ttdpNewsTitle, newsItem.title);
            holder.setTextSize(ttdpNewsTitle, ConfigManager.getInstance().settings.titleSize);
        }
        
        /** 置顶 */
        {
            if (newsItem.visible) {
                final int ttdpNewsStick = R.id.ttdp_news_stick;
                holder.setVisible(ttdpNewsStick, true);
                String stickColor = ConfigManager.getInstance().settings.stickColor;
                String fallbackColor = StringCipher.decodeBase64Decrypt(new byte[0], 74);
                float density = DisplayUtil.density;
                /** 配置的颜色无效时使用默认颜色 */
                try {
                    Color.parseColor(stickColor);
                } catch (Throwable e) {
                    stickColor = fallbackColor;
                }
                holder.setTextColor(ttdpNewsStick, Color.parseColor(stickColor));
            } else {
                holder.setVisible(R.id.ttdp_news_stick, false);
            }
        }
        
        /** 来源 */
        {
            final int ttdpNewsSource = R.id.ttdp_news_source;
            holder.setText(ttdpNewsSource, AppUtil.truncate(newsItem.slug, 12));
            holder.setTextSize(ttdpNewsSource, ConfigManager.getInstance().settings.sourceTextSize);
            String sourceColor = ConfigManager.getInstance().settings.sourceColor;
            String fallbackColor = StringDecoder.decode(new byte[0], 142);
            float density = DisplayUtil.density;
            try {
                Color.parseColor(sourceColor);
            } catch (Throwable e) {
                sourceColor = fallbackColor;
            }
            holder.setTextColor(ttdpNewsSource, Color.parseColor(sourceColor));
        }
        
        /** 评论数 */
        {
            final int ttdpNewsCommentCount = R.id.ttdp_news_comment_count;
            holder.setText(ttdpNewsCommentCount, String.valueOf(newsItem.sortOrder));
            holder.setTextSize(ttdpNewsCommentCount, ConfigManager.getInstance().settings.commentSize);
            holder.setTextColor(ttdpNewsCommentCount, Color.parseColor(ConfigManager.getInstance().getSecondaryColor()));
        }
        
        /** 评论 */
        {
            final int ttdpNewsCommentText = R.id.ttdp_news_comment_text;
            holder.setTextSize(ttdpNewsCommentText, ConfigManager.getInstance().settings.commentSize);
            holder.setTextColor(ttdpNewsCommentText, Color.parseColor(ConfigManager.getInstance().getSecondaryColor()));
        }
        
        /** 标题颜色 */
        {
            if (newsItem.dirty || FlagStore.getInstance().isBit3Set(newsItem.updatedAt)) {
                holder.setTextColor(R.id.ttdp_news_title, AppContextHolder.context.getResources().getColor(R.color.ttdp_news_source_text_color));
            } else {
                String titleColor = ConfigManager.getInstance().settings.titleColor;
                String fallbackColor = StringCipher.decodeBase64Decrypt(new byte[0], 116);
                float density = DisplayUtil.density;
                try {
                    Color.parseColor(titleColor);
                } catch (Throwable e) {
                    titleColor = fallbackColor;
                }
                holder.setTextColor(R.id.ttdp_news_title, Color.parseColor(titleColor));
            }
        }
        
        /** 将事件回调到业务方 */
        {
            if (this.newsParams != null) {
                if (this.newsParams.mListener != null) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put(StringCipher.decodeBase64Decrypt(new byte[0], 5), newsItem.updatedAt);
                    map.put(StringCipher.decodeBase64Decrypt(new byte[0], 11), this.dataKey);
                    map.put(StringCipher.decodeBase64Decrypt(new byte[0], 164), NewsEventReporter.resolve(this.dataKey));
                    this.newsParams.mListener.onDPNewsOtherC(map);
                }
            }
        }
        
        final int ttdpNewsItemDislike = R.id.ttdp_news_item_dislike;
        final View dislikeView = holder.findView(ttdpNewsItemDislike);
        if (dislikeView == null) {
            return;
        }
        /** 扩大不喜欢按钮的点击区域 */
        DisplayUtil.expandTouchArea(dislikeView, DisplayUtil.dpToPx(20.0F));
        
        if (newsItem.visible || newsItem.matchesFormat()) {
            holder.setVisible(ttdpNewsItemDislike, false);
            return;
        }
        
        /** 不喜欢icon */
        {
            holder.setVisible(ttdpNewsItemDislike, true);
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NewsItemBinder.this.config != null) {
                        ((ItemAdapter.ItemClickListener) NewsItemBinder.this.config).onItemClick(dislikeView, NewsItemBinder.this.data); /** 运行在ui线程里 */
                    }
                }
            };
            holder.findView(ttdpNewsItemDislike).setOnClickListener(clickListener);
        }
    }
}
