package app.live.card.holder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.bytedance.sdk.dp.R;
import com.text.codec.StringDecoder;

import app.cache.live.AppContextHolder;
import app.dp.live.internal.EmptyHolder;
import app.dp.live.internal.LiveCardViewHolder;
import app.grid.adapter.ItemBinder;
import app.grid.adapter.ItemViewHolder;
import app.news.widget.LiveWidgetFactory;
import app.live.wrapper.LiveProxy;
import app.util2.DisplayUtil;
import app.util2.Logger2;

/**
 * 直播关注列表卡片
 */
public class LiveFollowListHolder extends ItemBinder<EmptyHolder> {

    public LiveFollowListHolder(EmptyHolder t) {
        super(t);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_live_follow_list;
    }

    @Override
    public void bind(ItemViewHolder viewHolder) {
        FrameLayout frame = (FrameLayout) viewHolder.findView(R.id.ttdp_live_follow_list_frame);
        int childCount = frame.getChildCount();
        if (childCount == 0) {
            // 绑定直播占卡片
            final View view = LiveProxy.INSTANCE.createPlaceholder(
                    AppContextHolder.context, StringDecoder.decode(new byte[]{}, 231),
                    -460552, -45517, DisplayUtil.dpToPx(13));
            final LiveCardViewHolder holder = new LiveCardViewHolder(view);
            LiveWidgetFactory statusService = LiveProxy.liveDelegate;
            LiveData<Boolean> liveStatus = statusService == null ? null : statusService.getLiveStatus(view);
            if (liveStatus != null) {
                liveStatus.observeForever(
                        new Observer<Boolean>() {
                            @Override
                            public void onChanged(@Nullable Boolean isLive) {
                                if (isLive == null) {
                                    Logger2.logDebug(StringDecoder.decode(new byte[]{}, 85));
                                    return;
                                }

                                if (isLive) {
                                    if (holder.view != null) {
                                        holder.view.setVisibility(View.GONE);
                                        frame.setPadding(0, 0, 0, 0);
                                    }
                                } else {
                                    if (holder.view != null) {
                                        holder.view.setVisibility(View.VISIBLE);
                                        frame.setPadding(
                                                0,
                                                DisplayUtil.dpToPx(16f),
                                                0,
                                                DisplayUtil.dpToPx(16f)
                                        );
                                    }

                                }
                            }
                        }
                );
            }
            LiveWidgetFactory bindService = LiveProxy.liveDelegate;
            if (bindService != null) {
                bindService.bindView(holder.view);
            }
            if (holder.view != null) {
                frame.addView(holder.view);
            }
        } else {
            // 复用已添加的直播视图
            View childAt = frame.getChildAt(0);
            final LiveCardViewHolder holder2 = new LiveCardViewHolder(childAt);
            LiveWidgetFactory statusService = LiveProxy.liveDelegate;
            LiveData<Boolean> liveStatus = statusService == null ? null : statusService.getLiveStatus(childAt);
            if (liveStatus != null) {
                liveStatus.observeForever(new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean event) {
                        if (event != null) {
                            if (event) {
                                holder2.view.setVisibility(View.GONE);
                                frame.setPadding(0, 0, 0, 0);
                            } else {
                                holder2.view.setVisibility(View.VISIBLE);
                                frame.setPadding(
                                        0,
                                        DisplayUtil.dpToPx(16f),
                                        0,
                                        DisplayUtil.dpToPx(16f)
                                );
                            }
                        }
                    }
                });
            }

            LiveWidgetFactory eventService = LiveProxy.liveDelegate;
            LiveData<Boolean> liveEvent = eventService == null ? null : eventService.getLiveData(holder2.view);
            if (liveEvent != null) {
                liveEvent.observeForever(new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean isEnd) {
                        if (isEnd != null && isEnd) {
                            if (holder2.view != null) {
                                holder2.view.setVisibility(View.GONE);
                            }
                            frame.setPadding(0, 0, 0, 0);
                        }
                    }
                });
            }
            LiveWidgetFactory bindService = LiveProxy.liveDelegate;
            if (bindService != null) {
                bindService.bindView(holder2.view);
            }
        }
    }
}
