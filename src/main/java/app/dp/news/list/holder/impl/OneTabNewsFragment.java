package app.dp.news.list.holder.impl;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPLuck;
import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPLoadingView;
import com.bytedance.sdk.dp.core.view.news.DPNewsErrorView;
import com.bytedance.sdk.dp.core.view.news.DPNewsLoadMoreView;
import com.bytedance.sdk.dp.core.view.news.DPNewsRefreshView;
import com.bytedance.sdk.dp.core.view.refresh.DPRefreshLayout;
import com.t.n.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.decode.strings.core.impl.StringDecryptor;
import ad.cache.task.AdCacheManager;
import ad.cache.task.AdSlotConfig;
import ad.event.dispatch.TimedRequest;
import ad.event.dispatch.EventDispatcher;
import ad.event.dispatch.EventListener2;
import app.config.remote.ConfigManager;
import app.cache.live.AdEventParams;
import app.cache.live.AppContextHolder;
import app.cache.live.Options;
import app.ui.decoration.ColorDividerDecoration;
import app.dp.news.list.holder.event.ItemStateEvent;
import app.live.data.MixedValue;
import app.config.data.Item;
import app.dp.widget.Presenter;
import app.dp.widget.PresenterFragment;
import app.video.net.event.EventBuilder;
import app.executor.ThreadPoolManager;
import app.util2.DisplayUtil;
import app.util2.StringUtils;
import app.util2.Logger2;
import app.util2.NetworkUtils;
import app.util2.ToastHelper;
import app.util2.WeakHandler;
import app.dislike.DislikeDialog;
import app.dislike.DislikeManager;
import ui.recycler.exposure.CacheStore;
import ui.recycler.exposure.VisibilityScrollListener;

public class OneTabNewsFragment extends PresenterFragment implements TabFragmentCallback, WeakHandler.MessageListener {

