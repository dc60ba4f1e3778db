package ad.news.loader;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPLuckListener;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPNewsDetailActivity;
import com.bytedance.sdk.dp.act.DPSearchActivity;
import com.bytedance.sdk.dp.core.bunewsdetail.DPNewsRelatedView;
import com.bytedance.sdk.dp.core.bunewsdetail.DPNewsStatusView;
import com.bytedance.sdk.dp.core.privacy.DPPrivacySettingActivity;
import com.bytedance.sdk.dp.core.view.scroll.DPScrollerLayout;
import com.bytedance.sdk.dp.core.view.swipe.DPSwipeBackLayout;
import com.bytedance.sdk.dp.core.web.DPWebView;
import com.t.n.PICa;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.cache.task.AdCacheManager;
import ad.cache.task.NativeAd;
import ad.cache.task.AdSlotConfig;
import ad.cache.task.SdkHelper;
import app.ui.recycler.ItemAdapter;
import app.report.callback.UrlHelper;
import app.web.bridge.JsCallback;
import app.web.bridge.JsonPayloadBuilder;
import app.web.bridge.Payload;
import app.web.bridge.WebJsBridge;
import ad.event.dispatch.TimedRequest;
import ad.event.dispatch.EventDispatcher;
import ad.event.dispatch.EventListener2;
import app.news.nativead.NativeNewsData;
import app.ads.player.control.DrawCommentFragment;
import app.ads.player.control.DrawCommentFragment2;
import app.ui.recycler.decoration.GridItemDecoration;
import app.live.data.StringValue;
import app.live.data.EmptyState;
import app.dp.news.list.holder.event.ItemStateEvent;
import ad.news.sdk.core.base.event.LikeEvent;
import app.dp.widget.AdCallbackHub;
import app.dp.widget.BasePresenter;
import app.dp.widget.PresenterFragment;
import app.cache.live.AppContextHolder;
import app.util2.DeviceInfo;
import app.cache.live.Options;
import app.cache.live.ApiConstants;
import app.cache.live.TimeUtils;
import ui.adapter.ItemViewHolder;
import app.video.net.event.EventBuilder;
import app.config.data.Item;
import app.http.request2.AsyncRequest;
import ad.player.response.JsonResponseCallback;
import app.config.remote.ConfigManager;
import app.feed.content.core.ui.share.ShareDialog;
import app.util2.AppUtil;
import app.util2.DisplayUtil;
import app.util2.FileCache;
import app.util2.JsonUtils;
import app.util2.Logger2;
import app.util2.NetworkUtils;
import app.util2.FlagStore;
import app.util2.CryptoUtils;
import app.util2.ToastHelper;
import app.util2.WeakHandler;
import app.cache.live.SettingsManager;
import app.webview.client.DrawWebChromeClient;
import app.webview.client.DrawWebViewClient;
import app.webview.client.WebEventListener;
import app.sdk.core.common.lib.click.BaseClickListener;
import ad.news.sdk.core.ui.view.like.AdHelper;
import ad.news.sdk.core.ui.view.like.PageHelper2;
import ad.news.sdk.core.ui.view.like.PageHelper3;
import app.webview.helper.WebViewHelper;
import app.webview.helper.CommentPageProvider;
import ad.news.sdk.core.ui.web.WebPreloadManager;

import org.json.JSONObject;

