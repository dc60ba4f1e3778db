package app.dp.live.internal;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.dp.DPWidgetLiveCardParams;
import com.bytedance.sdk.dp.IDPLiveCardListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.bulivecard.LiveCardRecyclerView;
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

import ad.cache.task.AdCacheManager;
import ad.cache.task.AdSlotConfig;
import ad.cache.task.NativeAd;
import ad.event.dispatch.EventDispatcher;
import ad.event.dispatch.EventListener2;
import ad.event.dispatch.TimedRequest;
import app.cache.live.AdEventParams;
import app.cache.live.AppContextHolder;
import app.config.data.Item;
import app.config.remote.ConfigManager;
import app.decode.Base64Decryptor;
import app.grid.adapter.ItemBinder;
import app.grid.adapter.ItemCreator;
import app.live.card.holder.AdCardHolder;
import app.live.card.holder.LiveCardHolder;
import app.live.card.holder.LiveFollowListHolder;
import app.live.data.NullValue;
import app.dp.widget.Presenter;
import app.dp.widget.PresenterFragment;
import app.ui.decoration.ColorDividerDecoration;
import app.ui.list.adapter3.ItemAdapter;
import app.util2.BoundedLinkedMap;
import app.util2.DisplayUtil;
import app.util2.Logger2;
import app.util2.NetworkUtils;
import app.util2.WeakHandler;
import ui.recycler.exposure.CacheStore;
import ui.recycler.exposure.VisibilityScrollListener;

/**
 * 直播卡片
 */
public class LiveCardFragment extends PresenterFragment implements LiveCardResultListener, WeakHandler.MessageListener {

    public boolean pageShow = false;
    public boolean isLoaded = false;
    public WeakHandler mHandler = new WeakHandler(Looper.getMainLooper(), this);
    public DPRefreshLayout mRefreshLayout;
    public LiveCardRecyclerView mRv;
    public DPNewsErrorView mErrorView;
    public RelativeLayout mToastLayout;
    public Button mToastText;
    public GradientDrawable mToastBackground;
    public LinearLayoutManager mLayoutManager;
    public DPNewsRefreshView mRefreshView;
    public DPNewsLoadMoreView mLoadMoreView;
    public DPLoadingView mLoadingView;

    public AdSlotConfig mAdRequest;

    public ItemAdapter mAdapter;

    public DPWidgetLiveCardParams mLiveCardParams;
    public AdEventParams mAdEventParams;
    public LiveEventReporter mEventLogger;//统计类

    public boolean mIsViewCreated = false;//布局是否成功加载标志位

    //曝光日志数据
    public Map<Integer, Long> mEnterTimes = new HashMap<>();
    public Map<Integer, Long> mMaxDurations = new HashMap<>();
    public Map<Integer, Long> mItemIds = new HashMap<>();
    public BoundedLinkedMap<AdCardHolder, NativeAd> mVideoAdHolderList = new BoundedLinkedMap<>(30);

    public EventListener2 mNetworkListener = new EventListener2() {

        @Override
        public void onEvent(TimedRequest request) {
            if (request instanceof NullValue && presenter != null) {
                Logger2.logWarn(StringDecoder.decode(new byte[] {}, 206), StringDecoder.decode(new byte[] {}, 121), null);
            }
        }
    };