    public final WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);

    public DPLoadingView loadingView;
    public ItemAdapter newsAdapter;
    public DPRefreshLayout refreshLayout;
    public DPNewsErrorView errorView;
    public RelativeLayout toastLayout;
    public Button toastText;
    public GradientDrawable toastBackground;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;

    public String category;
    public boolean resumed2 = false;
    public boolean loading = false;
    @NonNull
    public DPWidgetNewsParams params;
    public Map<String, Object> extraParams;
    public AdSlotConfig adParams;
    public int loadType = 1;
    public boolean viewCreated = false;
    public DPNewsRefreshView refreshView;
    public DPNewsLoadMoreView loadMoreView;
    public Map<Integer, Long> firstShowTimes = new HashMap<>();
    public Map<Integer, Long> maxShowDurations = new HashMap<>();
    public Map<Integer, Long> showStartTimes = new HashMap<>();
    public NewsEventReporter newsState;
    public int lastTabType = 1;
    public AdEventParams actionRunner;
    public long resumeTime = -1;

    public OneTabNewsFragment(@NonNull DPWidgetNewsParams params) {
        this.params = params;
        this.extraParams = new HashMap<>();
        this.extraParams.put(StringDecoder.decode(new byte[]{}, 53), this.params.mIsOutside ? StringDecoder.decode(new byte[]{}, 233) : StringDecryptor.decrypt(new byte[]{}, 28));
    }

    @RequiresApi(api = 23)
    @Override
    public void bindViews(View rootView) {
        if (loadType == 2) {
            addContentView(Options.obtainLuckView(getContext(), DPLuck.SCENE_NEWS_FEED_ONE_TAB));
        }
        recyclerView = (RecyclerView) findViewById(R.id.ttdp_news_rv);
        refreshLayout = (DPRefreshLayout) findViewById(R.id.ttdp_news_refresh_layout);
        errorView = (DPNewsErrorView) findViewById(R.id.ttdp_news_error_view);
        loadingView = (DPLoadingView) findViewById(R.id.ttdp_news_loading_view);
        toastLayout = (RelativeLayout) findViewById(R.id.ttdp_news_error_toast_layout);
        toastText = (Button) findViewById(R.id.ttdp_news_error_toast_text);
        toastBackground = (GradientDrawable) toastText.getBackground();
        if (params != null && params.mShowRefreshAnim) {
            refreshLayout.setOnRefreshListener(new DPRefreshLayout.oOoo00O0_2() {
                @Override
                public void a() {
                    ((NewsFeedLoader) presenter).requestNews(true, category, loadType);
                }
            });
            refreshView = (DPNewsRefreshView) LayoutInflater.from(getContext()).inflate(R.layout.ttdp_news_refresh_view, refreshLayout, false);
            refreshLayout.setRefreshView(refreshView);
        }
        loadMoreView = (DPNewsLoadMoreView) LayoutInflater.from(getContext()).inflate(R.layout.ttdp_news_loadmore_view, refreshLayout, false);
        refreshLayout.setLoadView(loadMoreView);
        refreshLayout.setOnLoadListener(new DPRefreshLayout.o000o0O_2() {
            @Override
            public void a() {
                ((NewsFeedLoader) presenter).requestNews(false, category, loadType);
            }
        });
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        ItemAdapter.ItemClickListener itemClickListener = itemListener;
        newsAdapter = new ItemAdapter(itemClickListener, adParams, params, category);
        recyclerView.setLayoutManager(layoutManager);
        ColorDividerDecoration decoration = new ColorDividerDecoration(
                RecyclerView.VERTICAL
        );
        decoration.dividerHeight = DisplayUtil.dpToPx(16.0F);
        decoration.dividerWidth = DisplayUtil.dpToPx(16.0F);
        decoration.setColor(getResources4().getColor(R.color.ttdp_news_item_divider_color));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(newsAdapter);

        // 曝光检测
        new CacheStore().attach(recyclerView, new CacheStore.ExposureListener() {
            @Override
            public void onExposureChanged(boolean visible, int position) {
                if (visible) {
                    reportItemShown(position);
                } else {
                    reportItemHidden(position);
                }
            }
        });

        recyclerView.addOnScrollListener(new VisibilityScrollListener() {
            @Override
            public int getPreloadThreshold() {
                return 3;
            }

            @Override
            public void loadMore() {
                super.loadMore();
                ((NewsFeedLoader) presenter).requestNews(false, category, loadType);
            }

            @Override
            public void onScrolledToTop() {
                if (params != null && params.mListener != null) {
                    params.mListener.onDPNewsScrollTop(null);
                }
            }

            @Override
            public void onScrollIdle() {
                if (actionRunner != null) {
                    actionRunner.schedule(params.mScene);
                }
            }
        });
        newsAdapter.listener = new app.ui.list.adapter3.ItemAdapter.AdapterListener() {
        };
        newsAdapter.registerAdapterDataObserver(adapterObserver);
        errorView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtils.isNetworkConnected(getContext())) {
                    if (presenter != null) {
                        ((NewsFeedLoader) presenter).requestNews(true, category, loadType);
                        errorView.setVisibility(View.GONE);
                    }
                } else {
                    showErrorToast();
                    handler.postDelayed(new RefreshTask(OneTabNewsFragment.this), 1500);
                }
            }
        });

        viewCreated = true;
    }

    @Override
    public void initViews() {
        super.initViews();
        EventDispatcher.getInstance().addListener(eventListener);
        if (presenter != null) {
            NewsFeedLoader feedPresenter = (NewsFeedLoader) presenter;
            feedPresenter.isPreload = loadType == 2;
            feedPresenter.reporter = newsState;
            feedPresenter.categoryKey = category;
            feedPresenter.newsParams = params;
            feedPresenter.extraParams = extraParams;
            feedPresenter.setAdRequest(adParams);
        }
        if (resumed2 && viewCreated && presenter != null) {
            ((NewsFeedLoader) presenter).requestNews(true, category, loadType);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            category = getArguments().getString(StringDecryptor.decrypt(new byte[]{}, 177));
            loadType = 1;
        } else {
            category = params == null ? StringDecryptor.decrypt(new byte[]{}, 21) : params.mChannelCategory;
            loadType = 2;
        }
        try {
            newsState = new NewsEventReporter(category, extraParams);
            if (actionRunner == null) {
                String scene = StringDecryptor.decrypt(new byte[]{}, 88);
                if (loadType == 1) {
                    scene = StringDecryptor.decrypt(new byte[]{}, 233);
                } else if (loadType == 2) {
                    scene = StringDecoder.decode(new byte[]{}, 180);
                }
                actionRunner = new AdEventParams(rootView, category, scene, extraParams);
            }
        } catch (Throwable throwable) {
            Logger2.logWarn(StringDecryptor.decrypt(new byte[]{}, 45), StringDecryptor.decrypt(new byte[]{}, 49), null);
        }
        String adCodeId = params == null ? "" : params.mNewsListAdCodeId;
        int style = params == null ? 0 : params.hashCode();
        int padding = params == null ? 0 : params.mPadding;
        String scene = params == null ? "" : params.mScene;
        AdSlotConfig config = new AdSlotConfig(scene);
        config.codeId = adCodeId;
        config.extras = extraParams;
        config.width = style;
        config.userId = category;
        DisplayUtil.updateDisplayMetrics(AppContextHolder.context);
        config.height = DisplayUtil.pxToDp(DisplayUtil.screenWidth) - padding * 2;
        config.orientation = 0;
        config.count = 2;
        adParams = config;
        AdCacheManager.getInstance().prepareCacheAd(2, adParams, params == null ? null : params.mAdListener);
        if (resumed2 && !StringUtils.isEmpty(category)) {
            AdCacheManager.getInstance().hasAd(adParams, 0);
        }
        AdCacheManager.getInstance().prepareAd(2, adParams, params == null ? null : params.mAdListener);
    }

    @Override
    public Object provideContent() {
        return R.layout.ttdp_news_frag_one_tab;
    }

    @Override
    public Presenter createPresenter() {
        NewsFeedLoader feedPresenter = new NewsFeedLoader();
        feedPresenter.isPreload = loadType == 2;
        feedPresenter.reporter = newsState;
        feedPresenter.categoryKey = category;
        feedPresenter.newsParams = params;
        feedPresenter.extraParams = extraParams;
        feedPresenter.setAdRequest(adParams);
        return feedPresenter;
    }

    @Override
    public void destroy() {
        if (params != null) {
            AdCacheManager.getInstance().removeListener(params.hashCode());
        }
    }

    @Override
    public void refresh() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((NewsFeedLoader) presenter).requestNews(true, category, loadType);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventDispatcher dispatcher = EventDispatcher.getInstance();
        try {
            dispatcher.listeners.remove(eventListener);
        } catch (Throwable ignored) {
        }
        loading = false;
        viewCreated = false;
        handler.removeCallbacksAndMessages(null);
        if (actionRunner != null) {
            actionRunner.cancel();
        }
        if (newsAdapter != null) {
            newsAdapter.unregisterAdapterDataObserver(adapterObserver);
        }
    }

    public final EventListener2 eventListener = new EventListener2() {

        @Override
        public void onEvent(TimedRequest event) {
            if (!isFragmentAdded()) {
                return;
            }

            if (event instanceof MixedValue) {
                MixedValue mixedValue = (MixedValue) event;
                if (newsAdapter != null) {
                    long id = mixedValue.timestamp;
                    boolean enabled = mixedValue.enabled;
                    if (id > 0L && newsAdapter.items != null) {
                        Item newsItem = newsAdapter.findItemById(id);
                        if (newsItem != null) {
                            newsItem.enabled = enabled;
                        }
                    }
                }
            } else if (event instanceof ItemStateEvent) {
                ItemStateEvent item = (ItemStateEvent) event;
                if (newsAdapter != null) {
                    long id = item.updatedAt;
                    boolean locked = item.locked;
                    if (id > 0L && newsAdapter.items != null) {
                        Item newsItem = newsAdapter.findItemById(id);
                        if (newsItem != null) {
                            newsItem.locked = locked;
                        }
                    }
                }
            }
        }
    };

    @Override
    public void onInvisible() {
        super.onInvisible();
        // 曝光上报
        if (resumed2) {
            if (layoutManager != null) {
                int firstPos = layoutManager.findFirstVisibleItemPosition();
                int lastPos = layoutManager.findLastVisibleItemPosition();
                for (int i = firstPos; i <= lastPos; i++) {
                    reportItemHidden(i);
                }
            }
        }

        showStartTimes.clear();
        firstShowTimes.clear();
        maxShowDurations.clear();
        resumed2 = false;

        if (actionRunner != null) {
            actionRunner.cancel();
        }
        lastTabType = ConfigManager.getInstance().settings.tabType;

        if (category != null && resumeTime > 0) {
            long duration = SystemClock.elapsedRealtime() - resumeTime;
            String channel = category;
            String scene = params.mScene;
            Map<String, Object> extras = extraParams;
            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 116), StringDecoder.decode(new byte[]{}, 51) + duration, null);
            EventBuilder builder = new EventBuilder(channel,
                    StringDecryptor.decrypt(new byte[]{}, 164), scene, extras);
            builder.putString(StringDecoder.decode(new byte[]{}, 197), channel);
            builder.putLong(StringDecoder.decode(new byte[]{}, 221), duration);
            builder.putString(StringDecryptor.decrypt(new byte[]{}, 141), StringDecoder.decode(new byte[]{}, 120));
            builder.putString(StringDecoder.decode(new byte[]{}, 91), StringDecryptor.decrypt(new byte[]{}, 245));
            builder.sendReport();
            resumeTime = -1;
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        resumeTime = SystemClock.elapsedRealtime();

        if (!resumed2) {
            if (layoutManager != null) {
                int firstPos = layoutManager.findFirstVisibleItemPosition();
                int lastPos = layoutManager.findLastVisibleItemPosition();
                for (int i = firstPos; i <= lastPos; i++) {
                    reportItemShown(i);
                }
            }
        }
        this.resumed2 = true;
        if (presenter != null && !loading) {
            if (!StringUtils.isEmpty(category)) {
                AdCacheManager.getInstance().hasAd(adParams, 0);
            }
            if (NetworkUtils.isNetworkConnected(getContext()) || !viewCreated) {
                errorView.setVisibility(View.GONE);
                ((NewsFeedLoader) presenter).requestNews(true, category, loadType);
                loading = true;
            } else {
                errorView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
            }
        }

        if (actionRunner != null) {
            actionRunner.schedule(params.mScene);
        }
        if (lastTabType != ConfigManager.getInstance().settings.tabType) {
            if (presenter != null) {
                ((NewsFeedLoader) presenter).requestNews(true, category, loadType);
            }
            lastTabType = ConfigManager.getInstance().settings.tabType;
        }
    }

    @Override
    public void scrollToTop() {
        if (layoutManager != null) {
            layoutManager.scrollToPosition(0);
        }
    }

    public final RecyclerView.AdapterDataObserver adapterObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            OneTabNewsFragment.updateEmptyState(OneTabNewsFragment.this);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            OneTabNewsFragment.updateEmptyState(OneTabNewsFragment.this);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            OneTabNewsFragment.updateEmptyState(OneTabNewsFragment.this);
        }
    };

    public static void updateEmptyState(OneTabNewsFragment fragment) {
        if (fragment.newsAdapter != null && fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            if (fragment.newsAdapter.getItemCount() == 0 && NetworkUtils.isNetworkConnected(fragment.getContext())) {
                fragment.errorView.setTipText(fragment.getResources4().getString(R.string.ttdp_news_no_data));
                fragment.errorView.oO0o0ooo(true);
            } else {
                fragment.errorView.setTipText(fragment.getResources4().getString(R.string.ttdp_news_no_network_tip));
                fragment.errorView.oO0o0ooo(false);
            }
        }
    }

    public final void reportItemShown(int position) {
        Long firstShowTime = firstShowTimes.get(position);
        if (firstShowTime == null || firstShowTime == 0) {
            firstShowTimes.put(position, System.currentTimeMillis());
        }

        if (showStartTimes.get(position) == null) {
            if (layoutManager != null) {
                View itemView = layoutManager.findViewByPosition(position);
                if (itemView != null) {
                    Object tag = itemView.getTag();
                    if (tag instanceof Item) {
                        Item item = (Item) tag;
                        showStartTimes.put(position, item.updatedAt);
                    }
                }
            }
        }
    }

    public final void reportItemHidden(int position) {
        Long firstShowTime = firstShowTimes.get(position);
        if (firstShowTime == null || firstShowTime == 0) {
            firstShowTime = System.currentTimeMillis();
            firstShowTimes.put(position, firstShowTime);
        }
        long duration = System.currentTimeMillis() - firstShowTime;
        Long maxDuration = maxShowDurations.get(position);
        if (maxDuration == null) {
            maxDuration = duration;
            maxShowDurations.put(position, maxDuration);
        }
        // Only items visible for more than a second are reported
        if (duration > 1000) {
            maxDuration = Math.max(duration, maxDuration);
            maxShowDurations.put(position, maxDuration);

            NewsEventReporter state = this.newsState;
            Long startTime = showStartTimes.get(position);
            long start = (startTime == null ? -1 : startTime);
            long maxShowDuration = maxDuration;
            String scene = params == null ? "" : params.mScene;
            if (TextUtils.isEmpty(state.groupId) || start == -1) {
                Logger2.logWarn(StringDecoder.decode(new byte[]{}, 17), StringDecoder.decode(new byte[]{}, 232), null);
            } else {
                String tag = NewsEventReporter.resolve(state.groupId);
                EventBuilder builder = new EventBuilder(state.groupId, StringDecoder.decode(new byte[]{}, 189), scene, state.extras);
                builder.putString(StringDecoder.decode(new byte[]{}, 41), state.groupId);
                builder.putLong(StringDecryptor.decrypt(new byte[]{}, 25), start);
                builder.putLong(StringDecryptor.decrypt(new byte[]{}, 182), duration);
                builder.putLong(StringDecryptor.decrypt(new byte[]{}, 31), maxShowDuration);
                builder.putLong(StringDecryptor.decrypt(new byte[]{}, 224), 0L);
                builder.putString(StringDecoder.decode(new byte[]{}, 93), tag);
                builder.sendReport();
            }
            firstShowTimes.put(position, 0L);
        }
    }

    @Override
    public void onMessage(Message msg) {

    }

    public final void showNoUpdateToast() {
        toastText.setText(getResources4().getString(R.string.ttdp_news_no_update_toast_text));
        toastText.setLayoutParams(new RelativeLayout.LayoutParams((int) getResources4().getDimension(R.dimen.ttdp_news_no_update_toast_width),
                (int) getResources4().getDimension(R.dimen.ttdp_news_toast_height)));
        toastText.setTextColor(Color.parseColor(ConfigManager.getInstance().getLinkColor()));
        toastBackground.setColor(Color.parseColor(ConfigManager.getInstance().getFooterColor()));
        setToastVisible(true);
    }

    public final void showErrorToast() {
        toastText.setText(getResources4().getString(R.string.ttdp_news_error_toast_text));
        toastText.setLayoutParams(new RelativeLayout.LayoutParams((int) getResources4().getDimension(R.dimen.ttdp_news_error_toast_width),
                (int) getResources4().getDimension(R.dimen.ttdp_news_toast_height)));
        toastText.setTextColor(Color.parseColor(ConfigManager.getInstance().getTertiaryColor()));
        toastBackground.setColor(Color.parseColor(ConfigManager.getInstance().getAccentColor()));
        setToastVisible(true);
    }

    public final void setToastVisible(boolean show) {
        if (params != null && !params.mShowRefreshAnim) {
            toastLayout.setVisibility(View.GONE);
        } else {
            toastLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onNewsLoaded(boolean isRefresh, List newsList) {
        if (isRefresh) {
            if (params != null && params.mListener != null) {
                try {
                    params.mListener.onDPRefreshFinish();
                    Logger2.logWarn(StringDecryptor.decrypt(new byte[]{}, 101), StringDecryptor.decrypt(new byte[]{}, 52), null);
                } catch (Throwable throwable) {
                    Logger2.logError(StringDecryptor.decrypt(new byte[]{}, 149), StringDecryptor.decrypt(new byte[]{}, 32), throwable);
                }
            }
            if (newsList == null) {
                if (!NetworkUtils.isNetworkConnected(getContext())) {
                    showErrorToast();
                } else {
                    showNoUpdateToast();
                }
            } else {
                if (newsList.isEmpty()) {
                    showNoUpdateToast();
                } else {
                    if (newsList.isEmpty()) {
                        showNoUpdateToast();
                    }
                    String tip = getResources4().getString(ConfigManager.getInstance().settings.tabType == 1 ? R.string.ttdp_news_update_toast_text_for_recommendation : R.string.ttdp_news_update_toast_text);
                    int count = newsList.size();
                    toastText.setText(String.format(tip, count));
                    toastText.setLayoutParams(new RelativeLayout.LayoutParams((int) getResources4().getDimension(R.dimen.ttdp_news_update_toast_width),
                            (int) getResources4().getDimension(R.dimen.ttdp_news_toast_height)));
                    toastText.setTextColor(Color.parseColor(ConfigManager.getInstance().getLinkColor()));
                    toastBackground.setColor(Color.parseColor(ConfigManager.getInstance().getFooterColor()));
                    setToastVisible(true);
                }
            }
        } else {
            if (!NetworkUtils.isNetworkConnected(getContext())) {
                showErrorToast();
            }
        }
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoading(false);
        handler.postDelayed(new RefreshTask(this), 1500);


        loadingView.setVisibility(View.GONE);
        if (newsList != null && !newsList.isEmpty()) {
            if (params.mListener != null && ConfigManager.getInstance().settings.adOpen != 0) {
                List<Map<String, Object>> rawItems = new ArrayList<>();
                for (Object item : newsList) {
                    if (item instanceof Item) {
                        Item rawNewsItem = (Item) item;
                        if (!rawNewsItem.isTypeEighteenSeventyOne()) {
                            Map<String, Object> rawParams = new HashMap<>();
                            rawParams.put(StringDecoder.decode(new byte[]{}, 163), rawNewsItem.updatedAt);
                            rawParams.put(StringDecoder.decode(new byte[]{}, 200), rawNewsItem.slug);
                            rawParams.put(StringDecryptor.decrypt(new byte[]{}, 76), rawNewsItem.title);
                            rawParams.put(StringDecryptor.decrypt(new byte[]{}, 103), category);
                            rawItems.add(rawParams);
                        }
                    }
                }
                ThreadPoolManager.getInstance().execute(new NewsFilterTask(this, rawItems));
            }

            if (isRefresh && newsAdapter.getItemCount() > 0) {
                newsAdapter.clearItems();
            }
            newsAdapter.addItems(newsList);
        }
    }

    public ItemAdapter.ItemClickListener itemListener = new ItemAdapter.ItemClickListener() {
        @Override
        public void onItemClick(View view, Object data) {
            if (view == null) {
                newsAdapter.dislike(data);
            } else {
                DislikeManager.getInstance().showDislike(getActivity(), view, new DislikeDialog.Callback() {
                    @Override
                    public void onDislike() {
                        newsAdapter.dislike(data);
                        ToastHelper.showToast(getActivity(), AppContextHolder.context.getResources().getString(R.string.ttdp_dislike_toast), DPToastType.NONE);
                    }
                });
            }
        }
    };

}