public class NewsDetailTextFragment extends PresenterFragment implements SearchWordListener,
        WeakHandler.MessageListener {
    public LinearLayout bottomLayout;
    public NewsLikeView likeButton;
    public AdSlotConfig relatedAdSlot;
    public int likeWidth;
    public RecyclerView recyclerView;
    public WebJsBridge commentBridge;
    public DPWebView commentWebView;
    public int likeHeight;
    public String secondAdCodeId;
    public AdSlotConfig secondAdSlot;
    public FrameLayout adContainer1;
    public String firstAdCodeId;
    public AdSlotConfig firstAdSlot;
    public long startElapsed;
    public AdListItem relatedAdapter;
    public EventTracker tracker;
    public View bottomDivider;
    public boolean shareEnabled;
    public TextView titleView;
    public DrawCommentFragment commentFragment;
    public TextView searchTitle;
    public DPNewsStatusView newsStatus;
    public NewsLikeView shareButton;
    public DPWebView newsWebView;
    public PageHelper3 likeAnimHelper;
    public boolean favorEnabled;
    public int shareWidth;
    public DPNewsRelatedView relatedView;
    public WebJsBridge newsBridge;
    public int favorWidth;
    public DPScrollerLayout scrollerLayout;
    public NativeAd firstAdLoader;
    public DPNewsStatusView commentStatus;
    public int favorHeight;
    public FrameLayout adContainer2;
    public FrameLayout commentScrollLayout;
    public int shareHeight;
    public NewsLikeView favorButton;
    public ShareDialog shareDialog;
    public boolean likeEnabled;
    public TextView sourceView;
    public NativeAd secondAdLoader;
    public boolean adShown = false;
    public boolean adShown2 = false;
    public long totalReadTime = 0L;
    public long resumeTime = 0L;
    public int contentHeightHint = 0;
    public Rect visibleRect = new Rect();
    public int maxReadPercent = 0;
    public boolean newsLoadFailed = false;
    public boolean commentLoadFailed = false;
    public WeakHandler mainHandler = new WeakHandler(Looper.getMainLooper(), this);
    public boolean finishRequested = false;
    public boolean preloadSent = false;
    public PageHelper2 likeTouchListener = new PageHelper2() {
        @Override
        public boolean onTouchAction(View view, MotionEvent event) {
            NewsDetailTextFragment fragment = NewsDetailTextFragment.this;
            PageHelper3 helper = fragment.likeAnimHelper;
            if (helper != null) {
                Item info = fragment.params.item;
                return helper.handleTapEvent(view, info != null && info.hidden, event);
            }
            return false;
        }

        @Override
        public void onClickAction(View view) {
            Item info = NewsDetailTextFragment.this.params.item;
            if (info == null) {
                return;
            }
            long newsId = info.updatedAt;
            boolean alreadyLiked = info.hidden || FlagStore.getInstance().isBit1Set(newsId);
            if (alreadyLiked) {
                NewsDetailTextFragment fragment = NewsDetailTextFragment.this;
                fragment.bindActionButton(fragment.likeButton, R.drawable.ttdp_news_unlike, R.string.ttdp_news_like_text,
                        fragment.likeWidth, fragment.likeHeight);
                NewsDetailTextFragment.this.params.item.hidden = false;
                FlagStore.getInstance().clearBit1(newsId);
            } else {
                NewsDetailTextFragment fragment = NewsDetailTextFragment.this;
                fragment.bindActionButton(fragment.likeButton, R.drawable.ttdp_news_like, R.string.ttdp_news_has_like_text,
                        fragment.likeWidth, fragment.likeHeight);
                NewsDetailTextFragment.this.params.item.hidden = true;
                FlagStore.getInstance().setBit1(newsId);
            }
            LikeEvent event = new LikeEvent();
            event.newsId = newsId;
            event.liked = !alreadyLiked;
            event.send();
            EventTracker tracker = NewsDetailTextFragment.this.tracker;
            if (tracker != null && tracker.reportSearchClick()) {
                NewsDetailTextFragment fragment = NewsDetailTextFragment.this;
                NewsItemInfo params = fragment.params;
                if (params != null) {
                    DPWidgetNewsParams news = params.params;
                    if (news != null && news.mListener != null && fragment.likeEnabled) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put(PICa.oO0oOOO0(new byte[]{}, 95),
                                NewsDetailTextFragment.this.params.item.updatedAt);
                        map.put(PICa.oO0oOOO0(new byte[]{}, 234),
                                NewsDetailTextFragment.this.params.item.title);
                        map.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 24),
                                NewsDetailTextFragment.this.params.getSource());
                        String key = oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 149);
                        oOO0o0oo.o000o0O.oOO0o0oo.oO0oOOO0.oO0oOOO0.putItemValue(NewsDetailTextFragment.this.params.item, map, key);
                        String extraKey = PICa.oO0oOOO0(new byte[]{}, 41);
                        oOO0o0oo.o000o0O.oOO0o0oo.oO0oOOO0.oO0oOOO0.putItemExtra(NewsDetailTextFragment.this.params.item, map, extraKey);
                        map.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 191),
                                NewsDetailTextFragment.this.params.getNewsUrl());
                        if (NewsDetailTextFragment.this.params.item.owner != null) {
                            map.put(PICa.oO0oOOO0(new byte[]{}, 136),
                                    NewsDetailTextFragment.this.params.item.owner.id);
                        }
                        map.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 83),
                                NewsDetailTextFragment.this.params.item.visible);
                        map.put(PICa.oO0oOOO0(new byte[]{}, 66),
                                NewsDetailTextFragment.this.params.channelId);
                        map.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 75),
                                NewsDetailTextFragment.this.params.item.hidden);
                        NewsItemInfo currentParams = NewsDetailTextFragment.this.params;
                        currentParams.params.mListener.onDPNewsLike(map,
                                new NativeNewsData(currentParams.item, currentParams.channelId));
                    }
                }
            }
        }
    };
    public JsCallback jsCallback = new JsCallback() {
        @Override
        public void dispatch(String name, Payload payload) {
            if (oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 58).equals(null)) {
                String type = JsonUtils.getStringOrEmpty(null,
                        oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 198));
                if (PICa.oO0oOOO0(new byte[]{}, 38).equals(type)) {
                    String url = JsonUtils.getStringOrEmpty(null,
                            oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 171));
                    int height = JsonUtils.getInt(JsonUtils.getJsonObject(null,
                            PICa.oO0oOOO0(new byte[]{}, 22)),
                            PICa.oO0oOOO0(new byte[]{}, 4));
                    boolean darkTheme = NewsDetailTextFragment.this.hasSupportFragment();
                    NewsItemInfo params = NewsDetailTextFragment.this.params;
                    DrawCommentFragment builder = DrawCommentFragment.newInstance(darkTheme,
                            params.item, params.channelId, url, height);
                    NewsDetailTextFragment.this.params.getScene();
                    builder.gestureEnabled = true;
                    DPSwipeBackLayout scrollLayout = builder.swipeBackLayout;
                    if (scrollLayout != null) {
                        scrollLayout.setEnableGesture(true);
                    }
                    builder.host = new DrawCommentFragment2.CommentListener() {
                        @Override
                        public void onCommentOpened(AdCallbackHub fragment) {
                            if (fragment instanceof DrawCommentFragment) {
                                NewsDetailTextFragment.this.commentFragment = (DrawCommentFragment) fragment;
                            }
                            if (NewsDetailTextFragment.this.getActivity() instanceof DPNewsDetailActivity) {
                                ((DPNewsDetailActivity) NewsDetailTextFragment.this.getActivity()).oO0OooOo(false);
                            }
                        }

                        @Override
                        public void onCommentClosed(AdCallbackHub fragment) {
                            if (fragment instanceof DrawCommentFragment) {
                                NewsDetailTextFragment host = NewsDetailTextFragment.this;
                                if (host.commentFragment != null) {
                                    host.commentFragment = null;
                                }
                            }
                            if (NewsDetailTextFragment.this.getActivity() instanceof DPNewsDetailActivity) {
                                ((DPNewsDetailActivity) NewsDetailTextFragment.this.getActivity()).oO0OooOo(true);
                            }
                        }
                    };
                    builder.showIn(NewsDetailTextFragment.this.getSupportChildFragmentManager(),
                            NewsDetailTextFragment.this.getNativeChildFragmentManager(), R.id.ttdp_detail_text_container);
                }
            } else if (PICa.oO0oOOO0(new byte[]{}, 102).equals(null)) {
                NewsDetailTextFragment.scheduleLoad(NewsDetailTextFragment.this, 50L);
            }
        }
    };
    public JsCallback jsCallback2 = new JsCallback() {
        @Override
        public void dispatch(String name, Payload payload) {
            if (PICa.oO0oOOO0(new byte[]{}, 50).equals(null)) {
                if (payload.isBlank()) {
                    DisplayUtil.updateDisplayMetrics(NewsDetailTextFragment.this.getContext());
                    int height = DisplayUtil.shortSide * 2
                            - DisplayUtil.getStatusBarHeight(NewsDetailTextFragment.this.getContext())
                            - DisplayUtil.dpToPx(48.0F)
                            - DisplayUtil.dpToPx(85.0F);
                    int defaultAdHeight = DisplayUtil.dpToPx(200.0F);
                    // An ad container that has not measured yet counts with the default ad height
                    int contentHeight = height - (NewsDetailTextFragment.this.adContainer1.getMeasuredHeight()
                            > DisplayUtil.dpToPx(30.0F)
                            ? NewsDetailTextFragment.this.adContainer1.getMeasuredHeight() : defaultAdHeight)
                            - (NewsDetailTextFragment.this.adContainer2.getMeasuredHeight()
                            > DisplayUtil.dpToPx(30.0F)
                            ? NewsDetailTextFragment.this.adContainer2.getMeasuredHeight() : defaultAdHeight);
                    NewsDetailTextFragment fragment = NewsDetailTextFragment.this;
                    fragment.newsWebView.getLocalVisibleRect(fragment.visibleRect);
                    NewsDetailTextFragment.scheduleLoad(NewsDetailTextFragment.this, 50L);
                    JsonPayloadBuilder message = new JsonPayloadBuilder();
                    message.tag = null;
                    message.put(PICa.oO0oOOO0(new byte[]{}, 108),
                            DisplayUtil.pxToDp(contentHeight));
                    message.deliver(NewsDetailTextFragment.this.newsBridge);
                }
                if (Options.primaryListener != null) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put(PICa.oO0oOOO0(new byte[]{}, 241),
                            NewsDetailTextFragment.this.params.item.updatedAt);
                    map.put(PICa.oO0oOOO0(new byte[]{}, 159),
                            NewsDetailTextFragment.this.params.channelId);
                    map.put(PICa.oO0oOOO0(new byte[]{}, 41),
                            NewsDetailTextFragment.this.tracker.getSourceLabel());
                    Options.primaryListener.onDPNewsDetailLoadingOver(map);
                }
            } else {
                if (oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 188).equals(name)) {
                    try {
                        NewsDetailTextFragment.this.contentHeightHint = JsonUtils.getIntOrDefault(null,
                                oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 106), 0);
                    } catch (Throwable e) {}
                } else if (!oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 63).equals(null)) {
                    if (PICa.oO0oOOO0(new byte[]{},
                            189).equals(null)) {
                        try {
                            JSONObject user = new JSONObject();
                            JsonUtils.putObject(user, PICa.oO0oOOO0(new byte[]{}, 77),
                                    SettingsManager.getInstance().userId);
                            JsonUtils.putObject(user,
                                    PICa.oO0oOOO0(new byte[]{}, 161),
                                    SettingsManager.getInstance().getToken());
                            JSONObject data = new JSONObject();
                            JsonUtils.putObject(data,
                                    PICa.oO0oOOO0(new byte[]{}, 203),
                                    user);
                            JsonPayloadBuilder message = new JsonPayloadBuilder();
                            message.tag = null;
                            message.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 202), data);
                            message.deliver(NewsDetailTextFragment.this.newsBridge);
                        } catch (Throwable e) {}
                    } else if (oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 178).equals(null)) {
                        NewsDetailTextFragment fragment = NewsDetailTextFragment.this;
                        if (!fragment.commentLoadFailed) {
                            DPNewsStatusView status = fragment.commentStatus;
                            if (status != null) {
                                status.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        }
    };
    public EventListener2 newsEventListener = new EventListener2() {
        @Override
        public void onEvent(TimedRequest event) {
            if (event instanceof StringValue) {
                StringValue adEvent = (StringValue) event;
                String firstCodeId = NewsDetailTextFragment.this.firstAdCodeId;
                if (firstCodeId != null && firstCodeId.equals(adEvent.text)) {
                    NewsDetailTextFragment.this.loadFirstAd();
                } else {
                    String secondCodeId = NewsDetailTextFragment.this.secondAdCodeId;
                    if (secondCodeId != null && secondCodeId.equals(adEvent.text)) {
                        NewsDetailTextFragment.this.loadSecondAd();
                    }
                }
                NewsDetailTextFragment fragment = NewsDetailTextFragment.this;
                boolean firstShown = fragment.adShown;
                if (fragment.adShown2 & firstShown) {
                    EventDispatcher dispatcher = EventDispatcher.getInstance();
                    try {
                        dispatcher.listeners.remove(this);
                    } catch (Throwable e) {}
                }
            } else if (event instanceof EmptyState) {
                NewsDetailTextFragment fragment = NewsDetailTextFragment.this;
                if (!fragment.preloadSent) {
                    fragment.preloadSent = true;
                    if (ConfigManager.getInstance().settings.preloadMode == 1) {
                        WebPreloadManager manager = WebPreloadManager.getInstance();
                        String scene = fragment.params.getScene();
                        Map<String, Object> extra = fragment.params.getExtras();
                        WebPreloadManager.PreloadTask task = new WebPreloadManager.PreloadTask();
                        task.type = 2;
                        task.scene = scene;
                        task.extra = extra;
                        task.userAgent = fragment.newsWebView.getSettings().getUserAgentString();
                        task.backgroundColor = AppContextHolder.context.getResources()
                                .getColor(R.color.ttdp_white_color);
                        NewsItemInfo params = fragment.params;
                        task.newsItem = params.item;
                        task.category = params.channelId;
                        task.elapsed = SystemClock.elapsedRealtime() - fragment.startElapsed;
                        manager.preload(task);
                    }
                }
            }
        }
    };
    public WebEventListener newsListener = new WebEventListener() {
        @Override
        public void onProgressChanged(int progress) {
            if (progress > 90) {
                NewsDetailTextFragment fragment = NewsDetailTextFragment.this;
                if (!fragment.newsLoadFailed) {
                    DPNewsStatusView status = fragment.newsStatus;
                    if (status != null) {
                        status.setVisibility(View.GONE);
                        NewsDetailTextFragment.showBottomBar(NewsDetailTextFragment.this);
                        NewsDetailTextFragment.scheduleLoad(NewsDetailTextFragment.this, 30L);
                    }
                }
            }
        }

        @Override
        public void onPageFinished(String url) {
            NewsDetailTextFragment fragment = NewsDetailTextFragment.this;
            if (!fragment.newsLoadFailed) {
                DPNewsStatusView status = fragment.newsStatus;
                if (status != null) {
                    status.setVisibility(View.GONE);
                    NewsDetailTextFragment.showBottomBar(NewsDetailTextFragment.this);
                }
            }
            NewsDetailTextFragment.scheduleLoad(NewsDetailTextFragment.this, 30L);
            DPWidgetNewsParams news = NewsDetailTextFragment.this.params.params;
            if (news != null && news.mListener != null) {
                news.mListener.onDPNewsDetailLoad();
            }
        }

        @Override
        public void onReceivedError(String url, int code, String message) {
            String tag = PICa.oO0oOOO0(new byte[]{}, 237);
            StringBuilder builder = new StringBuilder();
            oOO0o0oo.o000o0O.oOO0o0oo.oO0oOOO0.oO0oOOO0.ooOO00o0(new byte[]{}, 111, builder, code);
            oOO0o0oo.o000o0O.oOO0o0oo.oO0oOOO0.oO0oOOO0.oOO0o0oo(new byte[]{}, 153, builder, message, tag,
                    null);
            if (url != null && url.equals(NewsDetailTextFragment.this.params.getNewsUrl())) {
                NewsDetailTextFragment fragment = NewsDetailTextFragment.this;
                fragment.newsLoadFailed = true;
                DPNewsStatusView status = fragment.newsStatus;
                if (status != null) {
                    status.oo0O0o0o();
                }
                NewsDetailTextFragment.scheduleLoad(NewsDetailTextFragment.this, 30L);
            }
        }
    };
    public WebEventListener commentListener = new WebEventListener() {
        @Override
        public void onProgressChanged(int progress) {
            if (progress > 90) {
                NewsDetailTextFragment fragment = NewsDetailTextFragment.this;
                if (!fragment.commentLoadFailed) {
                    DPNewsStatusView status = fragment.commentStatus;
                    if (status != null) {
                        status.setVisibility(View.GONE);
                        NewsDetailTextFragment.scheduleLoad(NewsDetailTextFragment.this, 30L);
                    }
                }
            }
        }

        @Override
        public void onPageFinished(String url) {
            NewsDetailTextFragment fragment = NewsDetailTextFragment.this;
            if (!fragment.commentLoadFailed) {
                DPNewsStatusView status = fragment.commentStatus;
                if (status != null) {
                    status.setVisibility(View.GONE);
                }
            }
            NewsDetailTextFragment.scheduleLoad(NewsDetailTextFragment.this, 30L);
        }

        @Override
        public void onReceivedError(String url, int code, String message) {
            String tag = PICa.oO0oOOO0(new byte[]{}, 106);
            StringBuilder builder = new StringBuilder();
            oOO0o0oo.o000o0O.oOO0o0oo.oO0oOOO0.oO0oOOO0.ooOO00o0(new byte[]{}, 140, builder, code);
            Logger2.logWarn(tag,
                    builder.append(PICa.oO0oOOO0(new byte[]{}, 231)).append(String.valueOf(message)).toString(),
                    null);
            if (url != null && url.equals(NewsDetailTextFragment.this.params.getCommentUrl())) {
                NewsDetailTextFragment fragment = NewsDetailTextFragment.this;
                fragment.commentLoadFailed = true;
                DPNewsStatusView status = fragment.commentStatus;
                if (status != null) {
                    status.oo0O0o0o();
                }
                NewsDetailTextFragment.scheduleLoad(NewsDetailTextFragment.this, 30L);
            }
        }
    };
    public NewsItemInfo params;

    public NewsDetailTextFragment(NewsItemInfo params) {
        this.params = params;
    }

    public static void scheduleLoad(NewsDetailTextFragment fragment, long delay) {
        fragment.mainHandler.postDelayed(new ScrollRunnable(fragment), delay);
    }

    public static void showBottomBar(NewsDetailTextFragment fragment) {
        if (fragment.likeEnabled || fragment.favorEnabled || fragment.shareEnabled) {
            fragment.bottomLayout.setVisibility(View.VISIBLE);
            fragment.bottomDivider.setVisibility(View.VISIBLE);
            fragment.commentScrollLayout.setPadding(0, 0, 0,
                    DisplayUtil.dpToPx(44.0F));
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        if (!hideDetail()) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((NewsAdLoader) NewsDetailTextFragment.this.presenter).requestAd();
                }
            }, 100L);
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        if (resumeTime > 0L) {
            long readTime = this.totalReadTime;
            this.totalReadTime = System.currentTimeMillis() - resumeTime + readTime;
            resumeTime = 0L;
        }
    }

    @Override
    public void onWordsLoaded(List<Object> list) {
        if (rootView != null && getActivity() != null && !getActivity().isFinishing()) {
            relatedView.oO0o0ooo(list);
            postDelayedUpdate(50L);
        }
    }

    @Override
    public boolean canBackPress() {
        DrawCommentFragment fragment = this.commentFragment;
        if (fragment != null) {
            fragment.updateVisibility();
            return false;
        }
        return true;
    }

    public final void initWebViews() {
        Activity activity = getActivity();
        CommentPageProvider commentWebSettings = new CommentPageProvider(activity);
        commentWebSettings.enableZoom = false;
        commentWebSettings.enableDownload = false;
        commentWebSettings.bind(newsWebView);
        WebSettings settings = newsWebView.getSettings();
        if (settings != null) {
            try {
                settings.setAppCacheEnabled(true);
                settings.setAppCacheMaxSize(1024 * 1024 * 100L);
                settings.setAppCachePath(FileCache.getCacheSubDir(AppContextHolder.context,
                        oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 133)).getAbsolutePath());
                settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            } catch (Throwable e) {}
        }
        newsWebView.setWebViewClient(new DrawWebViewClient(newsListener));
        newsWebView.setWebChromeClient(new DrawWebChromeClient(newsListener));
        WebJsBridge bridge = new WebJsBridge(newsWebView);
        bridge.callback = jsCallback2;
        newsBridge = bridge;
        Activity activity2 = getActivity();
        CommentPageProvider commentWebSettings2 = new CommentPageProvider(activity2);
        commentWebSettings2.enableZoom = false;
        commentWebSettings2.enableDownload = false;
        commentWebSettings2.bind(commentWebView);
        commentWebView.setWebViewClient(new DrawWebViewClient(commentListener));
        commentWebView.setWebChromeClient(new DrawWebChromeClient(commentListener));
        WebJsBridge bridge2 = new WebJsBridge(commentWebView);
        bridge2.callback = jsCallback;
        commentBridge = bridge2;
    }

    @Override
    public void onDestroy() {
        mainHandler.removeCallbacksAndMessages(null);
        if (resumeTime > 0L) {
            long readTime = this.totalReadTime;
            this.totalReadTime = System.currentTimeMillis() - resumeTime + readTime;
            resumeTime = 0L;
        }
        EventTracker tracker = this.tracker;
        if (tracker != null) {
            int readPercent = this.maxReadPercent;
            boolean reported;
            if (tracker.searchItem != null && !TextUtils.isEmpty(tracker.wordText)) {
                String category = tracker.wordText;
                String eventName = PICa.oO0oOOO0(new byte[]{}, 83);
                String eventSource = tracker.pageName;
                Map<String, Object> extra = tracker.extras;
                EventBuilder builder = new EventBuilder(category,
                        eventName, eventSource, extra);
                builder.putLong(PICa.oO0oOOO0(new byte[]{}, 222),
                        tracker.searchItem.updatedAt);
                builder.putString(PICa.oO0oOOO0(new byte[]{},
                        159), tracker.wordText);
                builder.putString(PICa.oO0oOOO0(new byte[]{}, 212),
                        tracker.getSourceLabel());
                builder.putLong(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 151), readPercent);
                if (tracker.hasExtra) {
                    builder.putLong(PICa.oO0oOOO0(new byte[]{}, 146),
                            tracker.duration);
                }
                builder.sendReport();
                reported = true;
            } else {
                reported = false;
            }
            if (reported) {
                NewsItemInfo params = this.params;
                if (params != null) {
                    DPWidgetNewsParams news = params.params;
                    if (news != null && news.mListener != null) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put(PICa.oO0oOOO0(new byte[]{}, 145),
                                this.params.item.updatedAt);
                        map.put(PICa.oO0oOOO0(new byte[]{}, 6), this.maxReadPercent);
                        map.put(PICa.oO0oOOO0(new byte[]{},
                                182), this.params.channelId);
                        map.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 198),
                                this.tracker.getSourceLabel());
                        this.params.params.mListener.onDPNewsOtherA(map);
                    }
                }
            }
        }
        EventTracker exitTracker = this.tracker;
        if (exitTracker != null && exitTracker.reportDuration(this.totalReadTime)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(PICa.oO0oOOO0(new byte[]{}, 78), this.params.item.updatedAt);
            map.put(PICa.oO0oOOO0(new byte[]{}, 20),
                    this.params.channelId);
            map.put(PICa.oO0oOOO0(new byte[]{}, 187),
                    this.tracker.getSourceLabel());
            map.put(PICa.oO0oOOO0(new byte[]{}, 229), this.params.item.title);
            map.put(PICa.oO0oOOO0(new byte[]{}, 18),
                    this.params.getSource());
            String key = PICa.oO0oOOO0(new byte[]{}, 189);
            oOO0o0oo.o000o0O.oOO0o0oo.oO0oOOO0.oO0oOOO0.putItemValue(this.params.item, map, key);
            String extraKey = PICa.oO0oOOO0(new byte[]{}, 157);
            oOO0o0oo.o000o0O.oOO0o0oo.oO0oOOO0.oO0oOOO0.putItemExtra(this.params.item, map, extraKey);
            map.put(PICa.oO0oOOO0(new byte[]{}, 254),
                    this.params.getNewsUrl());
            if (this.params.item.owner != null) {
                map.put(PICa.oO0oOOO0(new byte[]{}, 241),
                        this.params.item.owner.id);
            }
            map.put(PICa.oO0oOOO0(new byte[]{}, 229), this.params.item.visible);
            map.put(PICa.oO0oOOO0(new byte[]{}, 86),
                    this.params.channelId);
            NewsItemInfo params = this.params;
            if (params != null) {
                DPWidgetNewsParams news = params.params;
                if (news != null) {
                    IDPNewsListener listener = news.mListener;
                    if (listener != null) {
                        listener.onDPNewsDetailExit(map);
                    }
                }
            }
            IDPLuckListener luckListener = Options.primaryListener;
            if (luckListener != null) {
                luckListener.onDPNewsDetailExit(map);
            }
        }
        if (!finishRequested) {
            NewsItemInfo params = this.params;
            if (params != null) {
                DPWidgetNewsParams news = params.params;
                if (news != null && news.mListener != null) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 48), this.params.item.updatedAt);
                    map.put(PICa.oO0oOOO0(new byte[]{}, 174),
                            this.params.channelId);
                    map.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 102), this.tracker.getSourceLabel());
                    this.params.params.mListener.onDPNewsDetailExitOnce(map);
                }
            }
        }
        WebJsBridge newsBridge = this.newsBridge;
        if (newsBridge != null) {
            newsBridge.destroy();
        }
        WebJsBridge commentBridge = this.commentBridge;
        if (commentBridge != null) {
            commentBridge.destroy();
        }
        EventDispatcher dispatcher = EventDispatcher.getInstance();
        EventListener2 listener = this.newsEventListener;
        try {
            dispatcher.listeners.remove(listener);
        } catch (Throwable e) {}
        WebViewHelper.handleFinishing(getActivity(), newsWebView);
        WebViewHelper.destroyWebView(newsWebView);
        WebViewHelper.handleFinishing(getActivity(), commentWebView);
        WebViewHelper.destroyWebView(commentWebView);
        newsWebView = null;
        commentWebView = null;
        NativeAd firstLoader = this.firstAdLoader;
        if (firstLoader != null) {
            firstLoader.release();
            this.firstAdLoader = null;
        }
        NativeAd secondLoader = this.secondAdLoader;
        if (secondLoader != null) {
            secondLoader.release();
            this.secondAdLoader = null;
        }
        commentFragment = null;
    }

    public final void updateShareButton() {
        if (shareEnabled) {
            shareWidth = getResources4().getDimensionPixelSize(R.dimen.ttdp_news_detail_share_img_width);
            int height = shareHeight = getResources4().getDimensionPixelSize(R.dimen.ttdp_news_detail_share_img_height);
            bindActionButton(shareButton, R.drawable.ttdp_news_share, R.string.ttdp_news_share_text, shareWidth, height);
            addActionView(shareButton);
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NewsDetailTextFragment fragment = NewsDetailTextFragment.this;
                    if (fragment.shareDialog == null) {
                        Activity activity = fragment.getActivity();
                        fragment.shareDialog = new ShareDialog(activity);
                    }
                    ShareDialog dialog = NewsDetailTextFragment.this.shareDialog;
                    dialog.selectionListener = new ShareDialog.SelectionListener() {
                        @Override
                        public void onSelected(String type) {
                            int hashCode = type.hashCode();
                            int index;
                            if (hashCode != 1052233881) {
                                if (hashCode == 1505434244 && type.equals(PICa.oO0oOOO0(new byte[]{}, 182))) {
                                    index = 0;
                                } else {
                                    index = -1;
                                }
                            } else if (type.equals(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{},
                                    214))) {
                                index = 1;
                            } else {
                                index = -1;
                            }
                            if (index != 0) {
                                if (index == 1) {
                                    DPPrivacySettingActivity.oOo00Ooo();
                                }
                            } else {
                                try {
                                    Item info = NewsDetailTextFragment.this.params.item;
                                    if (info == null) {
                                        return;
                                    }
                                    String shareUrl = info.website;
                                    if (TextUtils.isEmpty(shareUrl)) {
                                        return;
                                    }
                                    AppUtil.copyToClipboard(AppContextHolder.context,
                                            shareUrl);
                                    Context context = AppContextHolder.context;
                                    ToastHelper.showToast(NewsDetailTextFragment.this.getActivity(),
                                            context.getResources().getString(R.string.ttdp_str_copy_success),
                                            DPToastType.NONE);
                                } catch (Throwable e) {}
                            }
                        }
                    };
                    dialog.setCopyLinkEnabled(false);
                    NewsDetailTextFragment host = NewsDetailTextFragment.this;
                    host.shareDialog.setPrivacySettingEnabled(host.params.item != null);
                    NewsDetailTextFragment.this.shareDialog.setDislikeEnabled(false);
                    NewsDetailTextFragment.this.shareDialog.show();
                }
            });
        } else {
            addActionView(new TouchBlockingFrameLayout(getContext()));
        }
    }

    public final boolean hideDetail() {
        return params.item.visible;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumeTime > 0L) {
            long readTime = this.totalReadTime;
            this.totalReadTime = System.currentTimeMillis() - resumeTime + readTime;
        }
        resumeTime = System.currentTimeMillis();
    }

    @Override
    public void bindViews(View parent) {
        findViewById(R.id.ttdp_detail_text_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NewsDetailTextFragment.this.getActivity() != null) {
                    NewsDetailTextFragment.this.getActivity().finish();
                }
            }
        });
        scrollerLayout = (DPScrollerLayout) findViewById(R.id.ttdp_detail_text_scroller_layout);
        newsStatus = (DPNewsStatusView) findViewById(R.id.ttdp_detail_text_status);
        commentStatus = (DPNewsStatusView) findViewById(R.id.ttdp_detail_text_web_comment_error);
        titleView = (TextView) findViewById(R.id.ttdp_detail_text_title);
        sourceView = (TextView) findViewById(R.id.ttdp_detail_text_source);
        newsWebView = (DPWebView) findViewById(R.id.ttdp_detail_text_web_news);
        commentWebView = (DPWebView) findViewById(R.id.ttdp_detail_text_web_comment);
        adContainer1 = (FrameLayout) findViewById(R.id.ttdp_detail_text_ad1);
        adContainer2 = (FrameLayout) findViewById(R.id.ttdp_detail_text_ad2);
        relatedView = (DPNewsRelatedView) findViewById(R.id.ttdp_detail_text_related_view);
        bottomLayout = (LinearLayout) findViewById(R.id.ttdp_news_bottom_layout);
        bottomDivider = findViewById(R.id.ttdp_news_bottom_divide_line);
        commentScrollLayout = (FrameLayout) findViewById(R.id.ttdp_news_comment_scroll_layout);
        searchTitle = (TextView) findViewById(R.id.ttdp_search_title);
        recyclerView = (RecyclerView) findViewById(R.id.ttdp_search_recycler_view);
        likeButton = new NewsLikeView(getContext());
        favorButton = new NewsLikeView(getContext());
        shareButton = new NewsLikeView(getContext());
        relatedView.setListener(new AdLoaderBase.Host() {
            @Override
            public AdSlotConfig getDataSource() {
                return NewsDetailTextFragment.this.relatedAdSlot;
            }

            @Override
            public NewsItemInfo getParams() {
                return NewsDetailTextFragment.this.params;
            }

            @Override
            public long getStartTime() {
                NewsItemInfo params = NewsDetailTextFragment.this.params;
                Item info = params.item;
                return info != null && info.enabled ? info.updatedAt : params.startTime;
            }

            @Override
            public long getDuration() {
                return NewsDetailTextFragment.this.params.item.updatedAt;
            }

            @Override
            public void refresh() {
                NewsDetailTextFragment fragment = NewsDetailTextFragment.this;
                fragment.finishRequested = true;
                if (fragment.getActivity() != null) {
                    NewsDetailTextFragment.this.getActivity().finish();
                }
            }

            @Override
            public void onChildClick(View view, int position) {
                ItemAdapter adapter = NewsDetailTextFragment.this.relatedView.oO0o0ooo;
                if (adapter != null) {
                    adapter.removeItem(position);
                }
            }
        });
        scrollerLayout.setOnVerticalScrollChangeListener(new DPScrollerLayout.o000o0O_2() {});
        titleView.setOnClickListener(new BaseClickListener() {
            @Override
            public void onSingleClick(View view) {
                NewsItemInfo params = NewsDetailTextFragment.this.params;
                if (params != null) {
                    String newsUrl = params.getNewsUrl();
                    if (TextUtils.isEmpty(newsUrl)) {
                        return;
                    }
                    AppUtil.copyToClipboard(NewsDetailTextFragment.this.getContext(), newsUrl);
                    ToastHelper.showToast(NewsDetailTextFragment.this.getContext(),
                            NewsDetailTextFragment.this.getResources4().getString(R.string.ttdp_str_copy_success), DPToastType.NONE);
                }
            }
        });
        commentStatus.oO0oOOO0();
        commentStatus.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isNetworkConnected(NewsDetailTextFragment.this.getContext())) {
                    return;
                }
                NewsDetailTextFragment fragment = NewsDetailTextFragment.this;
                fragment.commentLoadFailed = false;
                fragment.commentStatus.oO0oOOO0();
                fragment.commentWebView.loadUrl(fragment.params.getCommentUrl());
                NewsDetailTextFragment.this.loadFirstAd();
                NewsDetailTextFragment.this.loadSecondAd();
            }
        });
        newsStatus.oO0oOOO0();
        newsStatus.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isNetworkConnected(NewsDetailTextFragment.this.getContext())) {
                    return;
                }
                NewsDetailTextFragment fragment = NewsDetailTextFragment.this;
                fragment.newsLoadFailed = false;
                fragment.newsStatus.oO0oOOO0();
                fragment.newsWebView.loadUrl(fragment.params.getNewsUrl());
                if (fragment.commentLoadFailed) {
                    fragment.commentLoadFailed = false;
                    fragment.commentStatus.oO0oOOO0();
                    fragment.commentWebView.loadUrl(fragment.params.getCommentUrl());
                }
                NewsDetailTextFragment.this.loadFirstAd();
                NewsDetailTextFragment.this.loadSecondAd();
            }
        });
        titleView.setText(this.params.getTitle());
        TextView label = sourceView;
        NewsItemInfo detailParams = this.params;
        Item info = detailParams.item;
        String sourceText = "";
        if (info != null) {
            if (info.slug != null) {
                StringBuilder builder = oOO0o0oo.o000o0O.oOO0o0oo.oO0oOOO0.oO0oOOO0.newBuilder("")
                        .append(detailParams.item.slug);
                sourceText = oOO0o0oo.o000o0O.oOO0o0oo.oO0oOOO0.oO0oOOO0.oooOoo0(new byte[]{}, 105, builder);
            }
            sourceText = oOO0o0oo.o000o0O.oOO0o0oo.oO0oOOO0.oO0oOOO0.newBuilder(sourceText).append(detailParams.getFormattedTime()).toString();
        }
        label.setText(sourceText);
        boolean likeOn = this.likeEnabled;
        // The order of the bottom buttons depends on which of them are enabled
        if (likeOn && favorEnabled && shareEnabled || !likeOn && !favorEnabled && shareEnabled || !likeOn && favorEnabled && shareEnabled) {
            updateLikeButton();
            updateFavorButton();
            updateShareButton();
        } else if (likeOn && !favorEnabled && !shareEnabled) {
            updateShareButton();
            updateFavorButton();
            updateLikeButton();
        } else if (!likeOn && favorEnabled && !shareEnabled || likeOn && favorEnabled && !shareEnabled) {
            updateShareButton();
            updateLikeButton();
            updateFavorButton();
        } else if (likeOn && !favorEnabled && shareEnabled) {
            updateFavorButton();
            updateLikeButton();
            updateShareButton();
        }
        initWebViews();
        newsWebView.loadUrl(this.params.getNewsUrl());
        commentWebView.loadUrl(this.params.getCommentUrl());
        searchTitle.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.addItemDecoration(new GridItemDecoration(getContext()));
        AdListItem adapter = relatedAdapter = new AdListItem(getContext());
        recyclerView.setAdapter(adapter);
        relatedAdapter.listener = new ItemAdapter.OnItemListener() {
            @Override
            public void onItemClick(View view, Object data, ItemViewHolder holder,
                    int position) {
                if (data instanceof SearchWord) {
                    if (NewsDetailTextFragment.this.params == null) {
                        return;
                    }
                    HashMap<String, Object> map = new HashMap<>();
                    if (NewsDetailTextFragment.this.params.params != null) {
                        map.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 95),
                                NewsDetailTextFragment.this.params.params.mIsOutside
                                ? oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 24)
                                : PICa.oO0oOOO0(new byte[]{}, 5));
                    }
                    SearchWord item = (SearchWord) data;
                    String word = item.word;
                    NewsDetailTextFragment fragment = NewsDetailTextFragment.this;
                    String category = fragment.params.channelId;
                    EventTracker tracker = fragment.tracker;
                    String sourceLabel = tracker == null ? "" : tracker.getSourceLabel();
                    Item info = NewsDetailTextFragment.this.params.item;
                    DPSearchActivity.ooOo0ooo(word, category, sourceLabel, info == null ? -1L : info.updatedAt,
                            item.hint,
                            oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 220), NewsDetailTextFragment.this.params.getScene(),
                            NewsDetailTextFragment.this.params.channelId, "", "", map);
                    String eventCategory = NewsDetailTextFragment.this.params.channelId;
                    String eventName = oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 231);
                    String scene = NewsDetailTextFragment.this.params.getScene();
                    EventBuilder builder = new EventBuilder(eventCategory,
                            eventName, scene, map);
                    String newsIdKey = oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 138);
                    Item currentInfo = NewsDetailTextFragment.this.params.item;
                    builder.putLong(newsIdKey, currentInfo == null ? -1L : currentInfo.updatedAt);
                    builder.putString(PICa.oO0oOOO0(new byte[]{}, 78),
                            NewsDetailTextFragment.this.params.channelId);
                    String labelKey = oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 244);
                    EventTracker currentTracker = NewsDetailTextFragment.this.tracker;
                    builder.putString(labelKey, currentTracker == null ? "" : currentTracker.getSourceLabel());
                    builder.putString(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 152),
                            item.hint);
                    builder.putString(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 226),
                            PICa.oO0oOOO0(new byte[]{}, 27));
                    builder.putString(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 53), "");
                    builder.putString(PICa.oO0oOOO0(new byte[]{}, 18), "");
                    builder.sendReport();
                }
            }

            @Override
            public boolean onItemLongClick(View view, Object data,
                    ItemViewHolder holder, int position) {
                return false;
            }
        };
        if (hideDetail()) {
            adContainer1.setVisibility(View.GONE);
            adContainer2.setVisibility(View.GONE);
            relatedView.setVisibility(View.GONE);
        } else {
            loadFirstAd();
            loadSecondAd();
        }
    }

    @Override
    public void onWordsRefreshed(List<SearchWord> list) {
        if (rootView != null && getActivity() != null && !getActivity().isFinishing()) {
            if (list != null && !list.isEmpty()) {
                recyclerView.setVisibility(View.VISIBLE);
                searchTitle.setVisibility(View.VISIBLE);
                relatedAdapter.addItems((List) list);
            }
            postDelayedUpdate(50L);
        }
    }

    public final void updateReadProgress() {
        // 更新阅读进度
        int ownScrollY = scrollerLayout.getOwnScrollY();
        float contentHeight = newsWebView.getContentHeight();
        int scaledHeight = Math.round(newsWebView.getScale() * contentHeight);
        float hintHeight = contentHeightHint;
        int finalHeight = Math.max(scaledHeight, Float.valueOf(newsWebView.getScale() * hintHeight).intValue());
        if (finalHeight <= 0) {
            finalHeight = 1;
        }
        int readPercent;
        if (ownScrollY >= 0 && ownScrollY <= newsWebView.getTop()) {
            // 在内容可见范围
            readPercent = Math.round(visibleRect.bottom * 100.0F / finalHeight);
        } else if (ownScrollY > newsWebView.getTop() && newsWebView.getScrollY() > 0) {
            int height = newsWebView.getMeasuredHeight();
            readPercent = Math.round((newsWebView.getScrollY() + height) * 100.0F / finalHeight);
        } else {
            readPercent = 0;
        }
        if (readPercent > maxReadPercent) {
            maxReadPercent = readPercent;
            if (readPercent < 0) {
                maxReadPercent = 0;
            } else if (readPercent > 100) {
                maxReadPercent = 100;
            }
        }
    }

    public final void updateLikeButton() {
        if (likeEnabled) {
            if (likeAnimHelper == null) {
                likeAnimHelper = AdHelper.create(getActivity());
            }
            Resources resources = getResources4();
            int likeImgHeight = R.dimen.ttdp_news_detail_like_img_height;
            likeWidth = resources.getDimensionPixelSize(likeImgHeight);
            likeHeight = getResources4().getDimensionPixelSize(likeImgHeight);
            Item info = params.item;
            if (info != null && (info.hidden || FlagStore.getInstance().isBit1Set(params.item.updatedAt))) {
                bindActionButton(likeButton, R.drawable.ttdp_news_like, R.string.ttdp_news_has_like_text, likeWidth, likeHeight);
            } else {
                bindActionButton(likeButton, R.drawable.ttdp_news_unlike, R.string.ttdp_news_like_text, likeWidth, likeHeight);
            }
            addActionView(likeButton);
            likeButton.setOnTouchListener(likeTouchListener);
        } else {
            addActionView(new TouchBlockingFrameLayout(getContext()));
        }
    }

    @Override
    public Object provideContent() {
        return R.layout.ttdp_frag_detail_text;
    }

    public final void bindActionButton(NewsLikeView button, @DrawableRes int iconRes, @StringRes int textRes, int width, int height) {
        if (button == null) {
            return;
        }
        String label = getContext().getString(textRes);
        button.likeText.setText(label);
        button.likeIcon.setImageResource(iconRes);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        layoutParams.width = width;
        layoutParams.height = height;
        button.likeIcon.setLayoutParams(layoutParams);
    }

    @Override
    public void onStop() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    public final void loadFirstAd() {
        if (hideDetail()) {
            return;
        }
        if (adShown) {
            return;
        }
        NativeAd loader = this.firstAdLoader;
        if (loader == null) {
            loader = AdCacheManager.getInstance().pollAd(firstAdSlot);
            if (loader == null) {
                return;
            }
            this.firstAdLoader = loader;
        }
        adShown = true;
        View adView = loader.getAdView();
        if (adView != null) {
            adContainer1.removeAllViews();
            adContainer1.addView(adView);
            SdkHelper.centerChild(adContainer1);
        }
        loader.showInteraction(getActivity(), new NativeAd.ErrorListener() {
            @Override
            public void onAdLoadError(int code, String message) {
                NewsDetailTextFragment.this.adContainer1.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoadStart() {}

            @Override
            public void onAdLoadEnd() {}
        });
    }

    public final void loadSecondAd() {
        if (hideDetail()) {
            return;
        }
        if (adShown2) {
            return;
        }
        NativeAd loader = this.secondAdLoader;
        if (loader == null) {
            loader = AdCacheManager.getInstance().pollAd(secondAdSlot);
            if (loader == null) {
                return;
            }
            this.secondAdLoader = loader;
        }
        adShown2 = true;
        View adView = loader.getAdView();
        if (adView != null) {
            adContainer2.removeAllViews();
            adContainer2.addView(adView);
            SdkHelper.centerChild(adContainer2);
        }
        loader.showInteraction(getActivity(), new NativeAd.ErrorListener() {
            @Override
            public void onAdLoadError(int code, String message) {
                NewsDetailTextFragment.this.adContainer2.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoadStart() {}

            @Override
            public void onAdLoadEnd() {}
        });
    }

    public final void addActionView(FrameLayout actionView) {
        if (actionView == null) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,
                getResources4().getDimensionPixelSize(R.dimen.ttdp_news_detail_like_layout_height));
        layoutParams.weight = 1.0F;
        actionView.setLayoutParams(layoutParams);
        bottomLayout.addView(actionView);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        startElapsed = SystemClock.elapsedRealtime();
        try {
            NewsItemInfo detailParams = this.params;
            NewsItemInfo groupParams = this.params;
            Item info = groupParams.item;
            EventTracker eventTracker = new EventTracker(detailParams.channelId, detailParams.item, detailParams.clicked,
                    detailParams.duration, detailParams.hasUrl(), this.params.getScene(),
                    info != null && info.enabled
                    ? info.updatedAt : groupParams.startTime, groupParams.getExtras());
            this.tracker = eventTracker;
        } catch (Throwable e) {
            Logger2.logWarn(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 173),
                    PICa.oO0oOOO0(new byte[]{}, 237), null);
        }
        EventTracker tracker = this.tracker;
        if (tracker != null && tracker.reportShow()) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(PICa.oO0oOOO0(new byte[]{}, 243),
                    this.params.item.updatedAt);
            map.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 47), this.params.channelId);
            map.put(PICa.oO0oOOO0(new byte[]{}, 101),
                    this.tracker.getSourceLabel());
            map.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 241), this.params.item.visible);
            map.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 227),
                    this.params.getDisplayName());
            map.put(PICa.oO0oOOO0(new byte[]{}, 166), this.params.item.title);
            map.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 83), this.params.getSource());
            String key = oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 38);
            oOO0o0oo.o000o0O.oOO0o0oo.oO0oOOO0.oO0oOOO0.putItemValue(this.params.item, map, key);
            String extraKey = PICa.oO0oOOO0(new byte[]{}, 32);
            oOO0o0oo.o000o0O.oOO0o0oo.oO0oOOO0.oO0oOOO0.putItemExtra(this.params.item, map, extraKey);
            map.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 209), this.params.getNewsUrl());
            if (this.params.item.owner != null) {
                map.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 104),
                        this.params.item.owner.id);
            }
            map.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 225), this.params.item.visible);
            map.put(PICa.oO0oOOO0(new byte[]{}, 219),
                    this.params.channelId);
            NewsItemInfo params = this.params;
            if (params != null) {
                DPWidgetNewsParams news = params.params;
                if (news != null) {
                    IDPNewsListener listener = news.mListener;
                    if (listener != null) {
                        listener.onDPNewsDetailEnter(map);
                    }
                }
            }
            IDPLuckListener luckListener = Options.primaryListener;
            if (luckListener != null) {
                luckListener.onDPNewsDetailEnter(map);
            }
        }
        EventDispatcher.getInstance().addListener(newsEventListener);
        NewsItemInfo params = this.params;
        if (params != null) {
            DPWidgetNewsParams news = params.params;
            if (news != null) {
                IDPAdListener adListener = news.mAdListener;
                registerAdSlot(firstAdSlot = buildAdSlot(firstAdCodeId = news.mNewsFirstAdCodeId), adListener);
                registerAdSlot(secondAdSlot = buildAdSlot(secondAdCodeId = this.params.params.mNewsSecondAdCodeId), adListener);
                registerAdSlot(relatedAdSlot = buildAdSlot(this.params.params.mRelatedAdCodeId), adListener);
            }
        }
        likeEnabled = ConfigManager.getInstance().settings.showLike == 1;
        favorEnabled = ConfigManager.getInstance().settings.showFavor == 1;
        shareEnabled = ConfigManager.getInstance().settings.showShare == 1;
    }

    public final void registerAdSlot(AdSlotConfig slot, IDPAdListener listener) {
        AdCacheManager.getInstance().prepareAd(2, slot, listener);
        AdCacheManager.getInstance().hasAd(slot, 0);
    }

    public final void postDelayedUpdate(long delay) {
        mainHandler.postDelayed(new ScrollRunnable(this), delay);
    }

    public final AdSlotConfig buildAdSlot(String codeId) {
        String scene = params.getScene();
        AdSlotConfig slot = new AdSlotConfig(scene);
        slot.codeId = codeId;
        slot.extras = params.getExtras();
        slot.width = params.params.hashCode();
        slot.userId = params.channelId;
        DisplayUtil.updateDisplayMetrics(AppContextHolder.context);
        slot.height = DisplayUtil.pxToDp(DisplayUtil.screenWidth)
                - 8;
        slot.orientation = 0;
        return slot;
    }

    @Override
    public void onPause() {
        super.onPause();
        updateReadProgress();
    }

    public final void updateFavorButton() {
        if (favorEnabled) {
            favorWidth = getResources4().getDimensionPixelSize(R.dimen.ttdp_news_detail_favor_img_width);
            favorHeight = getResources4().getDimensionPixelSize(R.dimen.ttdp_news_detail_favor_img_height);
            Item info = params.item;
            if (info != null && (info.locked || FlagStore.getInstance().isBit2Set(params.item.updatedAt))) {
                bindActionButton(favorButton, R.drawable.ttdp_news_favor, R.string.ttdp_news_has_favor_text, favorWidth, favorHeight);
            } else {
                bindActionButton(favorButton, R.drawable.ttdp_news_unfavor, R.string.ttdp_news_favor_text, favorWidth, favorHeight);
            }
            addActionView(favorButton);
            favorButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Item info = NewsDetailTextFragment.this.params.item;
                    if (info == null) {
                        return;
                    }
                    long newsId = info.updatedAt;
                    boolean alreadyFavor = info.locked || FlagStore.getInstance().isBit2Set(newsId);
                    if (alreadyFavor) {
                        NewsDetailTextFragment fragment = NewsDetailTextFragment.this;
                        fragment.bindActionButton(fragment.favorButton, R.drawable.ttdp_news_unfavor, R.string.ttdp_news_favor_text,
                                fragment.favorWidth, fragment.favorHeight);
                        NewsDetailTextFragment host = NewsDetailTextFragment.this;
                        host.params.item.locked = false;
                        ToastHelper.showToast(host.getActivity(),
                                NewsDetailTextFragment.this.getResources4().getString(R.string.ttdp_news_favor_cancel_text),
                                DPToastType.NONE);
                        FlagStore fetcher = FlagStore.getInstance();
                        if (newsId > 0L) {
                            fetcher.updateBit(false, String.valueOf(newsId), 2);
                        }
                    } else {
                        NewsDetailTextFragment fragment = NewsDetailTextFragment.this;
                        fragment.bindActionButton(fragment.favorButton, R.drawable.ttdp_news_favor, R.string.ttdp_news_has_favor_text,
                                fragment.favorWidth, fragment.favorHeight);
                        NewsDetailTextFragment host = NewsDetailTextFragment.this;
                        host.params.item.locked = true;
                        ToastHelper.showToast(host.getActivity(),
                                NewsDetailTextFragment.this.getResources4().getString(R.string.ttdp_news_favor_success_text),
                                DPToastType.NONE);
                        FlagStore fetcher = FlagStore.getInstance();
                        if (newsId > 0L) {
                            fetcher.updateBit(true, String.valueOf(newsId), 2);
                        }
                    }
                    ItemStateEvent event = new ItemStateEvent();
                    event.updatedAt = newsId;
                    event.locked = !alreadyFavor;
                    event.enqueue();
                    EventTracker tracker = NewsDetailTextFragment.this.tracker;
                    if (tracker != null && tracker.reportCardClick()) {
                        NewsDetailTextFragment fragment = NewsDetailTextFragment.this;
                        NewsItemInfo params = fragment.params;
                        if (params != null) {
                            DPWidgetNewsParams news = params.params;
                            if (news != null && news.mListener != null && fragment.favorEnabled) {
                                HashMap<String, Object> map = new HashMap<>();
                                map.put(PICa.oO0oOOO0(new byte[]{}, 44),
                                        NewsDetailTextFragment.this.params.item.updatedAt);
                                map.put(PICa.oO0oOOO0(new byte[]{}, 4),
                                        NewsDetailTextFragment.this.params.item.title);
                                map.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 29),
                                        NewsDetailTextFragment.this.params.getSource());
                                String key = oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 18);
                                oOO0o0oo.o000o0O.oOO0o0oo.oO0oOOO0.oO0oOOO0.putItemValue(NewsDetailTextFragment.this.params.item,
                                        map, key);
                                String extraKey = PICa.oO0oOOO0(new byte[]{},
                                        76);
                                oOO0o0oo.o000o0O.oOO0o0oo.oO0oOOO0.oO0oOOO0.putItemExtra(NewsDetailTextFragment.this.params.item,
                                        map, extraKey);
                                map.put(PICa.oO0oOOO0(new byte[]{}, 101),
                                        NewsDetailTextFragment.this.params.getNewsUrl());
                                if (NewsDetailTextFragment.this.params.item.owner != null) {
                                    map.put(PICa.oO0oOOO0(new byte[]{},
                                            153), NewsDetailTextFragment.this.params.item.owner.id);
                                }
                                map.put(PICa.oO0oOOO0(new byte[]{}, 44),
                                        NewsDetailTextFragment.this.params.item.visible);
                                map.put(PICa.oO0oOOO0(new byte[]{}, 105),
                                        NewsDetailTextFragment.this.params.channelId);
                                map.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 211),
                                        NewsDetailTextFragment.this.params.item.locked);
                                NewsItemInfo currentParams = NewsDetailTextFragment.this.params;
                                currentParams.params.mListener.onDPNewsFavor(map,
                                        new NativeNewsData(currentParams.item,
                                        currentParams.channelId));
                            }
                        }
                    }
                }
            });
        } else {
            addActionView(new TouchBlockingFrameLayout(getContext()));
        }
    }

    @Override
    public BasePresenter createPresenter() {
        NewsAdLoader textPresenter = new NewsAdLoader();
        NewsItemInfo params = this.params;
        textPresenter.request = params;
        if (params != null) {
            DPWidgetNewsParams news = params.params;
            if (news != null) {
                textPresenter.requestId = news.mRelatedAdCodeId;
            }
        }
        textPresenter.adSlot = relatedAdSlot;
        if (!hideDetail() && ConfigManager.getInstance().settings.relatedMode == 1) {
            NewsItemInfo presenterParams = textPresenter.request;
            if (presenterParams != null && presenterParams.item != null) {
                NewsItemInfo requestParams = textPresenter.request;
                String category = requestParams.channelId;
                long newsId = requestParams.item.updatedAt;
                SearchWordCallback callback = new SearchWordCallback(textPresenter);
                AsyncRequest request = new AsyncRequest();
                StringBuilder builder = new StringBuilder()
                        .append(UrlHelper.getBaseUrl());
                request.url = oOO0o0oo.o000o0O.oOO0o0oo.oO0oOOO0.oO0oOOO0.oooOOooO(new byte[]{}, 10,
                        builder);
                request.addParam(PICa.oO0oOOO0(new byte[]{}, 185),
                        oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 117));
                request.addParam(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 82), CryptoUtils.getSignature());
                String nonce = CryptoUtils.uuidSuffix();
                String timestamp = oOO0o0oo.o000o0O.oOO0o0oo.oO0oOOO0.oO0oOOO0.divideToString(TimeUtils.instance,
                        1000L);
                String signature = CryptoUtils.combinedHash(nonce, ApiConstants.salt,
                        timestamp);
                HashMap<String, String> headers = new HashMap<>();
                headers.put(PICa.oO0oOOO0(new byte[]{}, 197),
                        PICa.oO0oOOO0(new byte[]{}, 24));
                headers.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 80), nonce);
                headers.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 251), timestamp);
                headers.put(PICa.oO0oOOO0(new byte[]{}, 115), signature);
                headers.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 96),
                        ApiConstants.appId);
                headers.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 11),
                        DeviceInfo.getDid());
                headers.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{},
                        46), String.valueOf(newsId));
                headers.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 129), category);
                request.params = headers;
                request.execute(new JsonResponseCallback(callback));
            }
        }
        return textPresenter;
    }

    @Override
    public void onMessage(Message message) {}
}