    public Options adCallback = new app.dp.live.internal.CacheStore.OptionsCallback(this);

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        EventDispatcher.getInstance().addListener(mNetworkListener);
        try {
            mEventLogger = new LiveEventReporter();
            if (mAdEventParams == null) {
                mAdEventParams = new AdEventParams(rootView, StringDecoder.decode(new byte[] {}, 130), StringDecoder.decode(new byte[] {}, 88), null);
            }
        } catch (Throwable e) {
            Logger2.logWarn(Base64Decryptor.decode(new byte[] {}, 230), Base64Decryptor.decode(new byte[] {}, 8), null);
        }
        if (!pageShow) {
            if (this.getArguments() != null) {
                return;
            }
        }
        String liveCardCodeId = mLiveCardParams == null ? "" : mLiveCardParams.mLiveCardCodeId;
        int liveCardParamsHashCode = mLiveCardParams == null ? 0 : mLiveCardParams.hashCode();
        int adMargin = mLiveCardParams == null ? 0 : mLiveCardParams.mPadding;
        String scene = mLiveCardParams == null ? "" : mLiveCardParams.mScene;
        AdSlotConfig adRequest = new AdSlotConfig(scene);
        adRequest.codeId = liveCardCodeId;
        adRequest.extras = null;
        adRequest.width = liveCardParamsHashCode;
        adRequest.userId = StringDecoder.decode(new byte[] {}, 9);
        DisplayUtil.updateScreenSize(AppContextHolder.context);
        adRequest.height = DisplayUtil.pxToDp(DisplayUtil.screenWidth) - 2 * adMargin;
        adRequest.orientation = 0;
        adRequest.count = 2;
        mAdRequest = adRequest;
        AdCacheManager.getInstance().prepareAd(2, mAdRequest, mLiveCardParams != null ? mLiveCardParams.mAdListener : null);
    }

    @Override
    public void bindViews(View rootView) {
        mToastLayout = (RelativeLayout) findViewById(R.id.ttdp_live_error_toast_layout);
        mToastText = (Button) findViewById(R.id.ttdp_live_error_toast_text);
        mRefreshLayout = (DPRefreshLayout) findViewById(R.id.ttdp_live_card_refresh_layout);
        mRv = (LiveCardRecyclerView) findViewById(R.id.ttdp_live_card_rv);
        mErrorView = (DPNewsErrorView) findViewById(R.id.ttdp_live_error_view);
        mLoadingView = (DPLoadingView) findViewById(R.id.ttdp_live_loading_view);
        mToastBackground = (GradientDrawable) mToastText.getBackground();
        if (mLiveCardParams != null && mLiveCardParams.mShowRefreshAnim) {
            mRefreshLayout.setOnRefreshListener(new DPRefreshLayout.oOoo00O0_2() {

                @Override
                public void a() {
                    ((LiveCardPresenter) presenter).loadData();
                }
            });
            mRefreshView = (DPNewsRefreshView) LayoutInflater.from(getContext()).inflate(R.layout.ttdp_news_refresh_view, mRefreshLayout, false);
            mRefreshLayout.setRefreshView(mRefreshView);
        }
        mLoadMoreView = (DPNewsLoadMoreView) LayoutInflater.from(getContext()).inflate(R.layout.ttdp_news_loadmore_view, mRefreshLayout, false);
        mRefreshLayout.setLoadView(mLoadMoreView);
        mRefreshLayout.setOnLoadListener(new DPRefreshLayout.o000o0O_2() {

            @Override
            public void a() {
                ((LiveCardPresenter) presenter).loadData();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mLayoutManager = linearLayoutManager;
        mRv.setLayoutManager(mLayoutManager);
        ColorDividerDecoration divider = new ColorDividerDecoration(1);
        divider.dividerHeight = DisplayUtil.dpToPx(3.0F);
        divider.setColor(getResources4().getColor(R.color.ttdp_white_color));
        mRv.addItemDecoration(divider);
        mAdapter = new ItemAdapter(new ItemCreator() {

            @Nullable
            @Override
            public ItemBinder create(@Nullable Object model) {
                if (model instanceof Item) {
                    Item item = (Item) model;
                    if (item.isTypeEighteenSeventy()) {
                        return new LiveCardHolder(item, mRv);
                    } else if (item.isTypeEighteenSeventyOne()) {
                        return new AdCardHolder(item, mLiveCardParams, mAdRequest, mVideoAdHolderList, adCallback);
                    }
                } else if (model instanceof EmptyHolder) {
                    return new LiveFollowListHolder((EmptyHolder) model);
                }
                return null;
            }
        });
        mRv.setAdapter(mAdapter);
        mRv.setItemViewCacheSize(10);
        new CacheStore().attach(mRv, new CacheStore.ExposureListener() {

            @Override
            public void onExposureChanged(boolean willExposure, int position) {
                if (willExposure) {
                    recordEnterTime(position);
                } else {
                    reportExposure(position);
                }
            }
        });
        mRv.addOnScrollListener(new VisibilityScrollListener() {

            @Override
            public void loadMore() {
                super.loadMore();
                ((LiveCardPresenter) presenter).loadData();
            }

            @Override
            public void onScrolledToTop() {
                if (mLiveCardParams != null) {
                    IDPLiveCardListener listener = mLiveCardParams.mListener;
                    if (listener != null)
                        listener.onDPLiveCardScrollTop(null);
                }
            }

            @Override
            public void onScrollIdle() {
                if (mAdEventParams != null) {
                    mAdEventParams.schedule(mLiveCardParams.mScene);
                }
            }

            @Override
            public int getPreloadThreshold() {
                return 3;
            }
        });
        mErrorView.setRetryListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (NetworkUtils.isNetworkConnected(getContext())) {
                    if (presenter != null) {
                        ((LiveCardPresenter) presenter).loadData();
                        mErrorView.setVisibility(View.GONE);
                    }
                } else {
                    showErrorToast();
                    mHandler.postDelayed(new RetryRunnable(LiveCardFragment.this), 1500);
                }
            }
        });
        mIsViewCreated = true;
    }

    @Override
    public void refresh() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((LiveCardPresenter) presenter).loadData();
        }
    }

    @Override
    public void scrollToTop() {
        if (mLayoutManager != null) {
            mLayoutManager.scrollToPosition(0);
        }
    }

    @Override
    public void onMessage(Message msg) {
    }

    @Override
    public Object provideContent() {
        return R.layout.ttdp_frag_live_card;
    }

    @Override
    public Presenter createPresenter() {
        LiveCardPresenter presenter = new LiveCardPresenter();
        presenter.cardParams = mLiveCardParams;
        presenter.eventReporter = mEventLogger;
        if (mAdRequest == null && mLiveCardParams != null) {
            String scene = mLiveCardParams.mScene;
            AdSlotConfig adRequest = new AdSlotConfig(scene);
            adRequest.codeId = mLiveCardParams.mLiveCardCodeId;
            adRequest.extras = null;
            adRequest.width = mLiveCardParams.hashCode();
            adRequest.userId = Base64Decryptor.decode(new byte[] {}, 6);
            DisplayUtil.updateScreenSize(AppContextHolder.context);
            adRequest.height = DisplayUtil.pxToDp(DisplayUtil.screenWidth) - 2 * presenter.cardParams.mPadding;
            adRequest.orientation = 0;
            presenter.cardView = adRequest;
        } else {
            presenter.cardView = mAdRequest;
        }
        if (presenter.cardView != null) {
            presenter.requestId = presenter.cardView.codeId;
        }
        return presenter;
    }

    @Override
    public void onStop() {
        mRv.oO0o0ooo(mRv.oO0o0ooo, true);
    }

    @Override
    public void destroy() {
        if (mLiveCardParams != null) {
            AdCacheManager.getInstance().removeListener(mLiveCardParams.hashCode());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventDispatcher.getInstance().listeners.remove(mNetworkListener);
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        if (pageShow) {
            if (mLayoutManager != null) {
                int start = mLayoutManager.findFirstVisibleItemPosition();
                int end = mLayoutManager.findLastVisibleItemPosition();
                for (int i = start; i <= end; i++) {
                    reportExposure(i);
                }
            }
        }
        mItemIds.clear();
        mEnterTimes.clear();
        mMaxDurations.clear();
        pageShow = false;
        if (mRv != null) {
            mRv.oO0o0ooo(mRv.oO0o0ooo, true);
        }
        if (mAdEventParams != null) {
            mAdEventParams.cancel();
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        if (!pageShow) {
            if (mLayoutManager != null) {
                int start = mLayoutManager.findFirstVisibleItemPosition();
                int end = mLayoutManager.findLastVisibleItemPosition();
                for (int i = start; i <= end; i++) {
                    recordEnterTime(i);
                }
            }
        }
        pageShow = true;
        if (mIsViewCreated) {
            if (presenter != null && !isLoaded) {
                if (!NetworkUtils.isNetworkConnected(getContext())) {
                    mErrorView.setVisibility(View.VISIBLE);
                    mLoadingView.setVisibility(View.GONE);
                } else {
                    mErrorView.setVisibility(View.GONE);
                    ((LiveCardPresenter) presenter).loadData();
                    isLoaded = true;
                }
            } else {
                mRv.oO0oOOO0(mRv.oO0o0ooo);
            }
        }
        if (mAdEventParams != null) {
            mAdEventParams.schedule(mLiveCardParams.mScene);
        }
    }

    public final void recordEnterTime(int position) {
        Long startTime = mEnterTimes.get(position);
        if (startTime == null || startTime == 0L) {
            startTime = System.currentTimeMillis();
            mEnterTimes.put(position, startTime);
        }
        Long itemId = mItemIds.get(position);
        if (itemId == null) {
            if (mLayoutManager != null) {
                View view = mLayoutManager.findViewByPosition(position);
                if (view != null) {
                    Object tag = view.getTag();
                    if (tag instanceof Item) {
                        Item item = (Item) tag;
                        itemId = item.updatedAt;
                        mItemIds.put(position, itemId);
                    }
                }
            }
        }
    }

    @Override
    public void onResult(boolean hasRefresh, List data) {
        //是否是刷新数据，还是加载数据:true是刷新,false是加载
        if (hasRefresh) {
            mRv.oO0o0ooo(mRv.oO0o0ooo, false);
            mRv.setInit(true);
            if (mLiveCardParams != null) {
                IDPLiveCardListener listener = mLiveCardParams.mListener;
                if (listener != null) {
                    try {
                        listener.onDPRefreshFinish();
                        Logger2.logWarn(Base64Decryptor.decode(new byte[] {}, 196), Base64Decryptor.decode(new byte[] {}, 11), null);
                    } catch (Throwable e) {
                        Logger2.logError(Base64Decryptor.decode(new byte[] {}, 64), Base64Decryptor.decode(new byte[] {}, 197), e);
                    }
                }
            }
            if (data == null) {
                if (!NetworkUtils.isNetworkConnected(getContext())) {
                    showErrorToast();
                } else {
                    showNoUpdateToast();
                }
            } else if (data.isEmpty()) {
                showNoUpdateToast();
            } else {
                if (data.isEmpty()) {
                    showNoUpdateToast();
                }
                mToastText.setText(String.format(getResources4().getString(R.string.ttdp_news_update_toast_text_for_recommendation), data.size()));
                mToastText.setLayoutParams(new RelativeLayout.LayoutParams((int) (getResources4().getDimension(R.dimen.ttdp_news_update_toast_width)), (int) (getResources4().getDimension(R.dimen.ttdp_news_toast_height))));
                mToastText.setTextColor(Color.parseColor(ConfigManager.getInstance().getLinkColor()));
                mToastBackground.setColor(Color.parseColor(ConfigManager.getInstance().getFooterColor()));
                setToastVisible(true);
            }
        } else {
            if (!NetworkUtils.isNetworkConnected(getContext())) {
                showErrorToast();
            }
        }
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setLoading(false);
        mHandler.postDelayed(new RetryRunnable(this), 1500);
        mLoadingView.setVisibility(View.GONE);
        if (data != null && !data.isEmpty()) {
            if (hasRefresh) {
                List<Object> liveData = new ArrayList<>();
                liveData.add(new EmptyHolder());
                liveData.addAll(data);
                // 刷新时整体替换列表数据，按差异更新
                mAdapter.clearItems();
                mAdapter.addItems(liveData);
            } else {
                mAdapter.addItems(data);
            }
        }
    }

    public final void showNoUpdateToast() {
        mToastText.setText(getResources4().getString(R.string.ttdp_news_no_update_toast_text));
        mToastText.setLayoutParams(new RelativeLayout.LayoutParams((int) (getResources4().getDimension(R.dimen.ttdp_news_no_update_toast_width)), (int) (getResources4().getDimension(R.dimen.ttdp_news_toast_height))));
        mToastText.setTextColor(Color.parseColor(ConfigManager.getInstance().getLinkColor()));
        mToastBackground.setColor(Color.parseColor(ConfigManager.getInstance().getFooterColor()));
        setToastVisible(true);
    }

    public final void showErrorToast() {
        mToastText.setText(getResources4().getString(R.string.ttdp_news_error_toast_text));
        mToastText.setLayoutParams(new RelativeLayout.LayoutParams((int) (getResources4().getDimension(R.dimen.ttdp_news_error_toast_width)), (int) (getResources4().getDimension(R.dimen.ttdp_news_toast_height))));
        mToastText.setTextColor(Color.parseColor(ConfigManager.getInstance().getTertiaryColor()));
        mToastBackground.setColor(Color.parseColor(ConfigManager.getInstance().getAccentColor()));
        setToastVisible(true);
    }

    public final void setToastVisible(boolean isVisible) {
        if (mLiveCardParams != null && !mLiveCardParams.mShowRefreshAnim) {
            mToastLayout.setVisibility(View.GONE);
        } else {
            mToastLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    public final void reportExposure(int position) {
        Long startTime = mEnterTimes.get(position);
        if (startTime == null || startTime == 0L) {
            startTime = System.currentTimeMillis();
            mEnterTimes.put(position, startTime);
        }
        long duration = System.currentTimeMillis() - startTime;
        Long max = mMaxDurations.get(position);
        if (max == null) {
            max = duration;
            mMaxDurations.put(position, max);
        }
        if (duration > 1000) {
            max = Math.max(duration, max);
            mMaxDurations.put(position, max);
            long max2 = max;
            long itemId = -1L;
            Long itemIdObj = mItemIds.get(position);
            if (itemIdObj != null && itemIdObj != 0) {
                itemId = itemIdObj;
            }
            String scene = mLiveCardParams == null ? "" : mLiveCardParams.mScene;
            mEventLogger.logItemShow(itemId, duration, max2, 0L, scene);
            mEnterTimes.put(position, 0L);
        }
    }

}
