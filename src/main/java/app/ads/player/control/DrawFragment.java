package app.ads.player.control;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.dp.DPLuck;
import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.view.VerticalViewPager;
import com.bytedance.sdk.dp.core.view.refresh.DPRefreshLayout;
import com.bytedance.sdk.dp.core.view.refresh.DPRefreshLayout2;
import com.bytedance.sdk.dp.core.vod.DPVodManager;
import com.t.n.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ad.config.AdConfigHolder;
import app.api.ResponseParser;
import app.cache.live.AdEventParams;
import app.cache.live.AppContextHolder;
import app.cache.live.Options;
import app.config.data.Item;
import app.config.remote.ConfigManager;
import app.decode.Base64Decryptor;
import app.feed.content.core.ui.share.ShareDialog;
import app.dp.widget.AdCallbackHub;
import app.dp.widget.PresenterFragment;
import app.dp.widget.Presenter;
import app.dp.widget.ViewContract;
import app.live.data.EmptyState;
import app.live.data.RefValue;
import app.live.data.LiveWrapper;
import app.live.data.NullValue;
import app.live.data.PairHolder;
import app.live.wrapper.SdkFeatureChecker;
import app.luck.LuckWidget;
import app.news.ui.NetworkChangeReceiver;
import app.news.ui.NetworkStateListener;
import app.analytics.messages.EventTexts;
import app.video.net.event.EventBuilder;
import app.ui.panel.ReportFragment;
import app.util2.FlagChecks;
import app.util2.DeviceInfo;
import app.util2.DisplayUtil;
import app.util2.JsonUtils;
import app.util2.Logger2;
import app.util2.NetworkUtils;
import app.util2.Reflector;
import app.util2.TagLookup;
import app.util2.TokenDecoder;
import app.util2.ToastHelper;
import app.util2.WeakHandler;
import app.video.PreloadController;
import app.sdk.dp.core.ui.anim.GuideView;
import ad.cache.task.AdCacheManager;
import ad.cache.task.AdSlotConfig;
import ad.event.dispatch.TimedRequest;
import ad.event.dispatch.EventDispatcher;
import ad.event.dispatch.EventListener2;
import model.JsonArrayModel;

