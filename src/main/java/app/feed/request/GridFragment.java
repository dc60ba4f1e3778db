package app.feed.request;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bytedance.sdk.dp.DPLuck;
import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.IDPLuckListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.view.refresh.DPRefreshLayout;
import com.strings.decode.StringDecoder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.cache.live.AdEventParams;
import app.cache.live.AppContextHolder;
import app.cache.live.Options;
import app.config.data.Item;
import app.decode.Base64Decryptor;
import app.dislike.DislikeDialog;
import app.dislike.DislikeManager;
import app.dp.widget.Presenter;
import app.dp.widget.PresenterFragment;
import app.video.net.event.EventBuilder;
import app.files.TextBuilders;
import app.live.data.EmptyState;
import app.live.data.MixedValue;
import app.live.data.PairHolder;
import app.news.ui.NetworkChangeReceiver;
import app.news.ui.NetworkStateListener;
import app.stats.ShowReporter;
import ui.adapter.ItemViewHolder;
import app.ui.recycler.ItemAdapter;
import app.ui.recycler.decoration.GridItemDecoration;
import ad.cache.task.AdCacheManager;
import ad.cache.task.AdSlotConfig;
import ad.event.dispatch.TimedRequest;
import ad.event.dispatch.EventDispatcher;
import ad.event.dispatch.EventListener2;
import app.util2.AppUtil;
import app.util2.DisplayUtil;
import app.util2.Logger2;
import app.util2.NetworkUtils;
import app.util2.TagLookup;
import app.util2.ToastHelper;
import app.util2.WeakHandler;
import ui.recycler.exposure.CacheStore;
import ui.recycler.exposure.VisibilityScrollListener;

public class GridFragment extends PresenterFragment<AdCallbackHub> implements WeakHandler.MessageListener, CardActionListener {

    public WeakHandler handler = new WeakHandler(this);

    public RecyclerView recyclerView;
    public DPRefreshLayout refreshLayout;
    public ProgressBar loadingView;
    public DPErrorView errorView;

    public GridAdapter gridAdapter;
    public RecyclerView.LayoutManager layoutManager;
    public DPWidgetGridParams gridParams;

    public final NetworkStateListener networkListener = new NetworkStateListener() {

        @Override
        public void onNetworkChanged(int oldNetwork, int network) {

            if (NetworkUtils.isNetworkConnected(getContext())) {
                handler.removeMessages(100);
                errorView.oO0o0ooo(false);
                if (network != 1) {
                    ToastHelper.showToast(getActivity(), getResources4().getString(
                            R.string.ttdp_str_no_wifi_tip), DPToastType.NONE);
                }

                if (oldNetwork != network) {
                    if (gridAdapter != null && gridAdapter.getItemCount() <= 0) {
                        if (NetworkUtils.isNetworkConnected(getContext())) {
                            presenter.refresh(false);
                        }
                    }
                }
            } else {
                if (oldNetwork != 0) {
                    errorView.oO0o0ooo(false);
                } else {
                    errorView.oO0o0ooo(true);
                }
                handler.sendEmptyMessageDelayed(100, 2000);
            }
        }
    };

    @Override
    public void destroy() {
        if (gridParams != null) {
            AdCacheManager.getInstance().removeListener(gridParams.hashCode());
        }
    }

    @Override
    public Object provideContent() {
        return R.layout.ttdp_frag_grid;
    }

    @Override
    public void bindViews(@NonNull View rootView) {

        addContentView(Options.obtainLuckView(getContext(), DPLuck.SCENE_GRID));

        refreshLayout = (DPRefreshLayout) findViewById(R.id.ttdp_grid_refresh);
        refreshLayout.setIsCanSecondFloor(false);
        refreshLayout.setRefreshEnable(false);
        refreshLayout.setOnLoadListener(new DPRefreshLayout.o000o0O_2() {
            @Override
            public void a() {
                presenter.request(false, false, false);
            }
        });

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) refreshLayout.getLayoutParams();
        if (gridParams.mCardStyle == 2) {
            layoutParams.leftMargin = DisplayUtil.dpToPx(10);
            layoutParams.rightMargin = DisplayUtil.dpToPx(10);
        }  else {
            layoutParams.leftMargin = DisplayUtil.dpToPx(0);
            layoutParams.rightMargin = DisplayUtil.dpToPx(0);
        }
        refreshLayout.setLayoutParams(layoutParams);

        loadingView = (ProgressBar) findViewById(R.id.ttdp_grid_progress);

