/*
 * Shows one news article as a text detail page: a news web view, a comment web view, two ad slots,
 * related news, search words and a bottom bar with like, favor and share actions. initData builds
 * the event tracker, reports entry, registers the bus listener and ad slots, and reads which
 * actions are enabled. initViews then binds views, orders the bar, wires both web views with their
 * JS bridges and starts both loads. Web load callbacks, bridge messages and related-data callbacks
 * post a ScrollRunnable on mainHandler. Read time and the highest read percent build up across
 * resume, pause and visibility changes and are reported in onFragmentDestroy, which then releases
 * bridges, web views and ad loaders.
 */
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
import ad.news.sdk.core.base.ad.AdLoaderBase;
import ad.cache.task.AdSlotConfig;
import ad.news.sdk.core.base.ad.AdViewHelper;
import app.ui.recycler.ItemAdapter;
import ad.news.sdk.core.base.api.ApiUrls;
import app.web.bridge.JsCallback;
import ad.news.sdk.core.base.bridge.JsMessage;
import ad.news.sdk.core.base.bridge.JsPayload;
import app.web.bridge.WebJsBridge;
import ad.news.sdk.core.base.bus.BusEvent;
import ad.event.dispatch.EventDispatcher;
import ad.news.sdk.core.base.bus.EventListener;
import ad.news.sdk.core.base.callback.NewsDetailListener;
import app.ads.player.control.DrawCommentFragment;
import ad.news.sdk.core.base.comment.SwipeBackFragment;
import ad.news.sdk.core.base.decoration.ItemSpacing;
import ad.news.sdk.core.base.event.AdEvent;
import ad.news.sdk.core.base.event.ContentReadyEvent;
import ad.news.sdk.core.base.event.FavorEvent;
import ad.news.sdk.core.base.event.LikeEvent;
import ad.news.sdk.core.base.frag.BaseFragment;
import app.dp.widget.BasePresenter;
import app.dp.widget.PresenterFragment;
import app.cache.live.AppContextHolder;
import ad.news.sdk.core.base.global.DeviceInfo;
import app.cache.live.LuckViewProvider;
import ad.news.sdk.core.base.global.SdkKeys;
import ad.news.sdk.core.base.global.TimeSync;
import ui.adapter.ItemViewHolder;
import app.video.net.event.EventBuilder;
import ad.news.loader.NewsItemInfo;
import ad.news.sdk.core.base.net.HttpRequest;
import ad.news.sdk.core.base.request.JsonCallback;
import app.config.remote.ConfigManager;
import app.feed.content.core.ui.share.ShareDialog;
import app.util2.AppUtil;
import app.util2.DisplayUtil;
import app.util2.FileCache;
import app.util2.JsonUtils;
import app.util2.Logger2;
import app.util2.NetworkUtils;
import ad.news.sdk.core.base.utils.PageFetcher;
import ad.news.sdk.core.base.utils.SignUtils;
import app.util2.ToastHelper;
import app.util2.WeakHandler;
import ad.news.sdk.core.base.utils.WebViewUtils;
import ad.news.sdk.core.base.web.DrawWebChromeClient;
import ad.news.sdk.core.base.web.DrawWebViewClient;
import ad.news.sdk.core.base.web.WebLoadListener;
import ad.news.sdk.core.ui.view.BaseClickListener;
import ad.news.sdk.core.ui.view.like.AdHelper;
import ad.news.sdk.core.ui.view.like.PageHelper2;
import ad.news.sdk.core.ui.view.like.PageHelper3;
import ad.news.sdk.core.ui.web.CommentFragmentMonitor;
import ad.news.sdk.core.ui.web.CommentWebSettings;
import ad.news.sdk.core.ui.web.WebPreloadManager;

import org.json.JSONObject;

/**
 * Keeps its view references and page state as public fields. It implements PageLifecycle for the
 * related-list, search-word and visibility callbacks, and it is the listener passed to
 * mainHandler.
 */