public class DrawFragment extends PresenterFragment implements WeakHandler.MessageListener, DrawDataSource {
    public static int sScreenWidth = -1;
    public static int sScreenHeight = -1;
    /**
     * 广告请求参数
     */
    public AdSlotConfig mAdParams;
    public ReportFragment mReportFragment;
    @Nullable
    public PlayInfo mFeedResult;
    public int mCurrentPosition;
    public DrawAdAdapter mAdapter;
    public DrawPlayHolder mPlayHelper;
    public Object mPagerController;
    public LuckWidget mLuckWidget;
    public String mAwakeData;
    /**
     * 信息流广告 请求参数
     */
    public AdSlotConfig mFeedAdParams;
    public ImageView mCloseButton;
    public DPWidgetDrawParams mParams;
    public AdEventParams mNavigator;
    public int mCategory;
    public VerticalViewPager mViewPager;
    public List<Item> mLoadedList;
    public DrawCommentFragment2 mBackHandler;
    public List<Item> mPendingItems;
    public DPRefreshLayout2 mRefreshLayout;
    public String mScene;
    public DPErrorView mErrorView;
    public Item mInsertedItem;
    public TextView mDebugText;
    /**
     * 大图banner广告 请求参数
     */
    public AdSlotConfig mBannerAdParams;
    public ShareDialog mDialog;
    public long mFirstGroupId;
    public ProgressBar mProgressBar;
    public boolean mFetched;
    // What the page's listeners read and set: the guide, its shown status text, whether the data or an ad dialog
    // is loading, the privacy flag when its page was opened and whether the preloaded list is in use.
    public GuideView guideView;
    public String mStatusText;
    public boolean mDisableCache;
    public boolean mDataLoading;
    public boolean mMuted;
    public int mLastPrivacyFlag;
    public boolean mUsePreload;
    public String mCodeId;
    public boolean mLoadedFlag = false;
    public int mFeedType = 0;
    public boolean mReportPending = false;
    public boolean mFirstShow = true;
    public boolean mPendingRefreshFlag = false;
    public boolean mLoadMoreDone = false;
    public boolean mWaitingFeed = false;
    public boolean mRecommendDisabled = false;
    public boolean mNeedAdRequest = true;
    public boolean mSwitched = false;
    public int mFeedFlag = ConfigManager.getInstance().settings.recommendFlag;
    public boolean mReportResultPending = false;
    public boolean mReportSuccess = false;
    /** Whether the page shows a native ad; the guide's end (RedFirstTipListener) then shows its red-packet tip. */
    public boolean mNativeAdShown = false;
    public final List<Item> mRecommendList = new ArrayList<>();
    public WeakHandler mHandler = new WeakHandler(Looper.getMainLooper(), this);
    // 统计 辅助类
    public IdProvider mStatistics = new IdProvider();
    public EventListener2 mRefreshListener = new EventListener2() {
        @Override
        public void onEvent(TimedRequest event) {
            if (event instanceof NullValue) {
                Presenter presenter = DrawFragment.this.presenter;
                if (presenter != null) {
                    DrawFeedLoader feedLoader = (DrawFeedLoader) presenter;
                    if (feedLoader.paused) {
                        feedLoader.requestDraw(false);
                        feedLoader.paused = false;
                        Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 162),
                                Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 128), null);
                    } else {
                        Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 176),
                                Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 34), null);
                    }
                }
            }
        }
    };
    public String mRefreshSource = StringDecoder.decode(new byte[]{}, 197);
    public boolean mLoadedOnce = false;
    public long mLastResumeTime = -1L;
    public boolean mLoadScheduled = false;
    public DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (mAdapter != null && getActivity() != null && !getActivity().isFinishing()) {
                if (mAdapter.getCount() > 0) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);
                }
            }
        }
    };
    public final NetworkStateListener mFeedListener = new NetworkStateListener() {
        @Override
        public void onNetworkChanged(int i, int i1) {
            if (!NetworkUtils.isNetworkConnected(getContext())) {
                if (i != 0) {
                    mErrorView.oO0o0ooo(false);
                } else {
                    if (mAdapter != null && mAdapter.getCount() <= 0) {
                        mErrorView.oO0o0ooo(true);
                    }
                }
                mHandler.sendEmptyMessageDelayed(101, 2000L);
                return;
            }
            mHandler.removeMessages(101);
            if (mWaitingFeed) {
                mWaitingFeed = !(i1 == 1 || i1 == 5 || i1 == 6);
                if (!mLoadMoreDone && mFeedType != 2 && i != i1) {
                    ((DrawFeedLoader) presenter).loadMore(true);
                }
            }
            mErrorView.oO0o0ooo(false);
            // 非 wifi 情况下 显示底部 Toast
            if (i1 != 1) {
                showTip(DrawFragment.this, getResources4().getString(R.string.ttdp_str_no_wifi_tip));
            }
            if (i != i1) {
                if (mAdapter != null && mAdapter.getCount() <= 0 && NetworkUtils.isNetworkConnected(getContext())) {
                    if (mFeedType != 2) {
                        ((DrawFeedLoader) presenter).requestDraw(false);
                    }
                }
            }
        }
    };
    public final EventListener2 mLoadCallback = new EventListener2() {
        @Override
        public void onEvent(TimedRequest event) {
            if (event instanceof EmptyState) {
                applyCodeId();
            }
        }
    };

    /**
     * 显示 短剧信息轻提示
     */
    public static void showTip(DrawFragment fragment, String msg) {
        ToastHelper.showCustomToast(fragment.getActivity(),
                View.inflate(fragment.getActivity(), R.layout.ttdp_view_toast_draw, null),
                Gravity.CENTER,
                0,
                0,
                msg,
                false,
                DPToastType.NONE
        );
    }

    public static void refreshVisibleItems(DrawFragment fragment) {
        int childCount = fragment.mViewPager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = fragment.mViewPager.getChildAt(i);
            if (child.getTag() instanceof AbstractPlayerHost) {
                AbstractPlayerHost host = (AbstractPlayerHost) child.getTag();
                if (fragment.mViewPager.getCurrentItem() == host.position
                        && fragment.getActivity() != null) {
                    host.onShareRequested(fragment.getActivity(), new PlaybackFlagListener(fragment));
                }
            }
        }
    }

    /** After an ad dialog failed to load: the shown page plays on. */
    public static void resetAdState(DrawFragment fragment) {
        if (fragment.mAdapter != null && fragment.mAdapter.currentHolder != null) {
            fragment.mAdapter.currentHolder.resume();
        }
    }

    public static int computeBottomOffset(int interval, int offset) {
        if (interval != 0) {
            if (ConfigManager.getInstance().settings.bottomOffset <= 0) {
                offset = 20;
            } else {
                offset = ConfigManager.getInstance().settings.bottomOffset;
            }
            boolean checked = DeviceInfo.didFetched;
            WindowManager windowManager = (WindowManager) AppContextHolder.context
                    .getSystemService(StringDecoder.decode(new byte[]{}, 190));
            boolean hasNavOverride = true;
            boolean ratioMatch;
            if (windowManager != null) {
                Display defaultDisplay = windowManager.getDefaultDisplay();
                Point point = new Point();
                defaultDisplay.getRealSize(point);
                int x = point.x;
                int y = point.y;
                float minSide;
                float maxSide;
                if (x < y) {
                    minSide = x;
                    maxSide = y;
                } else {
                    maxSide = x;
                    minSide = y;
                }
                ratioMatch = maxSide / minSide >= 1.97F;
            } else {
                ratioMatch = false;
            }
            if (ratioMatch) {
                Resources resources = AppContextHolder.context.getResources();
                int id = resources.getIdentifier(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 11),
                        StringDecoder.decode(new byte[]{}, 255),
                        Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 52));
                boolean hasNav;
                if (id > 0) {
                    hasNav = resources.getBoolean(id);
                } else {
                    hasNav = false;
                }
                try {
                    Class c = Class.forName(StringDecoder.decode(new byte[]{}, 6));
                    String navBarOverride = (String) c.getMethod(StringDecoder.decode(new byte[]{}, 178), String.class)
                            .invoke(c, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 195));
                    if (Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 137).equals(navBarOverride)) {
                        hasNavOverride = false;
                    } else if (!Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 99).equals(navBarOverride)) {
                        hasNavOverride = hasNav;
                    }
                    hasNav = hasNavOverride;
                } catch (Exception e) {
                }
                if (!hasNav) {
                    offset += 16;
                }
            }
        }
        return offset;
    }

    public static void removeCurrentItem(DrawFragment fragment) {
        int current = fragment.mViewPager.getCurrentItem();
        Item nextItem = null;
        if (fragment.mPendingItems == null) {
            PlayInfo info = fragment.mFeedResult;
            fragment.mPendingItems = info == null ? null : info.episodes;
        }

        Object o = fragment.mAdapter.getItem(current);
        if (o instanceof Item) {
            Item currentItem = (Item) o;
            List<Item> pendingItems = fragment.mPendingItems;
            if (pendingItems != null && !pendingItems.isEmpty()) {
                boolean scene = false;
                for (Item item : fragment.mPendingItems) {
                    if (item != null && item.updatedAt == currentItem.updatedAt) {
                        scene = true;
                        break;
                    }
                }
                if (scene) {
                    PairHolder event = new PairHolder();
                    event.start = currentItem;
                    List<Object> objectList = fragment.mAdapter.items;
                    Item lastItem = null;
                    for (int i = current + 1; i < objectList.size(); i++) {
                        Object object = objectList.get(i);
                        if (!(object instanceof Item)) {
                            continue;
                        }
                        lastItem = (Item) object;
                        if (!lastItem.isAd()) {
                            break;
                        }
                        if (i == objectList.size() - 1) {
                            lastItem = null;
                        }
                    }

                    // 仅在下一条尚未记录时追加
                    boolean hasSend = false;
                    if (lastItem != null) {
                        for (Item item : fragment.mPendingItems) {
                            if (item != null && item.updatedAt == lastItem.updatedAt) {
                                hasSend = true;
                                break;
                            }
                        }
                    }
                    if (!hasSend) {
                        nextItem = lastItem;
                    }
                    if (nextItem != null) {
                        fragment.mPendingItems.add(nextItem);
                    }
                    event.end = nextItem;
                    EventDispatcher.getInstance().dispatch(event);
                }
            }
        }

        if (fragment.mAdapter.getCount() == 1) {
            fragment.mAdapter.removeItem(current);
        } else {
            if (current == fragment.mAdapter.getCount() - 1) {
                fragment.mViewPager.setCurrentItem(current - 1);
            } else {
                fragment.mViewPager.setCurrentItem(current + 1);
            }
            fragment.mAdapter.removeItem(current);
        }
    }

    @Override
    public void initViews() {
        super.initViews();

        EventDispatcher.getInstance().addListener(mLoadCallback);

        boolean fromAwake = mAwakeData != null;
        int phase = NetworkUtils.getNetworkClass(getContext());
        Item insertedItem = null;
        if (!fromAwake) {
            clearIfNetworkChanged();
            if (mFeedResult != null && mFeedResult.hasEpisodes()) {
                if (mFeedType != 3 && mFeedType != 12 && mFeedType != 13) {
                    if (mFeedType == 2) {
                        mAdapter.addItems((List) mFeedResult.episodes);
                        int livePosition = mFeedResult.episodes.size() - 1;
                        for (; livePosition >= 0; livePosition--) {
                            if (mFeedResult.episodes.get(livePosition).selected) {
                                break;
                            }
                        }

                        if (livePosition < 0) {
                            livePosition = 0;
                        }

                        mViewPager.oOoo0oO(livePosition, false);
                    } else {
                        mAdapter.addItems(((DrawFeedLoader) presenter).wrapItems(mFeedResult.episodes));
                    }
                } else {
                    DrawFeedLoader loader = (DrawFeedLoader) presenter;
                    List<Item> items = mFeedResult.episodes;
                    boolean adDisabled = FlagChecks.isFlagEnabled();
                    if (loader.requestType != 2 && !adDisabled && loader.firstBatchPending
                            && !AdCacheManager.getInstance().hasAd(loader.adModel, 0)) {
                        // 等待广告就绪后再展示
                        loader.pendingBatch = new DrawFeedLoader.CachedBatch(true, false, items);
                        loader.handler.sendEmptyMessageDelayed(1, 800L);
                    } else {
                        loader.requesting = false;
                        ViewContract view = loader.view;
                        if (view != null) {
                            ((DrawDataSource) view).addItems(0, true, false, loader.wrapItems(items));
                        }
                    }
                }
            } else {
                if (mFeedType != 2) {
                    boolean alwaysCheckPreload = mParams != null && mParams.mDrawContentType == 2;

                    if (!alwaysCheckPreload && !mPendingRefreshFlag && mFeedType != 100) {
                        DrawAdPreloader manager = DrawAdPreloader.getInstance();
                        if (manager.preloadParams != null && manager.expireTime > 0L && System.currentTimeMillis() < manager.expireTime) {
                            insertedItem = manager.preloadParams;
                            manager.preloadParams = null;
                            manager.expireTime = 0L;
                            manager.prefs.clearAll();
                        }
                    }
                    mInsertedItem = insertedItem;
                    if (insertedItem != null) {
                        ArrayList<Item> items = new ArrayList<>();
                        items.add(mInsertedItem);
                        DrawFeedLoader loader = (DrawFeedLoader) presenter;
                        if (loader.view != null && !items.isEmpty()) {
                            loader.extraJson = new JSONArray();
                            for (Item item : items) {
                                JSONObject object = new JSONObject();
                                JsonUtils.putLong(object, StringDecoder.decode(new byte[]{}, 130), item.updatedAt);
                                String key = StringDecoder.decode(new byte[]{}, 38);
                                double weight = item.weight;
                                try {
                                    if (!TextUtils.isEmpty(key)) {
                                        object.put(key, weight);
                                    }
                                } catch (Throwable e) {
                                    Logger2.logWarn(StringDecoder.decode(new byte[]{}, 56),
                                            Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 212), e);
                                }
                                loader.extraJson.put(object);
                            }
                            ((DrawDataSource) loader.view).addItems(0, true, true, loader.wrapItems(items));
                        }
                    } else {
                        ((DrawFeedLoader) presenter).requestDraw(false);
                    }
                }
            }
        } else {
            String awake = mAwakeData;
            if (TextUtils.isEmpty(awake)) {
                Logger2.logWarn(StringDecoder.decode(new byte[]{}, 198),
                        StringDecoder.decode(new byte[]{}, 102), null);
            } else if (getActivity() != null && !getActivity().isFinishing() && isFragmentAdded()) {
                if (Looper.getMainLooper() != Looper.myLooper()) {
                    Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 192),
                            StringDecoder.decode(new byte[]{}, 196), null);
                } else {
                    AdEventParams navigator = mNavigator;
                    if (navigator != null) {
                        navigator.adType = StringDecoder.decode(new byte[]{}, 187);
                    }

                    List<Item> list;
                    try {
                        // 解析Awake数据
                        TokenDecoder parser = TokenDecoder.getInstance();

                        JSONObject result = JsonUtils.parseJsonObject(parser.decodeToken(awake));
                        if (result != null && result.length() > 0) {
                            JsonArrayModel adResponse = ResponseParser.parse(result);

                            if (!adResponse.isSuccess()) {
                                String tag = Base64Decryptor.decodeBase64Decrypt(new byte[]{107, 101, 71, 75, 49, 55, 55, 121, 103, 85,
                                        99, 85, 76, 87, 117, 98, 118, 119, 61, 61, 10}, 42);
                                Logger2.logWarn(tag, StringDecoder.decode(new byte[]{-64, -95, -47, -81, -62, -36, -68, 100, 52, 120,
                                        47, -60, -2, -37, -53, 102, -58}, 6) + adResponse.status
                                        + Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 113) + adResponse.title, null);
                                list = null;
                            } else {
                                String tag = StringDecoder.decode(new byte[]{95, 47, 68, 25, 112, 60, 79, -119, -38, -29, -91, 85,
                                        113}, 175);
                                Logger2.logWarn(tag, StringDecoder.decode(new byte[]{-86, -53, -69, -59, -88, -74, -42, 24, 75, 82,
                                        12, -31, -109, -7}, 213) + adResponse.getList(), null);
                                adResponse.getList();
                                if (!adResponse.getList().isEmpty()) {
                                    for (Item item : adResponse.getList()) {
                                        if (item != null) {
                                            item.fromAwake = true;
                                        }
                                    }
                                }
                                list = adResponse.getList();
                            }
                        } else {
                            String tag = Base64Decryptor.decodeBase64Decrypt(new byte[]{69, 87, 69, 75, 86, 122, 53, 121, 65, 99,
                                    101, 85, 114, 101, 115, 98, 80, 119, 61, 61, 10}, 122);
                            Logger2.logWarn(tag, Base64Decryptor.decodeBase64Decrypt(new byte[]{110, 118, 43, 80, 56, 90, 121, 67,
                                    43, 105, 74, 116, 98, 51, 50, 78, 116, 116, 122, 81, 77, 116, 52, 113, 10}, 103), null);
                            list = null;
                        }
                    } catch (Throwable mth) {
                        Logger2.logWarn(StringDecoder.decode(new byte[]{}, 122),
                                Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 242), mth);
                        list = null;
                    }
                    mLoadedList = list;
                    if (list != null && !list.isEmpty() && !clearIfNetworkChanged()) {
                        mPendingRefreshFlag = false;
                        mLoadMoreDone = false;
                        mWaitingFeed = false;
                        mHandler.removeCallbacksAndMessages(null);
                        try {
                            mAwakeData = null;
                            addItems(0, true, false, mLoadedList);
                        } catch (Throwable mth) {
                            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 68),
                                    Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 164), mth);
                        }
                    }
                }
            } else {
                Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 75),
                        StringDecoder.decode(new byte[]{}, 96), null);
                mAwakeData = awake;
            }
            mAwakeData = null;
        }
        mFeedListener.onNetworkChanged(phase, phase);
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        mFetched = false;
        NetworkChangeReceiver.removeListener(mFeedListener);
        DrawAdAdapter adapter = mAdapter;
        if (adapter != null) {
            AbstractPlayerHost holder = adapter.currentHolder;
            if (holder != null) {
                holder.pause();
            }
        }
        if (mNavigator != null) {
            mNavigator.cancel();
        }
    }

    @Override
    public void onMessage(Message msg) {
        int what = msg.what;
        if (what == 100) {
            if (!mRecommendDisabled && !mRecommendList.isEmpty()) {
                mPendingRefreshFlag = true;
                if (mAdapter != null) {
                    mRefreshSource = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 222);
                    mAdapter.replaceItems((List) mRecommendList, null);
                    if (mViewPager.getCurrentItem() == 0) {
                        selectPage(mViewPager.getCurrentItem());
                    }
                }
            }
        } else if (what == 101) {
            ToastHelper.showToast(getActivity(), getResources4().getString(R.string.ttdp_str_network_error), DPToastType.NETWORK_ERROR);
        }
    }

    @Override
    public Object getItem(int i) {
        if (mAdapter != null) {
            return mAdapter.getItem(i);
        }
        return null;
    }

    @Override
    public void backRefresh() {
        if (mFeedType != 0) {
            return;
        }
        if (getActivity() != null && !getActivity().isFinishing() && presenter != null) {
            ToastHelper.showToast(getActivity(), getResources4().getString(R.string.ttdp_back_tip), DPToastType.NONE);
            ((DrawFeedLoader) presenter).requestDraw(true);
        }
    }

    @Override
    public boolean canBackPress() {
        DrawCommentFragment2 backHandler = mBackHandler;
        boolean canBack = true;
        if (backHandler != null) {
            DrawCommentFragment childPanel = backHandler.commentPanel;
            boolean handled;
            if (childPanel != null) {
                childPanel.updateVisibility();
                handled = false;
            } else {
                ImageView closeView = backHandler.closeButton;
                if (closeView != null) {
                    closeView.performClick();
                }
                handled = true;
            }
            if (handled) {
                return false;
            }
        }
        return mBackHandler != null || mReportFragment != null ? false : canBack;
    }

    @Override
    public void destroy() {
        if (mParams != null) {
            AdCacheManager.getInstance().removeListener(mParams.hashCode());
        }
    }

    @Override
    @NonNull
    public Fragment getReportFragment() {
        return createReportFragment().getFragment();
    }

    @Override
    @Nullable
    public android.app.Fragment getReportFragment2() {
        return createReportFragment().getFragment2();
    }

    @Override
    public int getCount() {
        DrawAdAdapter adapter = mAdapter;
        if (adapter != null) {
            int count = adapter.getCount();
            return adapter.placeholders.size() + count;
        }
        return 0;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        mLastResumeTime = System.currentTimeMillis();
    }

    public final void updateCountText() {
        try {
            if (mDebugText != null) {
                mDebugText.setText(mCurrentPosition + StringDecoder.decode(new byte[]{}, 244) + mAdapter.getCount());
                Object o = mAdapter.getItem(mCurrentPosition);
                if (o instanceof Item) {
                    Item item = (Item) o;
                    mDebugText.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 226));
                    mDebugText.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 104) + item.title);
                    Item first = item.getFirst();
                    Item last = item.getLast();
                    mDebugText.append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 110));
                    mDebugText.append(StringDecoder.decode(new byte[]{}, 127)
                            + (first == null ? Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 138) : Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 120))
                            + Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 45)
                            + (last == null ? StringDecoder.decode(new byte[]{}, 51) : StringDecoder.decode(new byte[]{}, 245)));
                }
            }
        } catch (Throwable th) {
        }
    }

    public void setFeedResult(@NonNull PlayInfo holder) {
        mFeedResult = holder;
        mFeedType = holder.fromType;
        mScene = holder.scene;
        mCategory = holder.category;

        if (holder.hasEpisodes()) {
            Item item = mFeedResult.episodes.get(0);
            if (item != null && item.locate) {
                mFirstGroupId = item.updatedAt;
            }
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        mFetched = true;
        NetworkChangeReceiver.addListener(mFeedListener);

        if (mFirstShow) {
            mFirstShow = false;
            if (mViewPager != null && mViewPager.getCurrentItem() == 0) {
                selectPage(0);
            }
        } else if (mAdapter != null && mReportFragment == null && !mReportPending) {
            if (mAdapter.currentHolder != null) {
                mAdapter.currentHolder.resume();
            }
        }

        if (mNavigator != null && mFeedType == 0) {
            mNavigator.schedule(mScene);
        }

        // 判断网络状态，如果还没拿到数据，就请求数据
        if (NetworkUtils.isNetworkConnected(getContext())
                && mAdapter != null
                && mAdapter.getCount() <= 0
                && mFeedType != 2
                && presenter != null
                && (mFeedResult == null || !mFeedResult.hasEpisodes())) {

            ((DrawFeedLoader) presenter).requestDraw(false);
        }

        // 是否需要刷新数据
        if (mFeedType != 2 && mFeedFlag != ConfigManager.getInstance().settings.recommendFlag) {
            if (presenter != null) {
                ((DrawFeedLoader) presenter).requestDraw(false);
            }
            mFeedFlag = ConfigManager.getInstance().settings.recommendFlag;
        }

        Item preloadedRecommendItem = (mFeedResult != null && mFeedResult.hasEpisodes()) ? mFeedResult.episodes.get(0) : null;
        if (mCodeId != null && mParams != null) {
            if (mNeedAdRequest) {
                EventTexts.sendEvent(mCodeId, preloadedRecommendItem, mFeedType, mScene, mCategory, mFeedResult != null ? mFeedResult.extras : null);
                mNeedAdRequest = false;
            } else {
                EventTexts.sendEvent(mCodeId, null, -1, mScene, mCategory, mFeedResult != null ? mFeedResult.extras : null);
            }
        }
    }

    @Override
    public void bindViews(View view) {

        // 计算屏幕实际宽高
        if (getActivity() == null) {
            DisplayUtil.updateDisplayMetrics(AppContextHolder.context);
            sScreenWidth = DisplayUtil.shortSide;
            DisplayUtil.updateDisplayMetrics(AppContextHolder.context);
            sScreenHeight = DisplayUtil.longSide;
        } else {
            Display d = getActivity().getWindowManager().getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            d.getRealMetrics(dm);
            int widthPixels = dm.widthPixels;
            sScreenHeight = dm.heightPixels;
            sScreenWidth = widthPixels;
        }

        View root = this.rootView;
        if (root instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) root;
            TextView debugText;
            if (viewGroup != null) {
                boolean isDebug = false;
                try {
                    Reflector config = Reflector.forName(StringDecoder.decode(new byte[]{}, 49));
                    config.selectMethod(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 169));
                    isDebug = (Boolean) config.getFieldValue();
                } catch (Throwable th) {
                }
                if (isDebug) {
                    debugText = new TextView(viewGroup.getContext());
                    debugText.setTextSize(20.0F);
                    debugText.setGravity(Gravity.CENTER);
                    debugText.setTextColor(Color.YELLOW);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                    layoutParams.topMargin = DisplayUtil.dpToPx(50.0F);
                    viewGroup.addView(debugText, layoutParams);
                } else {
                    debugText = null;
                }
            } else {
                debugText = null;
            }
            mDebugText = debugText;
        }

        int trackScene = DPLuck.SCENE_DRAW;
        int luckScene = mFeedType != 0 ? DPLuck.SCENE_PLAY_ACTIVITY : trackScene;
        addContentView(Options.obtainLuckView(getContext(), luckScene));

        if (mFeedType != 100 && SdkFeatureChecker.isLuckEnabled()
                && ConfigManager.getInstance().settings.luckEnabled == 1) {
            Context context = getContext();
            LuckWidget widget;
            if (SdkFeatureChecker.isSdkPresent()) {
                try {
                    Reflector config = Reflector.forName(StringDecoder.decode(new byte[]{}, 180));
                    config.selectConstructor(Context.class);
                    Object[] args = {context};
                    widget = (LuckWidget) config.newInstance(args);
                } catch (Throwable th) {
                    widget = null;
                }
            } else {
                widget = null;
            }
            mLuckWidget = widget;
            if (widget != null) {
                if (widget.getView() != null) {
                    mLoadedFlag = true;
                    addContentView(mLuckWidget.getView());
                }
                mLuckWidget.setCallback(new LuckWidget.Callback() {});
            }
        }

        mPlayHelper = new DrawPlayHolder(mLuckWidget);
        (mRefreshLayout = (DPRefreshLayout2) findViewById(R.id.ttdp_draw_refresh)).setCustom(true);
        mRefreshLayout.setIsCanSecondFloor(false);
        mRefreshLayout.setRefreshEnable(false);
        mRefreshLayout.setLoadEnable(true);
        mRefreshLayout.setOnLoadListener(new DPRefreshLayout.o000o0O_2() {
            @Override
            public void a() {
                ((DrawFeedLoader) presenter).loadMore(false);
            }
        });
        mRefreshLayout.setSlideListener(new DPRefreshLayout2.oO0oOOO0() {});

        mProgressBar = (ProgressBar) findViewById(R.id.ttdp_draw_progress);

        mCloseButton = (ImageView) findViewById(R.id.ttdp_draw_close);
        boolean imageCloseEnabled = ConfigManager.getInstance().settings.closeStyle == 1;
        if (!imageCloseEnabled) {
            mCloseButton.setImageDrawable(getResources4().getDrawable(R.drawable.ttdp_close));
        }
        mCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DPWidgetDrawParams params = mParams;
                View.OnClickListener closeListener;
                if (params != null && (closeListener = params.mCloseListener) != null) {
                    try {
                        closeListener.onClick(v);
                    } catch (Throwable throwable) {
                        Logger2.logError(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 20),
                                Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 21), throwable);
                    }
                } else if (getActivity() != null) {
                    getActivity().finish();
                }

                DPWidgetDrawParams drawParams = mParams;
                if (drawParams != null) {
                    IDPDrawListener listener = drawParams.mListener;
                    if (listener != null) {
                        try {
                            listener.onDPClose();
                            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 194),
                                    Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 102), null);
                        } catch (Throwable throwable) {
                            Logger2.logError(StringDecoder.decode(new byte[]{}, 232),
                                    Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 150), throwable);
                        }
                    }
                }
            }
        });
        if (mParams != null && mParams.mIsHideClose) {
            mCloseButton.setVisibility(View.GONE);
        } else {
            mCloseButton.setVisibility(View.VISIBLE);
        }

        (mErrorView = (DPErrorView) findViewById(R.id.ttdp_draw_error_view)).setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isNetworkConnected(AppContextHolder.context)) {
                    mErrorView.oO0o0ooo(false);
                    ((DrawFeedLoader) presenter).requestDraw(false);
                } else {
                    ToastHelper.showToast(getActivity(), getResources4().getString(R.string.ttdp_str_no_network_tip), DPToastType.NONE);
                }
            }
        });

        DrawAdAdapter adapter = new DrawAdAdapter(getContext(), mFeedResult != null ? mFeedResult.extras : null);
        mAdapter = adapter;
        adapter.feedType = mFeedType;
        adapter.category = mCategory;
        adapter.scene = mScene;
        adapter.codeId = mCodeId;
        adapter.adInfo = mAdParams;
        adapter.nextAdInfo = mFeedAdParams;
        adapter.selectedAdInfo = mBannerAdParams;
        adapter.drawParams = mParams;
        adapter.eventListener = new GuidePopupController(this);
        adapter.registerDataSetObserver(mDataObserver);
        (mViewPager = (VerticalViewPager) findViewById(R.id.ttdp_draw_pager)).setAdapter(mAdapter);
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setMinFlingDistance(ConfigManager.getInstance().settings.minFlingDistance);
        mViewPager.setMinFlingVelocity(ConfigManager.getInstance().settings.minFlingVelocity);
        mViewPager.setMinScrollDistance((float) ConfigManager.getInstance().settings.minScrollDistance);
        VerticalViewPager viewPager = mViewPager;
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            public boolean mFirstOffset = true;
            public int mLastPosition = -1;

            @Override
            public void onPageScrollStateChanged(int state) {
                // 滑动停止与开始时分别通知视频预加载
                if (state == 0) {
                    Context context = getContext();
                    PreloadController controller = PreloadController.getInstance(context == null ? AppContextHolder.context : context);
                    String s = StringDecoder.decode(new byte[]{}, 173);
                    Handler handler = controller.engine.handler;
                    handler.sendMessage(handler.obtainMessage(12, s));
                } else {
                    Context context = getContext();
                    PreloadController controller = PreloadController.getInstance(context == null ? AppContextHolder.context : context);
                    String s = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 88);
                    Handler handler = controller.engine.handler;
                    handler.sendMessage(handler.obtainMessage(11, s));
                }
            }

            @Override
            public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {
                if (mFirstOffset && positionOffset == 0.0F && positionOffsetPixels == 0) {
                    onPageSelected(i);
                    mFirstOffset = false;
                }
            }

            @Override
            public void onPageSelected(int i) {
                if (mNavigator != null && mFeedType == 0) {
                    mNavigator.schedule(mScene);
                }

                selectPage(i);
                if (mPlayHelper != null) {
                    mPlayHelper.pending = false;
                }

                if (i < mAdapter.getCount() - 2) {
                    if (!mFirstOffset) {
                        if (mWaitingFeed && !mLoadMoreDone) {
                            ((DrawFeedLoader) presenter).loadMore(true);
                        }
                    }
                } else {
                    ((DrawFeedLoader) presenter).loadMore(true);
                }

                int needPreloadIndex;
                if (i > mLastPosition) {
                    needPreloadIndex = i + 1;
                } else if (i < mLastPosition) {
                    needPreloadIndex = i - 1;
                } else {
                    needPreloadIndex = -1;
                }
                if (needPreloadIndex > -1 && needPreloadIndex < mAdapter.getCount()) {
                    Object object = mAdapter.getItem(needPreloadIndex);
                    if (object instanceof Item) {
                        Item item = (Item) object;
                        if (!item.isAd()) {
                            DPVodManager.preload(item, 819200L);
                        }
                    }
                }
                mLastPosition = i;

                DPWidgetDrawParams params = mParams;
                if (params != null) {
                    IDPDrawListener listener = params.mListener;
                    if (listener != null) {
                        try {
                            listener.onDPPageChange(i);
                            HashMap<String, Object> trackParam = new HashMap<>();
                            Object obj = mAdapter.getItem(i);
                            if (obj instanceof Item) {
                                trackParam.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 123), ((Item) obj).updatedAt);
                                trackParam.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 217), ((Item) obj).category);
                            }
                            mParams.mListener.onDPPageChange(i, trackParam);
                            Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 91), StringDecoder.decode(new byte[]{}, 112)
                                    + i + Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 166) + trackParam.toString(), null);
                        } catch (Throwable th) {
                            Logger2.logError(StringDecoder.decode(new byte[]{}, 24),
                                    StringDecoder.decode(new byte[]{}, 90), th);
                        }
                    }
                }

                updateCountText();
            }
        };
        viewPager.ooO000o.add(pageChangeListener);
    }

    @Override
    public void addItems(int code, boolean reset, boolean fromCache, List data) {
        if ((code == -4 || code == -1) && !fromCache) {
            ToastHelper.showToast(getActivity(), getResources4().getString(R.string.ttdp_str_network_error_retry), DPToastType.NONE);
        }

        if (reset) {
            DPWidgetDrawParams params = mParams;
            if (params != null) {
                IDPDrawListener listener = params.mListener;
                if (listener != null) {
                    try {
                        listener.onDPRefreshFinish();
                        Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 83),
                                StringDecoder.decode(new byte[]{}, 160), null);
                    } catch (Throwable th) {
                        Logger2.logError(StringDecoder.decode(new byte[]{}, 7),
                                Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 225), th);
                    }
                }
            }
        }

        mRefreshLayout.setRefreshing(false);
        if (mPendingRefreshFlag && data != null && !data.isEmpty() && !mLoadMoreDone) {
            mLoadMoreDone = true;
            DrawAdAdapter adapter = mAdapter;
            int keep = mCurrentPosition + 1;
            int count = adapter.getCount();
            int delete;
            if (count > 0 && keep < count - 1) {
                List<Object> keepList = new ArrayList<>();
                for (int i = 0; i < count && i < keep; i++) {
                    Object o = adapter.getItem(i);
                    if (o != null) {
                        keepList.add(o);
                    }
                }
                adapter.items.clear();
                adapter.items.addAll(keepList);

                delete = count - keep;
                adapter.notifyItemRangeRemoved(keep, delete);
            } else {
                delete = 0;
            }
            int keepCount = Math.max(delete, 0);
            IdProvider stat = mStatistics;
            String token = ((DrawFeedLoader) presenter).nextPageToken;
            int size = mRecommendList.size();
            if (keepCount > 0) {
                EventBuilder event = new EventBuilder(stat.source, StringDecoder.decode(new byte[]{}, 161), stat.category, stat.extras);
                event.putString(StringDecoder.decode(new byte[]{}, 24), token);
                event.putInt(StringDecoder.decode(new byte[]{}, 72), size);
                event.putInt(StringDecoder.decode(new byte[]{}, 19), keepCount);
                event.sendReport();
            }
        }

        if (reset) {
            mFirstShow = true;
            if (data != null && !data.isEmpty()) {
                final boolean clean = mPendingRefreshFlag && !mLoadMoreDone;
                Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        if (!clean) {
                            List<Object> backup = mAdapter.items;
                            if (backup != null) {
                                try {
                                    for (Object b : backup) {
                                        if (b instanceof Item) {
                                            Item back = (Item) b;
                                            if (back.getFirst() != null || back.getLast() != null) {
                                                back.linked = true;
                                            }
                                        }
                                    }
                                } catch (Throwable th) {
                                }
                            }
                        }
                        if (mViewPager.getCurrentItem() != 0) {
                            mViewPager.oOoo0oO(0, false);
                        }
                    }
                };
                if (clean) {
                    task.run();
                    mAdapter.addItems(data);
                } else {
                    mAdapter.replaceItems(data, task);
                }
                if (mViewPager.getCurrentItem() == 0) {
                    selectPage(mViewPager.getCurrentItem());
                }
            }
        } else if (data != null && !data.isEmpty()) {
            mAdapter.addItems(data);
        }

        if (mAdapter != null) {
            mErrorView.oO0o0ooo(mAdapter.getCount() <= 0);
        }
        if (data != null && !data.isEmpty()) {
            mPendingRefreshFlag = false;
            mWaitingFeed = false;
        }

        if (mFeedResult != null
                && !mFeedResult.hasEpisodes()
                && mAdapter.getCount() != 0
                && (mFeedType == 3
                || mFeedType == 12
                || mFeedType == 13
                || mFeedType == 4
                || mFeedType == 10)) {

            for (Object item : mAdapter.items) {
                if (item instanceof Item) {
                    Item target = (Item) item;
                    if (target.isPreview()) {
                        RefValue first = new RefValue();
                        first.target = target;
                        EventDispatcher.getInstance().dispatch(first);
                        break;
                    }
                }
            }
        }

        updateCountText();
    }

    public final void selectPage(int pos) {
        if (pos == 0 && !mFetched && mFirstShow) {
            return;
        }
        if (!mLoadScheduled && !mPendingRefreshFlag && mAdapter.getCount() > 0 && pos == 0) {
            mLoadScheduled = true;
            Object o = mAdapter.getItem(0);
            if (o instanceof Item && ((Item) o).isPreview()) {
                long intervalTime = ConfigManager.getInstance().settings.recommendDelay;
                if (intervalTime > 0L) {
                    mHandler.sendEmptyMessageDelayed(100, intervalTime);
                }
            }
        }

        mCurrentPosition = pos;
        int childCount = mViewPager.getChildCount();
        Object behavior = mAdapter.getItem(pos);

        for (int i = 0; i < childCount; i++) {
            View child = mViewPager.getChildAt(i);
            if (child.getTag() instanceof AbstractPlayerHost) {
                AbstractPlayerHost host = (AbstractPlayerHost) child.getTag();
                if (pos == host.position) {
                    DrawAdAdapter adapter = mAdapter;
                    if (adapter != null) {
                        boolean reportPending = mReportPending;
                        if (pos != adapter.selectedPosition) {
                            adapter.selectedPosition = pos;
                            AbstractPlayerHost current = adapter.currentHolder;
                            if (current != null) {
                                current.setActive(false);
                                adapter.currentHolder.onUnselected();
                                adapter.currentHolder = null;
                            }
                            adapter.currentHolder = host;
                            host.onSelected();
                            if (reportPending) {
                                host.pause();
                            }
                        }
                    }
                    if (host instanceof DrawVideoHolder) {
                        mFirstShow = false;
                    }
                    break;
                }
            }
        }

        if (behavior instanceof Item) {
            LiveWrapper events = new LiveWrapper();
            events.value = (Item) behavior;
            events.enqueue();
        }
    }

    @Override
    public long getItemId() {
        if (mAdapter != null) {
            for (int i = mAdapter.getCount() - 1; i >= 0; i--) {
                Object o = mAdapter.getItem(i);
                if (o instanceof Item) {
                    Item item = (Item) o;
                    if (!item.isAd() && !item.isLive()) {
                        return item.cursor;
                    }
                }
            }
        }
        return 0L;
    }

    /**
     * 网络类型不是 1、5、6 时，改用推荐列表重刷
     */
    public final boolean clearIfNetworkChanged() {
        int type = NetworkUtils.getNetworkClass(getContext());
        boolean cleared = false;
        if (!(type == 1 || type == 5 || type == 6) && !mRecommendList.isEmpty()) {
            if (mAdapter != null) {
                mAdapter.items.clear();
                mAdapter.notifyDataSetChanged();
                mAdapter.addItems((List) mRecommendList);
            }
            if (mFeedResult != null && mFeedResult.episodes != null) {
                mFeedResult.episodes = null;
            }
            mPendingRefreshFlag = true;
            mWaitingFeed = true;
            mRefreshSource = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 47);
            cleared = true;
        }
        return cleared;
    }

    @Override
    public Object provideContent() {
        return R.layout.ttdp_frag_draw;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mAwakeData = null;
        mHandler.removeCallbacksAndMessages(null);
        EventDispatcher dispatcher = EventDispatcher.getInstance();
        try {
            dispatcher.listeners.remove(mLoadCallback);
        } catch (Throwable th) {
        }
        EventDispatcher dispatcher1 = EventDispatcher.getInstance();
        try {
            dispatcher1.listeners.remove(mRefreshListener);
        } catch (Throwable th) {
        }
        DrawAdAdapter adapter = mAdapter;
        if (adapter != null) {
            ViewGroup pager = mViewPager;
            if (pager != null) {
                int childCount = pager.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    try {
                        View child = pager.getChildAt(i);
                        if (child != null) {
                            child.setTag(null);
                        }
                    } catch (Throwable th) {
                    }
                }
            }
            try {
                if (!adapter.holders.isEmpty()) {
                    for (Iterator iterator = adapter.holders.iterator(); iterator.hasNext(); ) {
                        AbstractPlayerHost holder = (AbstractPlayerHost) iterator.next();
                        if (holder != null) {
                            holder.release();
                        }
                    }
                }
            } catch (Throwable th) {
            }
        }
        Dialog dialog = mDialog;
        if (dialog != null) {
            if (dialog.isShowing()) {
                mDialog.dismiss();
            }
            mDialog.selectionListener = null;
            mDialog = null;
        }
        NetworkChangeReceiver.removeListener(mFeedListener);
        PagerAdapter pagerAdapter = mAdapter;
        if (pagerAdapter != null) {
            pagerAdapter.unregisterDataSetObserver(mDataObserver);
        }
        if (mNavigator != null) {
            mNavigator.cancel();
        }
    }

    @Override
    public void setPaused(boolean z) {
        DPRefreshLayout refreshLayout = this.mRefreshLayout;
        if (refreshLayout != null) {
            refreshLayout.setLoadEnable(z);
        }
    }

    @Override
    public void setMuted(boolean isLoading) {
        DPRefreshLayout refreshLayout = this.mRefreshLayout;
        if (refreshLayout != null) {
            refreshLayout.setLoading(isLoading);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mReportResultPending) {
            if (mReportSuccess) {
                ToastHelper.showToast(getActivity(), getResources4().getString(R.string.ttdp_report_success_tip), DPToastType.NONE);
            } else {
                ToastHelper.showToast(getActivity(), getResources4().getString(R.string.ttdp_report_fail_tip), DPToastType.NONE);
            }
            mReportResultPending = false;
        }
    }

    public final ReportFragment createReportFragment() {
        boolean isV4Version = hasSupportFragment();
        ReportFragment reportFragment = new ReportFragment();
        if (isV4Version) {
            reportFragment.getFragment();
        } else {
            reportFragment.getFragment2();
        }
        reportFragment.drawParams = mParams;
        reportFragment.sourceType = mViewPager.getCurrentItem();
        reportFragment.listener = new ReportFragment.ReportCallback() {
            @Override
            public void onReportResult(boolean success) {
                if (success) {
                    ToastHelper.showToast(getActivity() == null ? AppContextHolder.context : getActivity(),
                            getResources4().getString(R.string.ttdp_report_success_tip), DPToastType.NONE);
                } else {
                    ToastHelper.showToast(getActivity() == null ? AppContextHolder.context : getActivity(),
                            getResources4().getString(R.string.ttdp_report_fail_tip), DPToastType.NONE);
                }
            }

            @Override
            public void onItemShown(AdCallbackHub fragment) {
                mReportPending = true;
                if (mAdapter != null && mAdapter.currentHolder != null) {
                    mAdapter.currentHolder.pause();
                }
                mReportFragment = (ReportFragment) fragment;
            }

            @Override
            public void onItemHidden(AdCallbackHub fragment) {
                mReportPending = false;
                if (mAdapter != null && mAdapter.currentHolder != null) {
                    mAdapter.currentHolder.resume();
                }

                if (mReportFragment != null) {
                    mReportFragment = null;
                }
            }
        };
        if (mAdapter != null) {
            Object o = mAdapter.getItem(mCurrentPosition);
            if (o instanceof Item) {
                Item item = (Item) o;
                reportFragment.contentId = mCodeId;
                reportFragment.reportTarget = item;
            }
        }
        return reportFragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (TextUtils.isEmpty(mScene)) {
            mScene = mParams == null ? "" : mParams.mScene;
        }
        EventDispatcher.getInstance().addListener(mRefreshListener);
        applyCodeId();

        String adCodePickArticles = mParams == null ? (mFeedResult == null ? "" : mFeedResult.adCodeId) : mParams.mAdCodeId;
        String adCodeTopicArticles = mParams == null ? (mFeedResult == null ? "" : mFeedResult.nativeAdCodeId) : mParams.mNativeAdCodeId;

        if (mFeedType == 100 && mParams != null) {
            adCodePickArticles = mParams.mLiveAdCodeId;
            adCodeTopicArticles = mParams.mLiveNativeAdCodeId;
        }
        if (mParams != null && mParams.mDrawContentType == 2) {
            adCodePickArticles = mParams.mLiveAdCodeId;
            adCodeTopicArticles = mParams.mLiveNativeAdCodeId;
        }

        int type;
        String codeId;
        if (!FlagChecks.isSameAdCode(adCodePickArticles, adCodeTopicArticles)) {
            type = 4;
            codeId = adCodeTopicArticles;
        } else {
            type = 1;
            codeId = adCodePickArticles;
        }

        int widgetHash = 0;
        int adOffset = 0;
        if (mParams != null) {
            adOffset = mParams.mAdOffset;
            widgetHash = mParams.hashCode();
        }
        mAdParams = new AdSlotConfig(mScene);
        mAdParams.codeId = codeId;
        mAdParams.width = widgetHash;
        mAdParams.userId = mCodeId;
        DisplayUtil.updateDisplayMetrics(AppContextHolder.context);
        mAdParams.height = DisplayUtil.pxToDp(DisplayUtil.shortSide);
        mAdParams.extras = mFeedResult == null ? null : mFeedResult.extras;
        mAdParams.orientation = DrawVideoAdHolder2.computeBottomSpace(adOffset);
        AdCacheManager.getInstance().prepareCacheAd(type, mAdParams, mParams == null ? null : mParams.mAdListener);
        if (!FlagChecks.isFlagEnabled()) {
            AdCacheManager.getInstance().hasAd(mAdParams, 0);
        }
        AdCacheManager.getInstance().prepareAd(type, mAdParams, mParams == null ? null : mParams.mAdListener);

        mFeedAdParams = new AdSlotConfig(mScene);
        mFeedAdParams.codeId = AdConfigHolder.getInstance().config.feedAdCodeId;
        mFeedAdParams.extras = mFeedResult == null ? null : mFeedResult.extras;
        mFeedAdParams.width = widgetHash;
        DisplayUtil.updateDisplayMetrics(getContext());
        mFeedAdParams.height = DisplayUtil.pxToDp(DisplayUtil.shortSide) * 4 / 5;
        mFeedAdParams.userId = mCodeId;
        AdCacheManager.getInstance().prepareAd(6, mFeedAdParams, mParams == null ? null : mParams.mAdListener);

        mBannerAdParams = new AdSlotConfig(mScene);
        mBannerAdParams.codeId = AdConfigHolder.getInstance().config.bannerAdCodeId;
        mBannerAdParams.extras = mFeedResult == null ? null : mFeedResult.extras;
        mBannerAdParams.width = widgetHash;
        DisplayUtil.updateDisplayMetrics(getContext());
        mBannerAdParams.height = DisplayUtil.pxToDp(DisplayUtil.shortSide) * 2 / 3;
        mBannerAdParams.userId = mCodeId;
        AdCacheManager.getInstance().prepareAd(2, mBannerAdParams, mParams == null ? null : mParams.mAdListener);

        if (mNavigator == null) {
            mNavigator = new AdEventParams(rootView, mCodeId, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 95),
                    mFeedResult == null ? null : mFeedResult.extras);
        }

        boolean isLive = mParams != null && mParams.mDrawContentType == 2;

        if (ConfigManager.getInstance().settings.recommendFlag == 1 && !SdkFeatureChecker.isLuckPresent()) {
            if (mFeedType != 2 && mFeedType != 100 && !isLive) {
                VideoListManager pool = VideoListManager.getInstance();
                ArrayList items = new ArrayList<>(pool.cachedItems);
                Collections.shuffle(items);
                mRecommendList.addAll(items);
            }
        }
    }

    public final void applyCodeId() {
        if (TextUtils.isEmpty(mCodeId = TagLookup.findValueByTag(mScene))) {
            mCodeId = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 69);
        }

        AdSlotConfig adParams = mAdParams;
        if (adParams != null) {
            adParams.userId = mCodeId;
        }
        AdSlotConfig feedAdParams = mFeedAdParams;
        if (feedAdParams != null) {
            feedAdParams.userId = mCodeId;
        }
        AdSlotConfig bannerAdParams = mBannerAdParams;
        if (bannerAdParams != null) {
            bannerAdParams.userId = mCodeId;
        }

        if (presenter != null) {
            DrawFeedLoader presenter = (DrawFeedLoader) this.presenter;
            presenter.codeId = mCodeId;
            presenter.adModel = adParams;
            if (adParams != null) {
                presenter.targetKey = adParams.codeId;
            }
            presenter.primaryAdModel = feedAdParams;
            presenter.secondaryAdModel = bannerAdParams;
        }

        if (mAdapter != null) {
            mAdapter.codeId = mCodeId;
            mAdapter.adInfo = adParams;
            mAdapter.nextAdInfo = feedAdParams;
            mAdapter.selectedAdInfo = bannerAdParams;
        }
        if (mNavigator != null) {
            mNavigator.adId = mCodeId;
        }
        if (mStatistics != null) {
            mStatistics.reported = false;
            mStatistics.init(mScene, mCodeId, mFeedResult == null ? null : mFeedResult.extras);
        }
    }

    @Override
    public Presenter createPresenter() {
        DrawFeedLoader loader = new DrawFeedLoader();
        loader.drawParams = mParams;
        AdSlotConfig adParams = mAdParams;
        AdSlotConfig feedAdParams = mFeedAdParams;
        AdSlotConfig bannerAdParams = mBannerAdParams;
        loader.adModel = adParams;
        if (adParams != null) {
            loader.targetKey = adParams.codeId;
        }
        loader.primaryAdModel = feedAdParams;
        loader.secondaryAdModel = bannerAdParams;
        loader.requestType = mFeedType;
        loader.codeId = mCodeId;
        loader.sceneKey = mScene;
        loader.requestId = mFeedResult == null ? null : mFeedResult.source;
        loader.extraParams = mFeedResult == null ? null : mFeedResult.extras;
        loader.startTime = mFirstGroupId;
        return loader;
    }

    @Override
    public void refresh() {
        if (getActivity() != null && !getActivity().isFinishing() && mFeedType != 2) {
            ((DrawFeedLoader) presenter).requestDraw(false);
        }
    }

    @Override
    public void setAwakeData(String awakeData) {
        String awake = awakeData;

        if (TextUtils.isEmpty(awake)) {
            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 198),
                    StringDecoder.decode(new byte[]{}, 102), null);
            return;
        }

        if (getActivity() != null && !getActivity().isFinishing() && isFragmentAdded()) {
            if (Looper.getMainLooper() != Looper.myLooper()) {
                Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 192),
                        StringDecoder.decode(new byte[]{}, 196), null);
                return;
            }
            if (mNavigator != null) {
                mNavigator.adType = StringDecoder.decode(new byte[]{}, 187);
            }

            List<Item> list;
            try {
                // 解析Awake数据
                TokenDecoder parser = TokenDecoder.getInstance();

                JSONObject result = JsonUtils.parseJsonObject(parser.decodeToken(awake));
                if (result != null && result.length() > 0) {
                    JsonArrayModel adResponse = ResponseParser.parse(result);

                    if (adResponse.isSuccess()) {
                        Logger2.logWarn(StringDecoder.decode(new byte[]{}, 175),
                                StringDecoder.decode(new byte[]{}, 213) + adResponse.getList(), null);
                        adResponse.getList();
                        if (!adResponse.getList().isEmpty()) {
                            for (Item item : adResponse.getList()) {
                                if (item != null) {
                                    item.fromAwake = true;
                                }
                            }
                        }
                        list = adResponse.getList();
                    } else {
                        Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 42),
                                StringDecoder.decode(new byte[]{}, 6) + adResponse.status
                                        + Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 113) + adResponse.title, null);
                        list = null;
                    }
                } else {
                    Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 122),
                            Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 103), null);
                    list = null;
                }
            } catch (Throwable mth) {
                Logger2.logWarn(StringDecoder.decode(new byte[]{}, 122),
                        Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 242), mth);
                list = null;
            }
            mLoadedList = list;
            if (list != null && !list.isEmpty() && !clearIfNetworkChanged()) {
                mPendingRefreshFlag = false;
                mLoadMoreDone = false;
                mWaitingFeed = false;
                mHandler.removeCallbacksAndMessages(null);
                try {
                    mAwakeData = null;
                    addItems(0, true, false, mLoadedList);
                } catch (Throwable mth) {
                    Logger2.logWarn(StringDecoder.decode(new byte[]{}, 68),
                            Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 164), mth);
                }
            }
            return;
        }
        Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 75),
                StringDecoder.decode(new byte[]{}, 96), null);
        mAwakeData = awake;
    }
}