        errorView = (DPErrorView) findViewById(R.id.ttdp_grid_error_view);
        errorView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isNetworkConnected(AppContextHolder.context)) {
                    errorView.oO0o0ooo(false);
                    presenter.refresh(false);
                } else {
                    ToastHelper.showToast(getActivity(), getResources4().getString(
                            R.string.ttdp_str_no_network_tip), DPToastType.NONE);
                }
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.ttdp_grid_recycler_view);

        gridAdapter = new GridAdapter(getContext(), itemClickListener, gridParams, recyclerView, cardModel, sceneId);
        recyclerView.setAdapter(gridAdapter);

        if (gridParams.mCardStyle == 2) {
            StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
            gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            layoutManager = gridLayoutManager;
            RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
            if (animator != null) {
                animator.setMoveDuration(0);
            }
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            layoutManager = gridLayoutManager;
            GridItemDecoration decoration = new GridItemDecoration(getContext());
            recyclerView.addItemDecoration(decoration);
        }

        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addOnScrollListener(new VisibilityScrollListener() {
            @Override
            public void onScrollIdle() {
                if (adEventParams != null) {
                    adEventParams.schedule(gridParams.mScene);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (layoutManager instanceof StaggeredGridLayoutManager) {
                    ((StaggeredGridLayoutManager) layoutManager).invalidateSpanAssignments();
                }
            }

            @Override
            public int getPreloadThreshold() {
                return 4;
            }

            @Override
            public void loadMore() {
                super.loadMore();
                presenter.request(false, false, true);
            }
        });

        gridAdapter.listener = new ItemAdapter.OnItemListener() {

            @Override
            public void onItemClick(View view, Object data, ItemViewHolder holder, int position) {
                if (!(data instanceof Item)) {
                    return;
                }
                Item item = (Item) data;

                Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 157),
                        StringDecoder.decode(new byte[]{}, 158), null);
                if (gridParams.mCardStyle == 2) {
                    DPDrawPlayActivity.ooOo0ooo = item;
                    DPDrawPlayActivity.oo00oOOO = gridParams.mDrawAdCodeId;
                    DPDrawPlayActivity.ooOoooO = gridParams.mDrawNativeAdCodeId;
                    DPDrawPlayActivity.O000O = 11;
                    DPDrawPlayActivity.oOoOOO00 = gridParams.mScene;
                    DPDrawPlayActivity.oO0o0OOo = gridParams.mListener;
                    DPDrawPlayActivity.o0oOO = gridParams.mAdListener;
                    DPDrawPlayActivity.oOO0o0OO = gridParams.mReportTopPadding;
                    TextBuilders.startActivityWithFlags(AppContextHolder.context, DPDrawPlayActivity.class, 268435456);
                } else {
                    DPDrawPlayActivity.ooOo0ooo = item;
                    DPDrawPlayActivity.oo00oOOO = gridParams.mDrawAdCodeId;
                    DPDrawPlayActivity.ooOoooO = gridParams.mDrawNativeAdCodeId;
                    DPDrawPlayActivity.O000O = 1;
                    DPDrawPlayActivity.oOoOOO00 = gridParams.mScene;
                    DPDrawPlayActivity.oO0o0OOo = gridParams.mListener;
                    DPDrawPlayActivity.o0oOO = gridParams.mAdListener;
                    DPDrawPlayActivity.oOO0o0OO = gridParams.mReportTopPadding;
                    TextBuilders.startActivityWithFlags(AppContextHolder.context, DPDrawPlayActivity.class, 268435456);
                }
                itemData = item;
                itemListener = holder;
                EventDispatcher.getInstance().addListener(clickEventListener);

                HashMap<String, Object> extra = new HashMap<>();
                extra.put(StringDecoder.decode(new byte[]{}, 248), item.updatedAt);
                if (gridParams != null && gridParams.mListener != null) {
                    gridParams.mListener.onDPGridItemClick(extra);
                }
                IDPLuckListener clientClickAdListener = Options.tertiaryListener;
                if (clientClickAdListener != null) {
                    clientClickAdListener.onDPGridItemClick(extra);
                }
            }

            @Override
            public boolean onItemLongClick(View view, Object data, ItemViewHolder holder,
                                           int position) {
                return false;
            }
        };
        gridAdapter.registerAdapterDataObserver(dataObserver);

        CacheStore exposureTracker = new CacheStore();
        exposureTracker.attach(recyclerView, new CacheStore.ExposureListener() {
            @Override
            public void onExposureChanged(boolean isExposed, int position) {
                if (isExposed) {
                    recordItemShow(position);
                } else {
                    recordItemHide(position);
                }
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        updateSceneParams();

        String codeId = gridParams == null ? "" : gridParams.mGridAdCodeId;
        int paramsHash = gridParams == null ? 0 : gridParams.hashCode();
        DisplayUtil.updateDisplayMetrics(AppContextHolder.context);
        // half of the screen's short side, in dp
        int sizeDpWidth = DisplayUtil.pxToDp(DisplayUtil.shortSide / 2f);
        int sizeDpHeight;

        if (gridParams != null && gridParams.mCardStyle == 2) {
            sizeDpWidth -= 22;
            sizeDpHeight = (int) (sizeDpWidth * 1.6149733f);
        } else {
            sizeDpHeight = 0;
        }

        String adScene = gridParams != null ? gridParams.mScene : "";
        AdSlotConfig slotConfig = new AdSlotConfig(adScene);
        slotConfig.codeId = codeId;
        slotConfig.extras = null;
        slotConfig.width = paramsHash;
        slotConfig.userId = sceneId;
        slotConfig.height = sizeDpWidth;
        slotConfig.orientation = sizeDpHeight;
        cardModel = slotConfig;

        AdCacheManager.getInstance().prepareCacheAd(2, cardModel,
                gridParams == null ? null : gridParams.mAdListener);
        AdCacheManager.getInstance().hasAd(cardModel, 0);

        String scene = StringDecoder.decode(new byte[]{}, 71);
        if (gridParams.mCardStyle == 2) {
            scene = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 73);
        }

        if (adEventParams == null) {
            adEventParams = new AdEventParams(rootView, sceneId, scene, null);
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        EventDispatcher.getInstance().addListener(emptyStateListener);

        if (presenter != null) {
            presenter.gridParams = gridParams;
            presenter.sceneName = sceneId;
            presenter.setSlotConfig(cardModel);
        }
        int network = NetworkUtils.getNetworkClass(getContext());
        networkListener.onNetworkChanged(network, network);
        presenter.refresh(false);
    }

    @Override
    public void onShow() {
        super.onShow();

        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            int firstItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
            int lastItemPosition = gridLayoutManager.findLastVisibleItemPosition();
            for (int p = firstItemPosition; p <= lastItemPosition; p++) {
                recordItemShow(p);
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] range = CacheStore.getStaggeredVisibleRange((StaggeredGridLayoutManager) layoutManager);
            int firstItemPosition = range[0];
            int lastItemPosition = range[1];
            for (int p = firstItemPosition; p <= lastItemPosition; p++) {
                recordItemShow(p);
            }
        }

        NetworkChangeReceiver.addListener(networkListener);

        if (gridParams != null && gridParams.mListener != null) {
            gridParams.mListener.onDPClientShow(null);
        }

        if (adEventParams != null) {
            adEventParams.schedule(gridParams.mScene);
        }

        // reload when the network is back and nothing is shown yet
        if (NetworkUtils.isNetworkConnected(getContext())) {
            if (gridAdapter != null && gridAdapter.getItemCount() <= 0) {
                if (presenter != null) {
                    presenter.refresh(false);
                }
            }
        }

        if (sceneId != null && gridParams != null) {
            ShowReporter.logShow(sceneId, null, gridParams.mScene,
                    StringDecoder.decode(new byte[]{}, 237), "",
                    StringDecoder.decode(new byte[]{}, 182), null);
        }

        if (layoutManager instanceof StaggeredGridLayoutManager) {
            ((StaggeredGridLayoutManager) layoutManager).invalidateSpanAssignments();
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();

        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            int firstItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
            int lastItemPosition = gridLayoutManager.findLastVisibleItemPosition();
            for (int p = firstItemPosition; p <= lastItemPosition; p++) {
                recordItemHide(p);
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] range = CacheStore.getStaggeredVisibleRange((StaggeredGridLayoutManager) layoutManager);
            int firstItemPosition = range[0];
            int lastItemPosition = range[1];
            for (int p = firstItemPosition; p <= lastItemPosition; p++) {
                recordItemHide(p);
            }
        }

        NetworkChangeReceiver.removeListener(networkListener);
        if (adEventParams != null) {
            adEventParams.cancel();
        }
    }

    public void initData() {
        initData(null);
    }

    @Override
    public void onMessage(Message msg) {
        switch (msg.what){
            case 100:
                ToastHelper.showToast(getActivity(),
                        getResources4().getString(R.string.ttdp_str_network_error),
                        DPToastType.NETWORK_ERROR);
                break;
            default:
                break;
        }
    }

    @Override
    public void backRefresh() {
        if (getActivity() == null || getActivity().isFinishing() || presenter == null) {
            return;
        }
        ToastHelper.showToast(getActivity(), getResources4().getString(
                R.string.ttdp_back_tip), DPToastType.NONE);
        presenter.refresh(true);
    }

    @Override
    public AdCallbackHub createPresenter() {
        AdCallbackHub presenter = new AdCallbackHub();
        presenter.gridParams = gridParams;
        presenter.sceneName = sceneId;
        presenter.setSlotConfig(cardModel);
        return presenter;
    }

    public AdSlotConfig cardModel;

    public String sceneId;
    public AdEventParams adEventParams;
    public final EventListener2 emptyStateListener = new EventListener2() {

        @Override
        public void onEvent(TimedRequest data) {
            if (data instanceof EmptyState) {
                updateSceneParams();
            }
        }
    };

    public final void updateSceneParams() {
        String scene = gridParams == null ? "" : gridParams.mScene;
        sceneId = TagLookup.findNameByTag(scene);
        if (TextUtils.isEmpty(sceneId)) {
            sceneId = StringDecoder.decode(new byte[]{}, 204);
        }
        if (cardModel != null) {
            cardModel.userId = sceneId;
        }
        if (presenter != null) {
            presenter.gridParams = gridParams;
            presenter.sceneName = sceneId;
            presenter.setSlotConfig(cardModel);
        }
        if (gridAdapter != null) {
            if (!TextUtils.isEmpty(sceneId)) {
                if (gridAdapter.gridParams.mCardStyle == 2) {
                    if (gridAdapter.staggeredAdDelegate != null && cardModel != null) {
                        gridAdapter.staggeredAdDelegate.adSlot = cardModel;
                    }
                } else {
                    if (gridAdapter.gridAdDelegate != null && cardModel != null) {
                        gridAdapter.gridAdDelegate.adSlot = cardModel;
                    }
                }
            }
        }
    }


    public Map<Integer, Long> firstShowTimes = new HashMap<>();
    public Map<Integer, Long> maxDurations = new HashMap<>();
    public Map<Integer, Long> itemTags = new HashMap<>();
    public final void recordItemShow(int adapterPosition) {

        Long ts = firstShowTimes.get(adapterPosition);
        if (ts == null || ts == 0L) {
            firstShowTimes.put(adapterPosition, System.currentTimeMillis());
        }

        Long tag = itemTags.get(adapterPosition);
        if (tag == null && layoutManager != null) {
            View v = layoutManager.findViewByPosition(adapterPosition);
            if (v != null) {
                Object t = v.getTag();
                if (t instanceof Item) {
                    itemTags.put(adapterPosition, ((Item) t).updatedAt);
                }
            }
        }
    }

    // Reports how long the item was visible once the duration exceeds one second.
    public final void recordItemHide(int adapterPosition) {
        Long ts = firstShowTimes.get(adapterPosition);
        if (ts == null || ts == 0) {
            ts = System.currentTimeMillis();
            firstShowTimes.put(adapterPosition, ts);
        }
        long current = System.currentTimeMillis();
        long duration = current - ts;

        Long maxDuration = maxDurations.get(adapterPosition);
        if (maxDuration == null) {
            maxDuration = duration;
            maxDurations.put(adapterPosition, maxDuration);
        }
        if (duration > 1000) {
            maxDuration = Math.max(duration, maxDuration);
            maxDurations.put(adapterPosition, maxDuration);
            if (Logger3.instance == null) {
                synchronized (Logger3.class) {
                    if (Logger3.instance == null) {
                        Logger3.instance = new Logger3();
                    }
                }
            }
            Long tag = itemTags.get(adapterPosition);
            long itemId = tag == null ? -1L : tag;
            String scene = gridParams == null ? "" : gridParams.mScene;
            if (!TextUtils.isEmpty(sceneId) && itemId != -1L) {
                EventBuilder event = new EventBuilder(sceneId,
                        Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 119), scene, null);
                event.putString(StringDecoder.decode(new byte[]{}, 196), sceneId);
                event.putLong(StringDecoder.decode(new byte[]{}, 239), itemId);
                event.putLong(StringDecoder.decode(new byte[]{}, 76), duration);
                event.putLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 246), maxDuration);
                event.sendReport();
                StringBuilder builder = new StringBuilder();
                TextBuilders.appendLongPlain(new byte[]{}, 57, builder, itemId);
                TextBuilders.appendLongPlain(new byte[]{}, 15, builder, duration);
                Logger2.logDebug(builder.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 130))
                        .append(maxDuration).toString());
            } else {
                Logger2.logWarn(StringDecoder.decode(new byte[]{}, 140),
                        Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 255), null);
            }
            firstShowTimes.put(adapterPosition, 0L);
        }
    }

    @Override
    public void scrollToTop() {
        if (layoutManager != null) {
            layoutManager.scrollToPosition(0);
        }
    }

    @Override
    public void refresh() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            presenter.refresh(false);
        }
    }

    public ItemViewHolder itemListener;
    public Item itemData;

    public EventListener2 clickEventListener = new EventListener2() {

        @Override
        public void onEvent(TimedRequest data) {
            if (data instanceof MixedValue) {
                MixedValue value = (MixedValue) data;
                if (itemData != null && itemListener != null) {
                    if (value.timestamp == itemData.updatedAt) {
                        itemListener.setText(R.id.ttdp_grid_item_like,
                                AppUtil.formatCount(itemData.bitrate, 2)
                                        + Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 247));
                    }
                }
            } else if (data instanceof PairHolder) {
                PairHolder pair = (PairHolder) data;
                Item deletedAweme = pair.start;
                Item newAweme = pair.end;
                if (deletedAweme == null) {
                    return;
                }

                ItemAdapter adapter = gridAdapter;
                if (adapter == null) {
                    return;
                }

                int removeIndex = -1;
                for (int i = 0, size = adapter.items.size(); i < size; i++) {
                    Object obj = adapter.items.get(i);
                    if (!(obj instanceof Item)) {
                        continue;
                    }
                    if (deletedAweme.updatedAt == ((Item) obj).updatedAt) {
                        removeIndex = i;
                        if (gridParams.mCardStyle == 2) {
                            gridAdapter.items.remove(i);
                            gridAdapter.notifyItemRemoved(i);
                        } else {
                            gridAdapter.removeItem(i);
                        }
                        break;
                    }
                }

                if (removeIndex >= 0 && newAweme != null) {
                    if (gridParams.mCardStyle == 2) {
                        gridAdapter.insertItem(removeIndex, newAweme);
                    }
                }
                gridAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void onItemAction(int action, boolean isRefresh, boolean succeed, List items) {

        if (action == -4 || action == -1) {
            if (!succeed) {
                ToastHelper.showToast(getActivity(), getResources4().getString(
                        R.string.ttdp_str_network_error_retry), DPToastType.NONE);
            }
        }

        if (isRefresh) {
            if (gridParams != null && gridParams.mListener != null) {
                try {
                    gridParams.mListener.onDPRefreshFinish();
                    Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 134),
                            StringDecoder.decode(new byte[]{}, 20), null);
                } catch (Throwable e) {
                    Logger2.logError(StringDecoder.decode(new byte[]{}, 8),
                            Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 15), e);
                }
            }
        }

        refreshLayout.setRefreshing(false);
        refreshLayout.setLoading(false);

        if (items != null && !items.isEmpty()) {
            if (isRefresh) {
                gridAdapter.clearItems();
            }
            gridAdapter.addItems(items);
            if (isRefresh) {
                recyclerView.scrollToPosition(0);
            }
        }

        if (gridAdapter != null) {
            boolean showError = gridAdapter.getItemCount() <= 0;
            errorView.oO0o0ooo(showError);
            if (showError) {
                loadingView.setVisibility(View.GONE);
            }
        }
    }

    public GridAdapter.ItemClickListener itemClickListener = new GridAdapter.ItemClickListener() {
        @Override
        public void onItemClick(View view, final int position) {
            if (view == null) {
                gridAdapter.removeItem(position);
                return;
            }
            DislikeManager.getInstance().showDislike(getActivity(), view, new DislikeDialog.Callback() {
                @Override
                public void onDislike() {
                    gridAdapter.removeItem(position);
                    ToastHelper.showToast(getActivity(), AppContextHolder.context.getResources().getString(
                            R.string.ttdp_dislike_toast),
                            DPToastType.NONE);
                }
            });
        }
    };

    public RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            if (gridAdapter == null) {
                return;
            }

            if (getActivity() != null && !getActivity().isFinishing()) {
                if (gridAdapter.getItemCount() > 0) {
                    loadingView.setVisibility(View.GONE);
                } else {
                    loadingView.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    @Override
    public void onDetach() {
        super.onDetach();
        EventDispatcher.getInstance().listeners.remove(emptyStateListener);
        NetworkChangeReceiver.removeListener(networkListener);
        EventDispatcher.getInstance().listeners.remove(clickEventListener);
        if (gridAdapter != null) {
            gridAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        if (adEventParams != null) {
            adEventParams.cancel();
        }
    }
}