public class NewsDetailTextFragment extends PresenterFragment implements PageLifecycle,
        WeakHandler.MessageListener {
    public LinearLayout bottomLayout;
    public ActionButton likeButton;
    /**
     * Built in initData from the related ad code id. The related view listener reads it, and
     * createPresenter hands it to the presenter.
     */
    public AdSlotConfig relatedAdSlot;
    /**
     * Like icon size in pixels, set in updateLikeButton. The like click reuses it so the icon
     * keeps its size when the state flips.
     */
    public int likeWidth;
    public RecyclerView recyclerView;
    public WebJsBridge commentBridge;
    public DPWebView commentWebView;
    public int likeHeight;
    /**
     * Code ids are kept so newsEventListener can match an AdEvent to the slot it belongs to.
     */
    public String secondAdCodeId;
    public AdSlotConfig secondAdSlot;
    public FrameLayout adContainer1;
    public String firstAdCodeId;
    public AdSlotConfig firstAdSlot;
    /**
     * elapsedRealtime taken in initData. The web preload task reports the time passed since this
     * moment.
     */
    public long startElapsed;
    public NewsAdapter relatedAdapter;
    public EventTracker tracker;
    public View bottomDivider;
    public boolean shareEnabled;
    public TextView titleView;
    public DrawCommentFragment commentFragment;
    public TextView searchTitle;
    public DPNewsStatusView newsStatus;
    public ActionButton shareButton;
    public DPWebView newsWebView;
    public PageHelper3 likeAnimHelper;
    public boolean favorEnabled;
    public int shareWidth;
    public DPNewsRelatedView relatedView;
    public WebJsBridge newsBridge;
    public int favorWidth;
    public DPScrollerLayout scrollerLayout;
    public AdLoaderBase firstAdLoader;
    public DPNewsStatusView commentStatus;
    public int favorHeight;
    public FrameLayout adContainer2;
    public FrameLayout commentScrollLayout;
    public int shareHeight;
    public ActionButton favorButton;
    public ShareDialog shareDialog;
    public boolean likeEnabled;
    public TextView sourceView;
    public AdLoaderBase secondAdLoader;
    /**
     * Set once a loader for the first slot exists and its load has started, after which
     * loadFirstAd does nothing. Together with adShown2 it decides when the bus listener removes
     * itself.
     */
    public boolean adShown = false;
    public boolean adShown2 = false;
    /**
     * Milliseconds the page was counted as visible, summed over each span that starts at resume.
     */
    public long totalReadTime = 0L;
    /**
     * Wall-clock start of the current span, or 0 when no span is open.
     */
    public long resumeTime = 0L;
    /**
     * Content height sent by the news page through the bridge. updateReadProgress uses the larger
     * of this and the web view's own content height.
     */
    public int contentHeightHint = 0;
    /**
     * Local visible rectangle of the news web view, captured when the page reports its layout. Its
     * bottom edge drives the read percent while the web view top is still on screen.
     */
    public Rect visibleRect = new Rect();
    /**
     * Highest read percent seen, kept between 0 and 100 and reported on destroy.
     */
    public int maxReadPercent = 0;
    /**
     * Set only when the main news URL itself fails. While true, progress and finish callbacks
     * leave the error state visible; retry clears it.
     */
    public boolean newsLoadFailed = false;
    public boolean commentLoadFailed = false;
    /**
     * Main-looper handler for every delayed ScrollRunnable and related-load post. Stop and destroy
     * clear it.
     */
    public WeakHandler mainHandler = new WeakHandler(Looper.getMainLooper(), this);
    /**
     * Set when the related view asks to finish the page. If it is still false on destroy, the host
     * listener gets onDPNewsDetailExitOnce.
     */
    public boolean finishRequested = false;
    /**
     * Lets only the first ContentReadyEvent start the web preload.
     */
    public boolean preloadSent = false;
    /**
     * A touch goes to the like animation helper first; a click toggles the like state.
     */
    public PageHelper2 likeTouchListener = new PageHelper2() {
        @Override
        public boolean onTouchAction(View view, MotionEvent event) {
            NewsDetailTextFragment fragment = NewsDetailTextFragment.this;
            PageHelper3 helper = fragment.likeAnimHelper;
            if (helper != null) {
                NewsItemInfo info = fragment.params.newsInfo;
                // Only the item's own likedFlag is passed here, not the PageFetcher record that
                // the click path also checks.
                return helper.handleTapEvent(view, info != null && info.likedFlag, event);
            }
            // Without a helper the touch is not consumed.
            return false;
        }

        @Override
        public void onClickAction(View view) {
            NewsItemInfo info = NewsDetailTextFragment.this.params.newsInfo;
            if (info == null) {
                return;
            }
            long newsId = info.newsId;
            // The item counts as liked if either its flag or the shared PageFetcher record says
            // so. For example, likedFlag false with isLiked true still makes this click an unlike.
            boolean alreadyLiked = info.likedFlag || PageFetcher.getInstance().isLiked(newsId);
            if (alreadyLiked) {
                NewsDetailTextFragment fragment = NewsDetailTextFragment.this;
                // Unlike path: the icon and label return to the unliked pair, the flag is cleared
                // and the PageFetcher record is removed.
                fragment.bindActionButton(fragment.likeButton, R.drawable.ttdp_news_unlike, R.string.ttdp_news_like_text,
                        fragment.likeWidth, fragment.likeHeight);
                NewsDetailTextFragment.this.params.newsInfo.likedFlag = false;
                PageFetcher.getInstance().unlike(newsId);
            } else {
                NewsDetailTextFragment fragment = NewsDetailTextFragment.this;
                fragment.bindActionButton(fragment.likeButton, R.drawable.ttdp_news_like, R.string.ttdp_news_has_like_text,
                        fragment.likeWidth, fragment.likeHeight);
                NewsDetailTextFragment.this.params.newsInfo.likedFlag = true;
                PageFetcher.getInstance().like(newsId);
            }
            // The bus event carries the new state, the opposite of alreadyLiked, so other
            // listeners can update the same item.
            LikeEvent event = new LikeEvent();
            event.newsId = newsId;
            event.liked = !alreadyLiked;
            event.send();
            EventTracker tracker = NewsDetailTextFragment.this.tracker;
            // The host listener is told only when the tracker is ready, a news listener exists and
            // the like action is enabled.
            if (tracker != null && tracker.isReady()) {
                NewsDetailTextFragment fragment = NewsDetailTextFragment.this;
                ConfigDefaults params = fragment.params;
                if (params != null) {
                    DPWidgetNewsParams news = params.news;
                    if (news != null && news.mListener != null && fragment.likeEnabled) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put(PICa.oO0oOOO0(new byte[]{}, 95),
                                NewsDetailTextFragment.this.params.newsInfo.newsId);
                        map.put(PICa.oO0oOOO0(new byte[]{}, 234),
                                NewsDetailTextFragment.this.params.newsInfo.title);
                        map.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 24),
                                NewsDetailTextFragment.this.params.newsInfo.getSource());
                        String key = oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 149);
                        oOO0o0oo.o000o0O.oOO0o0oo.oO0oOOO0.oO0oOOO0.putItemValue(NewsDetailTextFragment.this.params.newsInfo, map, key);
                        String extraKey = PICa.oO0oOOO0(new byte[]{}, 41);
                        oOO0o0oo.o000o0O.oOO0o0oo.oO0oOOO0.oO0oOOO0.putItemExtra(NewsDetailTextFragment.this.params.newsInfo, map, extraKey);
                        map.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 191),
                                NewsDetailTextFragment.this.params.newsInfo.url);
                        if (NewsDetailTextFragment.this.params.newsInfo.adItem != null) {
                            map.put(PICa.oO0oOOO0(new byte[]{}, 136),
                                    NewsDetailTextFragment.this.params.newsInfo.adItem.title);
                        }
                        map.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 83),
                                NewsDetailTextFragment.this.params.newsInfo.hideDetail);
                        map.put(PICa.oO0oOOO0(new byte[]{}, 66),
                                NewsDetailTextFragment.this.params.newsInfo.channelId);
                        // Put in after the toggle above, so the host sees the new liked value.
                        map.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 75),
                                NewsDetailTextFragment.this.params.newsInfo.likedFlag);
                        ConfigDefaults currentParams = NewsDetailTextFragment.this.params;
                        currentParams.news.mListener.onDPNewsLike(map,
                                new NewsDetailListener(currentParams.newsInfo, currentParams.category));
                    }
                }
            }
        }
    };
    /**
     * Handles bridge calls from the comment web view; initWebViews wires it in. One branch opens a
     * DrawCommentFragment sheet from a URL and height read from JSON, and the other posts a
     * ScrollRunnable after 50 ms.
     */
    public JsCallback jsCallback = new JsCallback() {
        @Override
        public void onCall(String name, JsPayload payload) {
            if (oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 58).equals(null)) {
                String type = JsonUtils.getStringOrEmpty(null,
                        oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 198));
                if (PICa.oO0oOOO0(new byte[]{}, 38).equals(type)) {
                    String url = JsonUtils.getStringOrEmpty(null,
                            oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 171));
                    int height = JsonUtils.getInt(JsonUtils.getJsonObject(null,
                            PICa.oO0oOOO0(new byte[]{}, 22)),
                            PICa.oO0oOOO0(new byte[]{}, 4));
                    // The sheet follows the page theme and is tied to the current news item and
                    // category.
                    boolean darkTheme = NewsDetailTextFragment.this.isDarkTheme();
                    ConfigDefaults params = NewsDetailTextFragment.this.params;
                    DrawCommentFragment builder = DrawCommentFragment.newInstance(darkTheme,
                            params.newsInfo, params.category, url, height);
                    NewsDetailTextFragment.this.params.getScene();
                    // The new sheet is marked clicked, and its swipe-back gesture is turned on
                    // when its layout already exists.
                    builder.clicked = true;
                    DPSwipeBackLayout scrollLayout = builder.scrollLayout;
                    if (scrollLayout != null) {
                        scrollLayout.setEnableGesture(true);
                    }
                    // Show and dismiss are paired. Show stores the sheet so canBackPress can close
                    // it and calls oO0OooOo(false) on a DPNewsDetailActivity host. Dismiss clears
                    // the reference and calls oO0OooOo(true).
                    builder.closeListener = new SwipeBackFragment.VisibilityListener() {
                        @Override
                        public void onShow(BaseFragment fragment) {
                            if (fragment instanceof DrawCommentFragment) {
                                NewsDetailTextFragment.this.commentFragment = (DrawCommentFragment) fragment;
                            }
                            if (NewsDetailTextFragment.this.getActivityRef() instanceof DPNewsDetailActivity) {
                                ((DPNewsDetailActivity) NewsDetailTextFragment.this.getActivityRef()).oO0OooOo(false);
                            }
                        }

                        @Override
                        public void onDismiss(BaseFragment fragment) {
                            if (fragment instanceof DrawCommentFragment) {
                                NewsDetailTextFragment host = NewsDetailTextFragment.this;
                                if (host.commentFragment != null) {
                                    host.commentFragment = null;
                                }
                            }
                            if (NewsDetailTextFragment.this.getActivityRef() instanceof DPNewsDetailActivity) {
                                ((DPNewsDetailActivity) NewsDetailTextFragment.this.getActivityRef()).oO0OooOo(true);
                            }
                        }
                    };
                    // The sheet is placed into ttdp_detail_text_container using both the host and
                    // the child fragment managers.
                    builder.showIn(NewsDetailTextFragment.this.getFragmentManagerRef(),
                            NewsDetailTextFragment.this.getChildFragmentManagerRef(), R.id.ttdp_detail_text_container);
                }
            } else if (PICa.oO0oOOO0(new byte[]{}, 102).equals(null)) {
                NewsDetailTextFragment.scheduleLoad(NewsDetailTextFragment.this, 50L);
            }
        }
    };
    /**
     * Handles bridge calls from the news web view. Its branches cover the page reporting its
     * layout, a content height hint, a request for user identity and the comment area being ready.
     */
    public JsCallback jsCallback2 = new JsCallback() {
        @Override
        public void onCall(String name, JsPayload payload) {
            if (PICa.oO0oOOO0(new byte[]{}, 50).equals(null)) {
                // A blank payload triggers the layout reply: the space left for the article is
                // computed and sent back to the page in dp.
                if (payload.isBlank()) {
                    DisplayUtil.updateDisplayMetrics(NewsDetailTextFragment.this.getContextRef());
                    // Starts from twice the short screen side and takes off the status bar, 48 dp
                    // and 85 dp. For example, if dpToPx multiplies by 3, shortSide is 1080 and the
                    // status bar is 72 px, the base is 2160 - 72 - 144 - 255 = 1689 px.
                    int height = DisplayUtil.shortSide * 2
                            - DisplayUtil.getStatusBarHeight(NewsDetailTextFragment.this.getContextRef())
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
                    // With both ad containers unmeasured, at 600 px each on that screen, 1689 -
                    // 1200 leaves 489 px. That is about 163 dp when pxToDp divides by 3.
                    NewsDetailTextFragment fragment = NewsDetailTextFragment.this;
                    // Captured here so updateReadProgress can use the rectangle's bottom edge.
                    fragment.newsWebView.getLocalVisibleRect(fragment.visibleRect);
                    NewsDetailTextFragment.scheduleLoad(NewsDetailTextFragment.this, 50L);
                    JsMessage message = new JsMessage();
                    message.callbackId = null;
                    message.put(PICa.oO0oOOO0(new byte[]{}, 108),
                            DisplayUtil.pxToDp(contentHeight));
                    message.send(NewsDetailTextFragment.this.newsBridge);
                }
                // The luck listener hears that loading is over, with news id, category and source
                // label. This runs whether or not the payload was blank.
                if (LuckViewProvider.primaryListener != null) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put(PICa.oO0oOOO0(new byte[]{}, 241),
                            NewsDetailTextFragment.this.params.newsInfo.newsId);
                    map.put(PICa.oO0oOOO0(new byte[]{}, 159),
                            NewsDetailTextFragment.this.params.category);
                    map.put(PICa.oO0oOOO0(new byte[]{}, 41),
                            NewsDetailTextFragment.this.tracker.getSourceLabel());
                    LuckViewProvider.primaryListener.onDPNewsDetailLoadingOver(map);
                }
            } else {
                if (oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 188).endsWith(null)) {
                    try {
                        // Stores the page-supplied content height, 0 when absent. A failure while
                        // reading it is ignored and the old hint stays.
                        NewsDetailTextFragment.this.contentHeightHint = JsonUtils.getIntOrDefault(null,
                                oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 106), 0);
                    } catch (Throwable e) {}
                } else if (!oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 63).equals(null)) {
                    if (PICa.oO0oOOO0(new byte[]{},
                            189).equals(null)) {
                        try {
                            // User id and token from ConfigManager are nested in one object,
                            // wrapped again and sent to the news page. Any failure is swallowed so
                            // the bridge call does not throw.
                            JSONObject user = new JSONObject();
                            JsonUtils.putObject(user, PICa.oO0oOOO0(new byte[]{}, 77),
                                    ConfigManager.getInstance().getUserId());
                            JsonUtils.putObject(user,
                                    PICa.oO0oOOO0(new byte[]{}, 161),
                                    ConfigManager.getInstance().getUserToken());
                            JSONObject data = new JSONObject();
                            JsonUtils.putObject(data,
                                    PICa.oO0oOOO0(new byte[]{}, 203),
                                    user);
                            JsMessage message = new JsMessage();
                            message.callbackId = null;
                            message.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 202), data);
                            message.send(NewsDetailTextFragment.this.newsBridge);
                        } catch (Throwable e) {}
                    } else if (oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 178).equals(null)) {
                        NewsDetailTextFragment fragment = NewsDetailTextFragment.this;
                        // The comment status view is hidden only when the comment load has not
                        // failed, the same rule the comment load listener uses.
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
    /**
     * Bus listener registered in initData and removed in onFragmentDestroy. An AdEvent retries the
     * matching ad slot, and a ContentReadyEvent may start one web preload.
     */
    public EventListener newsEventListener = new EventListener() {
        @Override
        public void onEvent(BusEvent event) {
            if (event instanceof AdEvent) {
                AdEvent adEvent = (AdEvent) event;
                String firstCodeId = NewsDetailTextFragment.this.firstAdCodeId;
                // loadFirstAd returns at once when adShown is already true, so this does work only
                // when an earlier try found no loader in the cache manager.
                if (firstCodeId != null && firstCodeId.equals(adEvent.codeId)) {
                    NewsDetailTextFragment.this.loadFirstAd();
                } else {
                    String secondCodeId = NewsDetailTextFragment.this.secondAdCodeId;
                    if (secondCodeId != null && secondCodeId.equals(adEvent.codeId)) {
                        NewsDetailTextFragment.this.loadSecondAd();
                    }
                }
                NewsDetailTextFragment fragment = NewsDetailTextFragment.this;
                boolean firstShown = fragment.adShown;
                // Once both slots have started, the listener removes itself from the dispatcher's
                // list; errors while removing are ignored.
                if (fragment.adShown2 & firstShown) {
                    EventDispatcher dispatcher = EventDispatcher.getInstance();
                    try {
                        dispatcher.listeners.remove(this);
                    } catch (Throwable e) {}
                }
            } else if (event instanceof ContentReadyEvent) {
                NewsDetailTextFragment fragment = NewsDetailTextFragment.this;
                // preloadSent is set before the mode check, so even when preloadMode is not 1, no
                // later event tries again.
                if (!fragment.preloadSent) {
                    fragment.preloadSent = true;
                    if (ConfigManager.getInstance().settings.preloadMode == 1) {
                        WebPreloadManager manager = WebPreloadManager.getInstance();
                        String scene = fragment.params.getScene();
                        Map<String, Object> extra = fragment.params.getExtraMap();
                        // The task carries the scene, the extra map, this web view's user agent, a
                        // white background, the news item, the category and the time since
                        // initData.
                        WebPreloadManager.PreloadTask task = new WebPreloadManager.PreloadTask();
                        task.type = 2;
                        task.scene = scene;
                        task.extra = extra;
                        task.userAgent = WebViewUtils.getUserAgent(fragment.newsWebView);
                        task.backgroundColor = AppContextHolder.context.getResources()
                                .getColor(R.color.ttdp_white_color);
                        ConfigDefaults params = fragment.params;
                        task.newsItem = params.newsInfo;
                        task.category = params.category;
                        task.elapsed = SystemClock.elapsedRealtime() - fragment.startElapsed;
                        manager.preload(task);
                    }
                }
            }
        }
    };
    /**
     * Load callbacks for the news web view. Progress above 90 already counts as loaded: the status
     * view hides, the bottom bar may show and a ScrollRunnable runs after 30 ms. Failure is
     * tracked only for the main URL.
     */
    public WebLoadListener newsListener = new WebLoadListener() {
        @Override
        public void onProgressChanged(int progress) {
            // Example: progress 91 hides the status and 90 does not. Once newsLoadFailed is true,
            // neither progress nor finish hides the error state.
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
            // The ScrollRunnable is posted on every finish, failed or not, and the host hears
            // onDPNewsDetailLoad each time.
            NewsDetailTextFragment.scheduleLoad(NewsDetailTextFragment.this, 30L);
            DPWidgetNewsParams news = NewsDetailTextFragment.this.params.news;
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
            // Errors for any other URL are ignored. Only a failure of getNewsUrl() marks the page
            // failed, calls oo0O0o0o on the status view and posts a ScrollRunnable.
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
    /**
     * The same scheme for the comment web view, keyed to getCommentUrl(). It never shows the
     * bottom bar.
     */
    public WebLoadListener commentListener = new WebLoadListener() {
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
            // Only the comment URL's own failure sets commentLoadFailed. Retry from either status
            // view clears it.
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
    public ConfigDefaults params;

    /**
     * params is required: almost every method reads it, and hideDetail dereferences
     * params.newsInfo without a null check.
     */
    public NewsDetailTextFragment(ConfigDefaults params) {
        this.params = params;
    }

    /**
     * Static helper for listener code that posts a new ScrollRunnable on mainHandler. Each call
     * posts its own runnable, so several can be pending; stop and destroy remove them all.
     */
    public static void scheduleLoad(NewsDetailTextFragment fragment, long delay) {
        fragment.mainHandler.postDelayed(new ScrollRunnable(fragment), delay);
    }

    /**
     * Shows the bottom bar and divider only when at least one action is enabled, and pads the
     * bottom of the comment scroll layout by 44 dp to leave room for the bar. With all three
     * actions off, nothing changes.
     */
    public static void showBottomBar(NewsDetailTextFragment fragment) {
        if (fragment.likeEnabled || fragment.favorEnabled || fragment.shareEnabled) {
            fragment.bottomLayout.setVisibility(View.VISIBLE);
            fragment.bottomDivider.setVisibility(View.VISIBLE);
            fragment.commentScrollLayout.setPadding(0, 0, 0,
                    DisplayUtil.dpToPx(44.0F));
        }
    }

    /**
     * Each time the page becomes visible with detail not hidden, the presenter's loadRelated runs
     * 100 ms later. The presenter is cast to NewsDetailTextPresenter, the type createPresenter
     * returns.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        if (!hideDetail()) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((NewsDetailTextPresenter) NewsDetailTextFragment.this.presenter).loadRelated();
                }
            }, 100L);
        }
    }

    /**
     * Closes the open span. For example, resumeTime 10,000 and now 14,500 adds 4,500 ms to
     * totalReadTime; resumeTime then becomes 0, so a later destroy does not count the span again.
     */
    @Override
    public void onInvisible() {
        super.onInvisible();
        if (resumeTime > 0L) {
            long readTime = this.totalReadTime;
            this.totalReadTime = System.currentTimeMillis() - resumeTime + readTime;
            resumeTime = 0L;
        }
    }

    /**
     * Results are dropped if the view is not created or the activity is gone or finishing.
     * Otherwise they go to the related view and a ScrollRunnable runs after 50 ms.
     */
    @Override
    public void onRelatedLoaded(List list) {
        if (isViewCreated() && getActivityRef() != null && !getActivityRef().isFinishing()) {
            relatedView.oO0o0ooo(list);
            postDelayedUpdate(50L);
        }
    }

    /**
     * An open comment sheet takes the back press: it is dismissed and false is returned. With no
     * sheet, true is returned.
     */
    @Override
    public boolean canBackPress() {
        DrawCommentFragment fragment = this.commentFragment;
        if (fragment != null) {
            fragment.dismiss();
            return false;
        }
        return true;
    }

    /**
     * Sets up both web views the same way, except that only the news view gets the app cache and
     * each gets its own callback: the news bridge uses jsCallback2 and the comment bridge uses
     * jsCallback. It must run after initViews has found both web views and before their URLs load.
     */
    public final void initWebViews() {
        Activity activity = getActivityRef();
        CommentWebSettings commentWebSettings = new CommentWebSettings(activity);
        // These flags are set on the settings helper before setup applies it to the web view.
        commentWebSettings.javaScriptEnabled = false;
        commentWebSettings.domStorage = false;
        commentWebSettings.setup(newsWebView);
        WebSettings settings = newsWebView.getSettings();
        if (settings != null) {
            // App cache of up to 1024 * 1024 * 100 = 104,857,600 bytes in a cache subdirectory,
            // with LOAD_CACHE_ELSE_NETWORK so cached resources are used even when expired. Any
            // Throwable here is swallowed, so the clients and bridge below are still set.
            try {
                settings.setAppCacheEnabled(true);
                settings.setAppCacheMaxSize(1024 * 1024 * 100L);
                settings.setAppCachePath(FileCache.getCacheSubDir(AppContextHolder.context,
                        oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 133)).getAbsolutePath());
                settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            } catch (Throwable e) {}
        }
        // Both the view client and the chrome client report to newsListener.
        newsWebView.setWebViewClient(new DrawWebViewClient(newsListener));
        newsWebView.setWebChromeClient(new DrawWebChromeClient(newsListener));
        WebJsBridge bridge = new WebJsBridge(newsWebView);
        bridge.callback = jsCallback2;
        newsBridge = bridge;
        Activity activity2 = getActivityRef();
        CommentWebSettings commentWebSettings2 = new CommentWebSettings(activity2);
        commentWebSettings2.javaScriptEnabled = false;
        commentWebSettings2.domStorage = false;
        commentWebSettings2.setup(commentWebView);
        commentWebView.setWebViewClient(new DrawWebViewClient(commentListener));
        commentWebView.setWebChromeClient(new DrawWebChromeClient(commentListener));
        WebJsBridge bridge2 = new WebJsBridge(commentWebView);
        bridge2.callback = jsCallback;
        commentBridge = bridge2;
    }

    /**
     * Teardown in a fixed order. Pending posts go first so none runs after the web views below are
     * destroyed. Then read time is closed, reports are sent, and finally the bridges, the bus
     * listener, the web views and the ad loaders are released.
     */
    @Override
    public void onFragmentDestroy() {
        mainHandler.removeCallbacksAndMessages(null);
        // The same span closing as onInvisible, for a destroy that arrives while the page is still
        // counted as visible.
        if (resumeTime > 0L) {
            long readTime = this.totalReadTime;
            this.totalReadTime = System.currentTimeMillis() - resumeTime + readTime;
            resumeTime = 0L;
        }
        EventTracker tracker = this.tracker;
        if (tracker != null) {
            int readPercent = this.maxReadPercent;
            boolean reported;
            // The read-percent event needs both a news item and a non-empty category on the
            // tracker. Rank is added only when the tracker has one.
            if (tracker.newsItem != null && !TextUtils.isEmpty(tracker.category)) {
                String category = tracker.category;
                String eventName = PICa.oO0oOOO0(new byte[]{}, 83);
                String eventSource = tracker.eventSource;
                Map<String, Object> extra = tracker.extra;
                EventBuilder builder = new EventBuilder(category,
                        eventName, eventSource, extra);
                builder.putLong(PICa.oO0oOOO0(new byte[]{}, 222),
                        tracker.newsItem.newsId);
                builder.putString(PICa.oO0oOOO0(new byte[]{},
                        159), tracker.category);
                builder.putString(PICa.oO0oOOO0(new byte[]{}, 212),
                        tracker.getSourceLabel());
                builder.putLong(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 151), readPercent);
                if (tracker.hasRank) {
                    builder.putLong(PICa.oO0oOOO0(new byte[]{}, 146),
                            tracker.rank);
                }
                builder.send();
                reported = true;
            } else {
                reported = false;
            }
            // The host's onDPNewsOtherA call follows only a sent read-percent event and carries
            // the same percent.
            if (reported) {
                ConfigDefaults params = this.params;
                if (params != null) {
                    DPWidgetNewsParams news = params.news;
                    if (news != null && news.mListener != null) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put(PICa.oO0oOOO0(new byte[]{}, 145),
                                this.params.newsInfo.newsId);
                        map.put(PICa.oO0oOOO0(new byte[]{}, 6), this.maxReadPercent);
                        map.put(PICa.oO0oOOO0(new byte[]{},
                                182), this.params.category);
                        map.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 198),
                                this.tracker.getSourceLabel());
                        this.params.news.mListener.onDPNewsOtherA(map);
                    }
                }
            }
        }
        EventTracker exitTracker = this.tracker;
        // reportShow decides, from the total read time, whether an exit is reported. When it
        // returns true, the host news listener and the luck listener get the same map.
        if (exitTracker != null && exitTracker.reportShow(this.totalReadTime)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(PICa.oO0oOOO0(new byte[]{}, 78), this.params.newsInfo.newsId);
            map.put(PICa.oO0oOOO0(new byte[]{}, 20),
                    this.params.category);
            map.put(PICa.oO0oOOO0(new byte[]{}, 187),
                    this.tracker.getSourceLabel());
            map.put(PICa.oO0oOOO0(new byte[]{}, 229), this.params.newsInfo.title);
            map.put(PICa.oO0oOOO0(new byte[]{}, 18),
                    this.params.newsInfo.getSource());
            String key = PICa.oO0oOOO0(new byte[]{}, 189);
            oOO0o0oo.o000o0O.oOO0o0oo.oO0oOOO0.oO0oOOO0.putItemValue(this.params.newsInfo, map, key);
            String extraKey = PICa.oO0oOOO0(new byte[]{}, 157);
            oOO0o0oo.o000o0O.oOO0o0oo.oO0oOOO0.oO0oOOO0.putItemExtra(this.params.newsInfo, map, extraKey);
            map.put(PICa.oO0oOOO0(new byte[]{}, 254),
                    this.params.newsInfo.url);
            if (this.params.newsInfo.adItem != null) {
                map.put(PICa.oO0oOOO0(new byte[]{}, 241),
                        this.params.newsInfo.adItem.title);
            }
            map.put(PICa.oO0oOOO0(new byte[]{}, 229), this.params.newsInfo.hideDetail);
            map.put(PICa.oO0oOOO0(new byte[]{}, 86),
                    this.params.newsInfo.channelId);
            ConfigDefaults params = this.params;
            if (params != null) {
                DPWidgetNewsParams news = params.news;
                if (news != null) {
                    IDPNewsListener listener = news.mListener;
                    if (listener != null) {
                        listener.onDPNewsDetailExit(map);
                    }
                }
            }
            IDPLuckListener luckListener = LuckViewProvider.primaryListener;
            if (luckListener != null) {
                luckListener.onDPNewsDetailExit(map);
            }
        }
        // Sent when the page did not end through the related view's finish request.
        if (!finishRequested) {
            ConfigDefaults params = this.params;
            if (params != null) {
                DPWidgetNewsParams news = params.news;
                if (news != null && news.mListener != null) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 48), this.params.newsInfo.newsId);
                    map.put(PICa.oO0oOOO0(new byte[]{}, 174),
                            this.params.category);
                    map.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 102), this.tracker.getSourceLabel());
                    this.params.news.mListener.onDPNewsDetailExitOnce(map);
                }
            }
        }
        // The bridges are destroyed before their web views.
        WebJsBridge newsBridge = this.newsBridge;
        if (newsBridge != null) {
            newsBridge.destroy();
        }
        WebJsBridge commentBridge = this.commentBridge;
        if (commentBridge != null) {
            commentBridge.destroy();
        }
        // Unregistering here covers the case where the listener never removed itself because not
        // both ads started. Errors are ignored.
        EventDispatcher dispatcher = EventDispatcher.getInstance();
        EventListener listener = this.newsEventListener;
        try {
            dispatcher.listeners.remove(listener);
        } catch (Throwable e) {}
        // Each web view is detached through CommentFragmentMonitor and destroyed, then its field
        // is nulled, so code that runs later sees null.
        CommentFragmentMonitor.removeWebView(getContextRef(), newsWebView);
        CommentFragmentMonitor.destroyWebView(newsWebView);
        CommentFragmentMonitor.removeWebView(getContextRef(), commentWebView);
        CommentFragmentMonitor.destroyWebView(commentWebView);
        newsWebView = null;
        commentWebView = null;
        // The loaders are destroyed and nulled, while the adShown flags stay set.
        AdLoaderBase firstLoader = this.firstAdLoader;
        if (firstLoader != null) {
            firstLoader.destroy();
            this.firstAdLoader = null;
        }
        AdLoaderBase secondLoader = this.secondAdLoader;
        if (secondLoader != null) {
            secondLoader.destroy();
            this.secondAdLoader = null;
        }
        commentFragment = null;
    }

    /**
     * With share enabled, sizes and binds the share button, adds it to the bar and opens a
     * ShareDialog on click. Otherwise a FallbackProvider takes the slot so the bar layout keeps
     * its position.
     */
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
                    // The dialog is created on the first click and reused, but its selection
                    // listener is replaced on every click.
                    if (fragment.shareDialog == null) {
                        Activity activity = fragment.getActivityRef();
                        fragment.shareDialog = new ShareDialog(activity);
                    }
                    ShareDialog dialog = NewsDetailTextFragment.this.shareDialog;
                    dialog.selectionListener = new ShareDialog.SelectionListener() {
                        @Override
                        public void onSelect(String type) {
                            // The hash is compared first and equals confirms the match, so a hash
                            // hit with different text still gets -1. Index 0 copies the share
                            // link, 1 calls DPPrivacySettingActivity.oOo00Ooo(), and -1 does
                            // nothing.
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
                                // Nothing is copied when the item or its shareUrl is missing or
                                // empty. Errors while copying or showing the toast are swallowed.
                                try {
                                    NewsItemInfo info = NewsDetailTextFragment.this.params.newsInfo;
                                    if (info == null) {
                                        return;
                                    }
                                    String shareUrl = info.shareUrl;
                                    if (TextUtils.isEmpty(shareUrl)) {
                                        return;
                                    }
                                    AppUtil.copyToClipboard(AppContextHolder.context,
                                            shareUrl);
                                    Context context = AppContextHolder.context;
                                    ToastHelper.showToast(NewsDetailTextFragment.this.getActivityRef(),
                                            context.getResources().getString(R.string.ttdp_str_copy_success),
                                            DPToastType.NONE);
                                } catch (Throwable e) {}
                            }
                        }
                    };
                    // Copy link and dislike are turned off, and the privacy option is enabled only
                    // when there is a news item.
                    dialog.setCopyLinkEnabled(false);
                    NewsDetailTextFragment host = NewsDetailTextFragment.this;
                    host.shareDialog.setPrivacySettingEnabled(host.params.newsInfo != null);
                    NewsDetailTextFragment.this.shareDialog.setDislikeEnabled(false);
                    NewsDetailTextFragment.this.shareDialog.show();
                }
            });
        } else {
            addActionView(new FallbackProvider(getContextRef()));
        }
    }

    /**
     * Reads the item's hideDetail flag and requires params.newsInfo to be non-null. When true, ads
     * and related content are skipped in initViews, onVisible, both ad loaders and
     * createPresenter.
     */
    public final boolean hideDetail() {
        return params.newsInfo.hideDetail;
    }

    /**
     * If a span is still open, the time since its start is added before a new span starts. For
     * example, a span opened at 2,000 and resumed again at 3,000 adds 1,000 ms.
     */
    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        if (resumeTime > 0L) {
            long readTime = this.totalReadTime;
            this.totalReadTime = System.currentTimeMillis() - resumeTime + readTime;
        }
        resumeTime = System.currentTimeMillis();
    }

    /**
     * Binds views, wires the close, title, retry and related listeners, builds the bottom bar,
     * then calls initWebViews and starts both loads. It also sets up the search-word grid and
     * either hides the ad and related areas or loads both ads. initData must run first, since the
     * action flags and ad slots come from it.
     */
    @Override
    public void initViews(View parent) {
        findViewById(R.id.ttdp_detail_text_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NewsDetailTextFragment.this.getActivityRef() != null) {
                    NewsDetailTextFragment.this.getActivityRef().finish();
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
        // All three action buttons are created even when disabled; a disabled one is simply not
        // added to the bar.
        likeButton = new ActionButton(getContextRef());
        favorButton = new ActionButton(getContextRef());
        shareButton = new ActionButton(getContextRef());
        // The related view pulls its ad slot, params and ids from the fragment through this
        // listener.
        relatedView.setListener(new NewsRelatedView.Listener() {
            @Override
            public AdSlotConfig getRelatedAdSlot() {
                return NewsDetailTextFragment.this.relatedAdSlot;
            }

            @Override
            public ConfigDefaults getParams() {
                return NewsDetailTextFragment.this.params;
            }

            @Override
            public long getGroupId() {
                ConfigDefaults params = NewsDetailTextFragment.this.params;
                NewsItemInfo info = params.newsInfo;
                // An entry from search uses its own news id as group id. For example, an item from
                // search with id 42 returns 42, whatever params.groupId holds.
                return info != null && info.isFromSearch ? info.newsId : params.groupId;
            }

            @Override
            public long getNewsId() {
                return NewsDetailTextFragment.this.params.newsInfo.newsId;
            }

            @Override
            public void onFinish() {
                NewsDetailTextFragment fragment = NewsDetailTextFragment.this;
                // Marked before finishing so onFragmentDestroy skips onDPNewsDetailExitOnce.
                fragment.finishRequested = true;
                if (fragment.getActivityRef() != null) {
                    NewsDetailTextFragment.this.getActivityRef().finish();
                }
            }

            @Override
            public void onItemClose(View view, int position) {
                // Closing a related item removes it from the related view's adapter when one
                // exists.
                ItemAdapter adapter = NewsDetailTextFragment.this.relatedView.oO0o0ooo;
                if (adapter != null) {
                    adapter.removeItem(position);
                }
            }
        });
        scrollerLayout.setOnVerticalScrollChangeListener(new DPScrollerLayout.o000o0O_2() {});
        titleView.setOnClickListener(new BaseClickListener() {
            @Override
            public void onSingleClick() {
                super.onSingleClick();
                ConfigDefaults params = NewsDetailTextFragment.this.params;
                if (params != null) {
                    // A single click on the title copies the news URL and shows a toast; an empty
                    // URL does nothing.
                    String newsUrl = params.getNewsUrl();
                    if (TextUtils.isEmpty(newsUrl)) {
                        return;
                    }
                    AppUtil.copyToClipboard(NewsDetailTextFragment.this.getContextRef(), newsUrl);
                    ToastHelper.showToast(NewsDetailTextFragment.this.getContextRef(),
                            NewsDetailTextFragment.this.getResources4().getString(R.string.ttdp_str_copy_success), DPToastType.NONE);
                }
            }
        });
        // Both status views get oO0oOOO0 before their loads begin, and retry calls it again before
        // reloading.
        commentStatus.oO0oOOO0();
        commentStatus.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry does nothing while offline. Otherwise it resets commentLoadFailed, reloads
                // the comment URL and retries both ads, which do nothing for slots that already
                // started.
                if (!NetworkUtils.isNetworkConnected(NewsDetailTextFragment.this.getContextRef())) {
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
                // News retry also reloads the comment page, but only when that load had failed
                // too; a comment page that loaded is left as it is.
                if (!NetworkUtils.isNetworkConnected(NewsDetailTextFragment.this.getContextRef())) {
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
        ConfigDefaults detailParams = this.params;
        NewsItemInfo info = detailParams.newsInfo;
        // The source line is empty when there is no news item. Otherwise it is the source name
        // passed through the builder helpers, when there is one, followed by the publish time.
        String sourceText = "";
        if (info != null) {
            if (info.sourceName != null) {
                StringBuilder builder = oOO0o0oo.o000o0O.oOO0o0oo.oO0oOOO0.oO0oOOO0.newBuilder("")
                        .append(detailParams.newsInfo.sourceName);
                sourceText = oOO0o0oo.o000o0O.oOO0o0oo.oO0oOOO0.oO0oOOO0.oooOoo0(new byte[]{}, 105, builder);
            }
            sourceText = oOO0o0oo.o000o0O.oOO0o0oo.oO0oOOO0.oO0oOOO0.newBuilder(sourceText).append(detailParams.getPublishTime()).toString();
        }
        label.setText(sourceText);
        boolean likeOn = this.likeEnabled;
        // The order of the bottom buttons depends on which of them are enabled
        if (likeOn && favorEnabled && shareEnabled || !likeOn && !favorEnabled && shareEnabled || !likeOn && favorEnabled && shareEnabled) {
            // Each update method adds one weighted slot, either the real button or a placeholder,
            // so the call order sets positions. Tracing the cases, enabled buttons end up on the
            // right in like, favor, share order. Only like gives placeholder, placeholder, like;
            // like and share gives placeholder, like, share. With all three off, no slot is added.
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
        // The web views are set up before any URL loads, so the first callbacks reach the
        // listeners.
        initWebViews();
        newsWebView.loadUrl(this.params.getNewsUrl());
        commentWebView.loadUrl(this.params.getCommentUrl());
        searchTitle.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        // Search words show in a two-column grid, which stays hidden until onSearchWords gets a
        // non-empty list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContextRef(), 2));
        recyclerView.addItemDecoration(new ItemSpacing(getContextRef(), -1, 8));
        NewsAdapter adapter = relatedAdapter = new NewsAdapter(getContextRef());
        recyclerView.setAdapter(adapter);
        relatedAdapter.listener = new ItemAdapter.OnItemListener() {
            @Override
            public void onItemClick(View view, Object data, ItemViewHolder holder,
                    int position) {
                // Only RelatedNewsItem entries react. The click opens DPSearchActivity with the
                // item title as the word, then sends a click event with the same news id,
                // category, source label and position. A missing news item gives -1 and a missing
                // tracker an empty label.
                if (data instanceof RelatedNewsItem) {
                    if (NewsDetailTextFragment.this.params == null) {
                        return;
                    }
                    HashMap<String, Object> map = new HashMap<>();
                    // The map gets one value chosen by news.mIsOutside, and the same map goes to
                    // both the search activity and the event.
                    if (NewsDetailTextFragment.this.params.news != null) {
                        map.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 95),
                                NewsDetailTextFragment.this.params.news.mIsOutside
                                ? oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 24)
                                : PICa.oO0oOOO0(new byte[]{}, 5));
                    }
                    RelatedNewsItem item = (RelatedNewsItem) data;
                    String word = item.title;
                    NewsDetailTextFragment fragment = NewsDetailTextFragment.this;
                    String category = fragment.params.category;
                    EventTracker tracker = fragment.tracker;
                    String sourceLabel = tracker == null ? "" : tracker.getSourceLabel();
                    NewsItemInfo info = NewsDetailTextFragment.this.params.newsInfo;
                    DPSearchActivity.ooOo0ooo(word, category, sourceLabel, info == null ? -1L : info.newsId,
                            item.position,
                            oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 220), NewsDetailTextFragment.this.params.getScene(),
                            NewsDetailTextFragment.this.params.category, "", "", map);
                    String eventCategory = NewsDetailTextFragment.this.params.category;
                    String eventName = oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 231);
                    String scene = NewsDetailTextFragment.this.params.getScene();
                    EventBuilder builder = new EventBuilder(eventCategory,
                            eventName, scene, map);
                    String newsIdKey = oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 138);
                    NewsItemInfo currentInfo = NewsDetailTextFragment.this.params.newsInfo;
                    builder.putLong(newsIdKey, currentInfo == null ? -1L : currentInfo.newsId);
                    builder.putString(PICa.oO0oOOO0(new byte[]{}, 78),
                            NewsDetailTextFragment.this.params.category);
                    String labelKey = oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 244);
                    EventTracker currentTracker = NewsDetailTextFragment.this.tracker;
                    builder.putString(labelKey, currentTracker == null ? "" : currentTracker.getSourceLabel());
                    builder.putString(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 152),
                            item.position);
                    builder.putString(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 226),
                            PICa.oO0oOOO0(new byte[]{}, 27));
                    builder.putString(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 53), "");
                    builder.putString(PICa.oO0oOOO0(new byte[]{}, 18), "");
                    builder.send();
                }
            }

            @Override
            public boolean onItemLongClick(View view, Object data,
                    ItemViewHolder holder, int position) {
                return false;
            }
        };
        // Hidden detail removes both ad containers and the related view; otherwise both ads start.
        if (hideDetail()) {
            adContainer1.setVisibility(View.GONE);
            adContainer2.setVisibility(View.GONE);
            relatedView.setVisibility(View.GONE);
        } else {
            loadFirstAd();
            loadSecondAd();
        }
    }

    /**
     * The same guards as onRelatedLoaded. A null or empty list leaves the grid hidden, but the
     * ScrollRunnable is still posted.
     */
    @Override
    public void onSearchWords(List list) {
        if (isViewCreated() && getActivityRef() != null && !getActivityRef().isFinishing()) {
            if (list != null && !list.isEmpty()) {
                recyclerView.setVisibility(View.VISIBLE);
                searchTitle.setVisibility(View.VISIBLE);
                relatedAdapter.addItems(list);
            }
            postDelayedUpdate(50L);
        }
    }

    /**
     * Works out how much of the article has been read from scroll positions and keeps the maximum.
     * The height used is the web content height times scale, or the hint times scale if that is
     * larger, and at least 1 so the division never divides by zero.
     */
    public final void updateReadProgress() {
        // 更新阅读进度
        int ownScrollY = scrollerLayout.getOwnScrollY();
        float contentHeight = newsWebView.getContentHeight();
        // For example, content height 2000 at scale 1.5 gives 3000, while a hint of 2500 gives
        // 3750, which wins.
        int scaledHeight = Math.round(newsWebView.getScale() * contentHeight);
        float hintHeight = contentHeightHint;
        int finalHeight = Math.max(scaledHeight, Float.valueOf(newsWebView.getScale() * hintHeight).intValue());
        if (finalHeight <= 0) {
            finalHeight = 1;
        }
        int readPercent;
        // Until the outer scroller passes the web view top, the visible rect bottom counts: bottom
        // 1500 of 3000 gives 50. Once past it, with the web view itself scrolled, its scroll plus
        // its height counts: 900 plus 600 of 3000 gives 50. Otherwise the result is 0.
        if (ownScrollY >= 0 && ownScrollY <= newsWebView.getTop()) {
            // 在内容可见范围
            readPercent = Math.round(visibleRect.bottom * 100.0F / finalHeight);
        } else if (ownScrollY > newsWebView.getTop() && newsWebView.getScrollY() > 0) {
            int height = newsWebView.getMeasuredHeight();
            readPercent = Math.round((newsWebView.getScrollY() + height) * 100.0F / finalHeight);
        } else {
            readPercent = 0;
        }
        // Only a new maximum is stored, capped at 100; for example, 130 stores 100. Since
        // maxReadPercent starts at 0, a negative value never passes the check.
        if (readPercent > maxReadPercent) {
            maxReadPercent = readPercent;
            if (readPercent < 0) {
                maxReadPercent = 0;
            } else if (readPercent > 100) {
                maxReadPercent = 100;
            }
        }
    }

    /**
     * Creates the like animation helper once and sizes both icon sides from the like image height
     * dimen. It picks the liked or unliked look from the item flag or PageFetcher, adds the button
     * and installs likeTouchListener. With like disabled, a FallbackProvider is added instead.
     */
    public final void updateLikeButton() {
        if (likeEnabled) {
            if (likeAnimHelper == null) {
                likeAnimHelper = AdHelper.create(getActivityRef());
            }
            Resources resources = getResources4();
            int likeImgHeight = R.dimen.ttdp_news_detail_like_img_height;
            likeWidth = resources.getDimensionPixelSize(likeImgHeight);
            likeHeight = getResources4().getDimensionPixelSize(likeImgHeight);
            NewsItemInfo info = params.newsInfo;
            if (info != null && (info.likedFlag || PageFetcher.getInstance().isLiked(params.newsInfo.newsId))) {
                bindActionButton(likeButton, R.drawable.ttdp_news_like, R.string.ttdp_news_has_like_text, likeWidth, likeHeight);
            } else {
                bindActionButton(likeButton, R.drawable.ttdp_news_unlike, R.string.ttdp_news_like_text, likeWidth, likeHeight);
            }
            addActionView(likeButton);
            likeButton.setOnTouchListener(likeTouchListener);
        } else {
            addActionView(new FallbackProvider(getContextRef()));
        }
    }

    @Override
    public Object provideContent() {
        return R.layout.ttdp_frag_detail_text;
    }

    /**
     * Sets label, icon and icon size; a null button is ignored. The layout params start as wrap
     * content and are then given the exact width and height.
     */
    public final void bindActionButton(ActionButton button, @DrawableRes int iconRes, @StringRes int textRes, int width, int height) {
        if (button == null) {
            return;
        }
        String label = getContextRef().getString(textRes);
        button.textView.setText(label);
        button.iconView.setImageResource(iconRes);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        layoutParams.width = width;
        layoutParams.height = height;
        button.iconView.setLayoutParams(layoutParams);
    }

    /**
     * Drops every pending post on mainHandler, including ScrollRunnables and a pending related
     * load.
     */
    @Override
    public void onFragmentStop() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Starts the first ad slot at most once. If the cache manager gives no loader, adShown stays
     * false, so an AdEvent for this code id or a retry can try again. Otherwise adShown is set
     * before loading, the loader's view, if it has one yet, replaces the container contents, and a
     * load error hides the container.
     */
    public final void loadFirstAd() {
        if (hideDetail()) {
            return;
        }
        if (adShown) {
            return;
        }
        AdLoaderBase loader = this.firstAdLoader;
        if (loader == null) {
            loader = AdCacheManager.getInstance().prepareCacheAd(firstAdSlot);
            if (loader == null) {
                return;
            }
            this.firstAdLoader = loader;
        }
        adShown = true;
        View adView = loader.getView();
        if (adView != null) {
            adContainer1.removeAllViews();
            adContainer1.addView(adView);
            AdViewHelper.showContainer(adContainer1);
        }
        loader.loadAd(getActivityRef(), new AdLoaderBase.AdLoadListener() {
            @Override
            public void onError(int code, String message) {
                NewsDetailTextFragment.this.adContainer1.setVisibility(View.GONE);
            }

            @Override
            public void onShow() {}

            @Override
            public void onClick() {}
        });
    }

    /**
     * The same as loadFirstAd, for the second slot, its container and adShown2.
     */
    public final void loadSecondAd() {
        if (hideDetail()) {
            return;
        }
        if (adShown2) {
            return;
        }
        AdLoaderBase loader = this.secondAdLoader;
        if (loader == null) {
            loader = AdCacheManager.getInstance().prepareCacheAd(secondAdSlot);
            if (loader == null) {
                return;
            }
            this.secondAdLoader = loader;
        }
        adShown2 = true;
        View adView = loader.getView();
        if (adView != null) {
            adContainer2.removeAllViews();
            adContainer2.addView(adView);
            AdViewHelper.showContainer(adContainer2);
        }
        loader.loadAd(getActivityRef(), new AdLoaderBase.AdLoadListener() {
            @Override
            public void onError(int code, String message) {
                NewsDetailTextFragment.this.adContainer2.setVisibility(View.GONE);
            }

            @Override
            public void onShow() {}

            @Override
            public void onClick() {}
        });
    }

    /**
     * Gives each view width 0 and weight 1, so all added views share the bar width equally; three
     * views each take a third. Height comes from the like layout height dimen. A null view is
     * ignored.
     */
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

    /**
     * Must run before initViews and createPresenter. It creates the tracker, reports entry,
     * registers the bus listener, builds and registers the three ad slots and reads the three
     * action flags.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        startElapsed = SystemClock.elapsedRealtime();
        try {
            ConfigDefaults detailParams = this.params;
            ConfigDefaults groupParams = this.params;
            NewsItemInfo info = groupParams.newsInfo;
            // The group id is the item's news id when it came from search, else params.groupId,
            // the same rule the related view listener uses. A failure here is logged and leaves
            // tracker null, which skips the entry report below.
            EventTracker eventTracker = new EventTracker(detailParams.category, detailParams.newsInfo, detailParams.sourceLabel,
                    detailParams.channelKey, detailParams.getEnterFrom(), this.params.getScene(),
                    info != null && info.isFromSearch
                    ? info.newsId : groupParams.groupId, groupParams.getExtraMap());
            this.tracker = eventTracker;
        } catch (Throwable e) {
            Logger2.logWarn(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 173),
                    PICa.oO0oOOO0(new byte[]{}, 237), null);
        }
        EventTracker tracker = this.tracker;
        // Entry is reported only when the tracker says it has started, and the host news listener
        // and the luck listener get the same map.
        if (tracker != null && tracker.isStarted()) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(PICa.oO0oOOO0(new byte[]{}, 243),
                    this.params.newsInfo.newsId);
            map.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 47), this.params.category);
            map.put(PICa.oO0oOOO0(new byte[]{}, 101),
                    this.tracker.getSourceLabel());
            map.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 241), this.params.newsInfo.hideDetail);
            map.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 227),
                    this.params.newsInfo.getDisplayName());
            map.put(PICa.oO0oOOO0(new byte[]{}, 166), this.params.newsInfo.title);
            map.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 83), this.params.newsInfo.getSource());
            String key = oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 38);
            oOO0o0oo.o000o0O.oOO0o0oo.oO0oOOO0.oO0oOOO0.putItemValue(this.params.newsInfo, map, key);
            String extraKey = PICa.oO0oOOO0(new byte[]{}, 32);
            oOO0o0oo.o000o0O.oOO0o0oo.oO0oOOO0.oO0oOOO0.putItemExtra(this.params.newsInfo, map, extraKey);
            map.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 209), this.params.newsInfo.url);
            if (this.params.newsInfo.adItem != null) {
                map.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 104),
                        this.params.newsInfo.adItem.title);
            }
            map.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 225), this.params.newsInfo.hideDetail);
            map.put(PICa.oO0oOOO0(new byte[]{}, 219),
                    this.params.newsInfo.channelId);
            ConfigDefaults params = this.params;
            if (params != null) {
                DPWidgetNewsParams news = params.news;
                if (news != null) {
                    IDPNewsListener listener = news.mListener;
                    if (listener != null) {
                        listener.onDPNewsDetailEnter(map);
                    }
                }
            }
            IDPLuckListener luckListener = LuckViewProvider.primaryListener;
            if (luckListener != null) {
                luckListener.onDPNewsDetailEnter(map);
            }
        }
        // Registered on each initData run. It is removed in onFragmentDestroy, or earlier by the
        // listener itself once both ads have started.
        EventDispatcher.getInstance().register(newsEventListener);
        ConfigDefaults params = this.params;
        if (params != null) {
            DPWidgetNewsParams news = params.news;
            if (news != null) {
                IDPAdListener adListener = news.mAdListener;
                // The code ids are stored while the slots are built so AdEvents can be matched,
                // and all three slots share the host's ad listener. Nothing is built when
                // params.news is null.
                registerAdSlot(firstAdSlot = buildAdSlot(firstAdCodeId = news.mNewsFirstAdCodeId), adListener);
                registerAdSlot(secondAdSlot = buildAdSlot(secondAdCodeId = this.params.news.mNewsSecondAdCodeId), adListener);
                registerAdSlot(relatedAdSlot = buildAdSlot(this.params.news.mRelatedAdCodeId), adListener);
            }
        }
        // Each action is enabled only when its remote setting is exactly 1; any other value
        // disables it.
        likeEnabled = ConfigManager.getInstance().settings.showLike == 1;
        favorEnabled = ConfigManager.getInstance().settings.showFavor == 1;
        shareEnabled = ConfigManager.getInstance().settings.showShare == 1;
    }

    /**
     * Prepares the slot with the cache manager and then asks it to preload, in that order.
     */
    public final void registerAdSlot(AdSlotConfig slot, IDPAdListener listener) {
        AdCacheManager.getInstance().prepareAd(2, slot, listener);
        AdCacheManager.getInstance().preloadAd(slot, 0);
    }

    public final void postDelayedUpdate(long delay) {
        mainHandler.postDelayed(new ScrollRunnable(this), delay);
    }

    /**
     * Requires params.news to be non-null, since its hash becomes hostHash. Width is the screen
     * width in dp minus 8, and height is 0. For example, if pxToDp turns a 1080 px width into 360,
     * the slot is 352 wide.
     */
    public final AdSlotConfig buildAdSlot(String codeId) {
        String scene = params.getScene();
        AdSlotConfig slot = new AdSlotConfig(scene);
        slot.codeId = codeId;
        slot.extraParams = params.getExtraMap();
        slot.hostHash = params.news.hashCode();
        slot.category = params.category;
        DisplayUtil.updateDisplayMetrics(AppContextHolder.context);
        slot.width = DisplayUtil.pxToDp(DisplayUtil.screenWidth)
                - 8;
        slot.height = 0;
        return slot;
    }

    /**
     * Updates the read percent at each pause, so the maximum reported on destroy includes the last
     * position seen. It does not close the read-time span; resume, invisible and destroy do that.
     */
    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
        updateReadProgress();
    }

    /**
     * Works like updateLikeButton but for favor, with its own width and height dimens and a plain
     * click listener instead of a touch helper.
     */
    public final void updateFavorButton() {
        if (favorEnabled) {
            favorWidth = getResources4().getDimensionPixelSize(R.dimen.ttdp_news_detail_favor_img_width);
            favorHeight = getResources4().getDimensionPixelSize(R.dimen.ttdp_news_detail_favor_img_height);
            NewsItemInfo info = params.newsInfo;
            if (info != null && (info.favorFlag || PageFetcher.getInstance().isFavor(params.newsInfo.newsId))) {
                bindActionButton(favorButton, R.drawable.ttdp_news_favor, R.string.ttdp_news_has_favor_text, favorWidth, favorHeight);
            } else {
                bindActionButton(favorButton, R.drawable.ttdp_news_unfavor, R.string.ttdp_news_favor_text, favorWidth, favorHeight);
            }
            addActionView(favorButton);
            favorButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NewsItemInfo info = NewsDetailTextFragment.this.params.newsInfo;
                    if (info == null) {
                        return;
                    }
                    long newsId = info.newsId;
                    // The item counts as favored when either its flag or PageFetcher says so. The
                    // toggle updates the look, the flag and the toast together, but the
                    // PageFetcher update is sent only for a positive news id, so an id of 0
                    // changes only local state.
                    boolean alreadyFavor = info.favorFlag || PageFetcher.getInstance().isFavor(newsId);
                    if (alreadyFavor) {
                        NewsDetailTextFragment fragment = NewsDetailTextFragment.this;
                        fragment.bindActionButton(fragment.favorButton, R.drawable.ttdp_news_unfavor, R.string.ttdp_news_favor_text,
                                fragment.favorWidth, fragment.favorHeight);
                        NewsDetailTextFragment host = NewsDetailTextFragment.this;
                        host.params.newsInfo.favorFlag = false;
                        ToastHelper.showToast(host.getActivityRef(),
                                NewsDetailTextFragment.this.getResources4().getString(R.string.ttdp_news_favor_cancel_text),
                                DPToastType.NONE);
                        PageFetcher fetcher = PageFetcher.getInstance();
                        if (newsId > 0L) {
                            fetcher.updateFavor(false, String.valueOf(newsId), 2);
                        }
                    } else {
                        NewsDetailTextFragment fragment = NewsDetailTextFragment.this;
                        fragment.bindActionButton(fragment.favorButton, R.drawable.ttdp_news_favor, R.string.ttdp_news_has_favor_text,
                                fragment.favorWidth, fragment.favorHeight);
                        NewsDetailTextFragment host = NewsDetailTextFragment.this;
                        host.params.newsInfo.favorFlag = true;
                        ToastHelper.showToast(host.getActivityRef(),
                                NewsDetailTextFragment.this.getResources4().getString(R.string.ttdp_news_favor_success_text),
                                DPToastType.NONE);
                        PageFetcher fetcher = PageFetcher.getInstance();
                        if (newsId > 0L) {
                            fetcher.updateFavor(true, String.valueOf(newsId), 2);
                        }
                    }
                    // The bus event carries the new state. The host is told only when
                    // tracker.canReport() holds, a news listener exists and favor is enabled, and
                    // its map holds favorFlag after the toggle.
                    FavorEvent event = new FavorEvent();
                    event.newsId = newsId;
                    event.favored = !alreadyFavor;
                    event.send();
                    EventTracker tracker = NewsDetailTextFragment.this.tracker;
                    if (tracker != null && tracker.canReport()) {
                        NewsDetailTextFragment fragment = NewsDetailTextFragment.this;
                        ConfigDefaults params = fragment.params;
                        if (params != null) {
                            DPWidgetNewsParams news = params.news;
                            if (news != null && news.mListener != null && fragment.favorEnabled) {
                                HashMap<String, Object> map = new HashMap<>();
                                map.put(PICa.oO0oOOO0(new byte[]{}, 44),
                                        NewsDetailTextFragment.this.params.newsInfo.newsId);
                                map.put(PICa.oO0oOOO0(new byte[]{}, 4),
                                        NewsDetailTextFragment.this.params.newsInfo.title);
                                map.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 29),
                                        NewsDetailTextFragment.this.params.newsInfo.getSource());
                                String key = oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 18);
                                oOO0o0oo.o000o0O.oOO0o0oo.oO0oOOO0.oO0oOOO0.putItemValue(NewsDetailTextFragment.this.params.newsInfo,
                                        map, key);
                                String extraKey = PICa.oO0oOOO0(new byte[]{},
                                        76);
                                oOO0o0oo.o000o0O.oOO0o0oo.oO0oOOO0.oO0oOOO0.putItemExtra(NewsDetailTextFragment.this.params.newsInfo,
                                        map, extraKey);
                                map.put(PICa.oO0oOOO0(new byte[]{}, 101),
                                        NewsDetailTextFragment.this.params.newsInfo.url);
                                if (NewsDetailTextFragment.this.params.newsInfo.adItem != null) {
                                    map.put(PICa.oO0oOOO0(new byte[]{},
                                            153), NewsDetailTextFragment.this.params.newsInfo.adItem.title);
                                }
                                map.put(PICa.oO0oOOO0(new byte[]{}, 44),
                                        NewsDetailTextFragment.this.params.newsInfo.hideDetail);
                                map.put(PICa.oO0oOOO0(new byte[]{}, 105),
                                        NewsDetailTextFragment.this.params.newsInfo.channelId);
                                map.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 211),
                                        NewsDetailTextFragment.this.params.newsInfo.favorFlag);
                                ConfigDefaults currentParams = NewsDetailTextFragment.this.params;
                                currentParams.news.mListener.onDPNewsFavor(map,
                                        new NewsDetailListener(currentParams.newsInfo,
                                        currentParams.category));
                            }
                        }
                    }
                }
            });
        } else {
            addActionView(new FallbackProvider(getContextRef()));
        }
    }

    /**
     * Builds the presenter with params, the related ad code id and relatedAdSlot; that slot is set
     * only in initData, so initData must run first. When detail is shown, relatedMode is 1 and
     * there is a news item, it also starts the related news request, whose JSON reply goes to a
     * RelatedNewsCallback for this presenter.
     */
    @Override
    public BasePresenter createPresenter() {
        NewsDetailTextPresenter textPresenter = new NewsDetailTextPresenter();
        ConfigDefaults params = this.params;
        textPresenter.params = params;
        if (params != null) {
            DPWidgetNewsParams news = params.news;
            if (news != null) {
                textPresenter.relatedAdCodeId = news.mRelatedAdCodeId;
            }
        }
        textPresenter.adSlot = relatedAdSlot;
        if (!hideDetail() && ConfigManager.getInstance().settings.relatedMode == 1) {
            ConfigDefaults presenterParams = textPresenter.params;
            if (presenterParams != null && presenterParams.newsInfo != null) {
                ConfigDefaults requestParams = textPresenter.params;
                String category = requestParams.category;
                long newsId = requestParams.newsInfo.newsId;
                RelatedNewsCallback callback = new RelatedNewsCallback(textPresenter);
                HttpRequest request = new HttpRequest();
                StringBuilder builder = new StringBuilder()
                        .append(ApiUrls.baseUrl());
                request.url = oOO0o0oo.o000o0O.oOO0o0oo.oO0oOOO0.oO0oOOO0.oooOOooO(new byte[]{}, 10,
                        builder);
                request.addParam(PICa.oO0oOOO0(new byte[]{}, 185),
                        oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 117));
                request.addParam(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 82), SignUtils.getRequestParam());
                // Each request gets a fresh nonce. The signature is computed from that nonce,
                // SdkKeys.secureKey and a timestamp derived from TimeSync.serverTime and 1000. All
                // three go out as headers along with the partner, device id, news id and category.
                String nonce = SignUtils.newNonce();
                String timestamp = oOO0o0oo.o000o0O.oOO0o0oo.oO0oOOO0.oO0oOOO0.divideToString(TimeSync.serverTime,
                        1000L);
                String signature = SignUtils.sign(nonce, SdkKeys.secureKey,
                        timestamp);
                HashMap<String, String> headers = new HashMap<>();
                headers.put(PICa.oO0oOOO0(new byte[]{}, 197),
                        PICa.oO0oOOO0(new byte[]{}, 24));
                headers.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 80), nonce);
                headers.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 251), timestamp);
                headers.put(PICa.oO0oOOO0(new byte[]{}, 115), signature);
                headers.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 96),
                        SdkKeys.partner);
                headers.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 11),
                        DeviceInfo.getInstance().getDeviceId());
                headers.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{},
                        46), String.valueOf(newsId));
                headers.put(oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0.oO0oOOO0.oO0oOOO0(new byte[]{}, 129), category);
                request.headers = headers;
                request.enqueue(new JsonCallback(callback));
            }
        }
        return textPresenter;
    }

    /**
     * Messages are not handled; in this class mainHandler is used only for posted runnables.
     */
    @Override
    public void handleMessage(Message message) {}
}
