package com.bytedance.sdk.dp;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.act.DPNewsDetailActivity;
import com.t.n.StringDecoder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import app.text.format.impl.StringAppender;
import app.decode.Base64Decryptor;
import app.banner.widget.BannerLoadCallback;
import app.banner.widget.BannerPayload;
import app.cache.live.ApiConstants;
import app.video.net.event.EventBuilder;
import internal.content.widget.impl.core.config.LogUploader;
import app.ads.player.control.DrawFragment;
import app.feed.request.GridFragment;
import app.draw.widget.push.FeedLoadHandler;
import app.draw.widget.push.Logger3;
import app.live.wrapper.LiveProxy;
import app.live.wrapper.SdkFeatureChecker;
import app.news.widget.LiveWidgetFactory;
import app.config.data.DeviceInfo;
import app.config.data.Item;
import app.news.nativead.ItemParser;
import app.news.nativead.LoadState;
import app.news.nativead.NativeDataLoader;
import app.news.nativead.NewsLoadHandler;
import app.content.feed.core.impl.parse.AdCallbackHub;
import ad.player.response.TaskInfo;
import internal.content.widget.impl.core.news.ApiEnterHelper;
import app.dp.news.list.holder.impl.NewsTabFragment;
import app.dp.news.list.holder.impl.OneTabNewsFragment;
import app.analytics.messages.ChainReporter;
import app.report.callback.EventReporter;
import app.ad.config.AdCodeApplier;
import app.ad.config.AdConfigHolder;
import app.feed.loader.DrawFeedWidget;
import app.feed.loader.DrawLoader;
import app.util2.CipherUtil;
import app.util2.Logger2;
import app.util2.JsonUtils;
import app.util2.CryptoUtils;
import app.util2.Reflector;
import app.util2.TagLookup;
import app.util2.StringUtils;
import app.util2.TokenDecoder;
import ad.video.card.fill.VideoCardLoader;
import app.bubble.BubbleItem;
import app.draw.play.widget.TextChainWidget;
import app.dp.live.internal.LiveCardFragment;
import ad.news.loader.NewsItemInfo;

import org.json.JSONObject;

public final class DPWidgetFactoryProxy implements IDPWidgetFactory {

    @Override
    public void notifyUserInfo(@NonNull DPUser user) {
        if (user == null) {
            Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 4), StringDecoder.decode(new byte[]{}, 172), null);
            return;
        }
        Logger2.log(StringDecoder.decode(new byte[]{}, 201), StringDecoder.decode(new byte[]{}, 204) + user.toString(), null);
        if (user.getUserId() <= 0L) {
            Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 163), StringDecoder.decode(new byte[]{}, 196), null);
            return;
        }
        if (SdkFeatureChecker.videoChecked) {
            try {
                Reflector reflector = Reflector.forName(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 247));
                reflector.selectMethod(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 139));
                Object[] args = new Object[0];
                reflector.invoke(reflector.target, args);
            } catch (Throwable e) {
                // the optional component is not available
            }
        }
    }

    @Override
    public IDPWidget createDraw(@Nullable DPWidgetDrawParams params) {
        Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 162), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 173) + (params != null), null);
        if (params == null) {
            params = DPWidgetDrawParams.obtain();
        }
        DeviceInfo adParams = ApiConstants.deviceInfo;
        if (adParams != null) {
            if (!TextUtils.isEmpty(adParams.gpuName)) {
                params.adCodeId(ApiConstants.deviceInfo.gpuName);
            }
            if (!TextUtils.isEmpty(ApiConstants.deviceInfo.bundleName)) {
                params.nativeAdCodeId(ApiConstants.deviceInfo.bundleName);
            }
        }
        Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 233), StringDecoder.decode(new byte[]{}, 166) + params.toString(), null);
        DrawFragment drawFragment = new DrawFragment();
        drawFragment.mParams = params;
        return drawFragment;
    }

    @Override
    public IDPWidget createGrid(@Nullable DPWidgetGridParams params) {
        Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 186), StringDecoder.decode(new byte[]{}, 241) + (params != null), null);
        if (params == null) {
            params = DPWidgetGridParams.obtain();
        }
        params.cardStyle(1);
        AdCodeApplier.applyGridCodeIds(params);
        Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 0), StringDecoder.decode(new byte[]{}, 183) + params.toString(), null);
        GridFragment gridFragment = new GridFragment();
        gridFragment.gridParams = params;
        return gridFragment;
    }

    @Override
    public IDPWidget createDoubleFeed(@Nullable DPWidgetGridParams params) {
        Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 40), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 44) + (params != null), null);
        if (params == null) {
            params = DPWidgetGridParams.obtain();
        }
        params.cardStyle(2);
        AdCodeApplier.applyGridCodeIds(params);
        Logger2.log(StringDecoder.decode(new byte[]{}, 144), StringDecoder.decode(new byte[]{}, 128) + params.toString(), null);
        GridFragment gridFragment = new GridFragment();
        gridFragment.gridParams = params;
        return gridFragment;
    }

    @Override
    public IDPWidget createNewsOneTab(@Nullable DPWidgetNewsParams params) {
        Logger2.log(StringDecoder.decode(new byte[]{}, 41), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 116) + (params != null), null);
        if (params == null) {
            params = DPWidgetNewsParams.obtain();
        }
        AdCodeApplier.applyNewsCodeIds(params);
        Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 159), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 65) + params.toString(), null);
        return new OneTabNewsFragment(params);
    }

    @Override
    public IDPWidget createNewsTabs(@Nullable DPWidgetNewsParams params) {
        Logger2.log(StringDecoder.decode(new byte[]{}, 141), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 140) + (params != null), null);
        if (params == null) {
            params = DPWidgetNewsParams.obtain();
        }
        AdCodeApplier.applyNewsCodeIds(params);
        Logger2.log(StringDecoder.decode(new byte[]{}, 69), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 134) + params.toString(), null);
        NewsTabFragment newsTabFragment = new NewsTabFragment();
        newsTabFragment.params = params;
        return newsTabFragment;
    }

    @Override
    public IDPWidget createLiveCard(@Nullable DPWidgetLiveCardParams params) {
        Logger2.log(StringDecoder.decode(new byte[]{}, 254), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 142) + (params != null), null);
        if (params == null) {
            params = DPWidgetLiveCardParams.obtain();
        }
        Logger2.log(StringDecoder.decode(new byte[]{}, 197), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 47) + params.toString(), null);
        LiveCardFragment liveCardFragment = new LiveCardFragment();
        liveCardFragment.mLiveCardParams = params;
        return liveCardFragment;
    }

    @Override
    public void createLiveEntrance(@NonNull Context context, @NonNull IDPWidgetFactory.ILiveEntranceCallback callback) {
        LiveProxy proxy = LiveProxy.INSTANCE;
        LiveWidgetFactory liveService = LiveProxy.liveDelegate;
        if (liveService != null) {
            liveService.loadLiveEntrance(context, callback);
        }
    }

    @Override
    public void enterByApi(DPWidgetNewsParams params, String data, IDPWidgetFactory.IEnterListener listener) {
        Logger2.log(StringDecoder.decode(new byte[]{}, 252), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 167) + (params != null), null);
        if (params == null) {
            params = DPWidgetNewsParams.obtain();
        }
        AdCodeApplier.applyNewsCodeIds(params);
        Logger2.log(StringDecoder.decode(new byte[]{}, 234), StringDecoder.decode(new byte[]{}, 208) + params.toString(), null);
        if (ApiEnterHelper.instance == null) {
            synchronized (ApiEnterHelper.class) {
                if (ApiEnterHelper.instance == null) {
                    ApiEnterHelper.instance = new ApiEnterHelper();
                }
            }
        }
        Objects.requireNonNull(ApiEnterHelper.instance);
        if (TextUtils.isEmpty(data)) {
            if (listener != null) {
                listener.onEnterResult(-1, StringDecoder.decode(new byte[]{}, 133));
            }
            return;
        }
        String decoded = TokenDecoder.getInstance().decodeToken(data);
        if (TextUtils.isEmpty(decoded)) {
            if (listener != null) {
                listener.onEnterResult(-1, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 39));
            }
            return;
        }
        JSONObject json = JsonUtils.parseJsonObject(decoded);
        if (json == null) {
            if (listener != null) {
                listener.onEnterResult(-1, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 176));
            }
            return;
        }
        Item item = AdCallbackHub.parseAdItem(json);
        item.fromApi = true;
        item.itemKey = JsonUtils.getString(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 204), null);
        boolean valid = false;
        if ((item.updatedAt = JsonUtils.getLong(json, StringDecoder.decode(new byte[]{}, 184))) == 0) {
            Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 236), StringDecoder.decode(new byte[]{}, 160), null);
        } else if (TextUtils.isEmpty(item.itemKey)) {
            Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 14), StringDecoder.decode(new byte[]{}, 206), null);
        } else if (TextUtils.isEmpty(item.mime)) {
            Logger2.log(StringDecoder.decode(new byte[]{}, 97), StringDecoder.decode(new byte[]{}, 104), null);
        } else if (!item.fromApi) {
            Logger2.log(StringDecoder.decode(new byte[]{}, 198), StringDecoder.decode(new byte[]{}, 181), null);
        } else {
            Logger2.log(StringDecoder.decode(new byte[]{}, 219), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 58), null);
            valid = true;
        }
        if (!valid) {
            if (listener != null) {
                listener.onEnterResult(-2, StringDecoder.decode(new byte[]{}, 110));
            }
            return;
        }
        HashMap<String, Object> extraParams = new HashMap<>();
        extraParams.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 5), params.mIsOutside ? StringDecoder.decode(new byte[]{}, 232) : Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 149));
        if (item.isTypeFortyNine()) {
            String category = TagLookup.findNameByTag(params.mScene);
            String eventCategory = TextUtils.isEmpty(category) ? Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 36) : category;
            new EventBuilder(null, eventCategory, StringDecoder.decode(new byte[]{}, 227), extraParams).sendReport();
            DPDrawPlayActivity.oo0oooO(item, params.mNewsDrawAdCodeId, params.mNewsDrawNativeAdCodeId, params.mScene, params.mListener, params.mAdListener, params.mReportTopPadding, extraParams);
        } else {
            new EventBuilder(null, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 19), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 18), extraParams).sendReport();
            NewsItemInfo newsItemInfo = new NewsItemInfo();
            newsItemInfo.clicked = false;
            newsItemInfo.duration = 0L;
            newsItemInfo.item = item;
            newsItemInfo.channelId = item.mime;
            newsItemInfo.params = params;
            DPNewsDetailActivity.oOo00Ooo(newsItemInfo);
        }
        if (listener != null) {
            listener.onEnterResult(0, StringDecoder.decode(new byte[]{}, 79));
        }
    }

    @Override
    public void enterNewsDetail(@Nullable DPWidgetNewsParams params, long groupId, String itemId) {
        Logger2.log(StringDecoder.decode(new byte[]{}, 171), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 96) + (params != null), null);
        if (params == null) {
            params = DPWidgetNewsParams.obtain();
        }
        AdCodeApplier.applyNewsCodeIds(params);
        Logger2.log(StringDecoder.decode(new byte[]{}, 80), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 54) + params.toString(), null);
        Item item = new ItemParser().parseItem(groupId, itemId);
        if (item == null) {
            return;
        }
        if (item.state == 0) {
            Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 148), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 224), null);
            NewsItemInfo newsItemInfo = new NewsItemInfo();
            newsItemInfo.clicked = false;
            newsItemInfo.duration = 0L;
            newsItemInfo.item = item;
            newsItemInfo.channelId = item.mime;
            newsItemInfo.params = params;
            DPNewsDetailActivity.oOo00Ooo(newsItemInfo);
            return;
        }
        if (item.state == 49) {
            Logger2.log(StringDecoder.decode(new byte[]{}, 53), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 134), null);
            HashMap<String, Object> extraParams = new HashMap<>();
            extraParams.put(StringDecoder.decode(new byte[]{}, 74), params.mIsOutside ? Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 106) : StringDecoder.decode(new byte[]{}, 73));
            DPDrawPlayActivity.oo0oooO(item, params.mNewsDrawAdCodeId, params.mNewsDrawNativeAdCodeId, params.mScene, params.mListener, params.mAdListener, params.mReportTopPadding, extraParams);
        }
    }

    @Override
    public void enterVideoDetail(@Nullable DPWidgetVideoParams params, long groupId, String itemId) {
        Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 36), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 100) + (params != null), null);
        if (params == null) {
            params = DPWidgetVideoParams.obtain();
        }
        Logger2.log(StringDecoder.decode(new byte[]{}, 23), StringDecoder.decode(new byte[]{}, 201) + params.toString(), null);
        Item item = new ItemParser().parseItem(groupId, itemId);
        if (item == null) {
            return;
        }
        // string switch on the channel, compiled to hash code checks
        int channelIndex = 0;
        String channel = params.mChannel;
        int hashCode = channel.hashCode();
        if (hashCode != -1243789281) {
            if (hashCode != -1168710168) {
                if (hashCode == 112120299 && channel.equals(StringDecoder.decode(new byte[]{}, 131))) {
                    channelIndex = 1;
                } else {
                    channelIndex = -1;
                }
            } else if (!channel.equals(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 27))) {
                channelIndex = -1;
            }
        } else if (channel.equals(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 143))) {
            channelIndex = 2;
        } else {
            channelIndex = -1;
        }
        if (channelIndex == 0) {
            DPDrawPlayActivity.ooOo0ooo(item, AdConfigHolder.getInstance().config.gpuName, AdConfigHolder.getInstance().config.bundleName, params.mScene, params.mListener, params.mAdListener);
            ChainReporter.report(StringDecoder.decode(new byte[]{}, 151), params.mComponentPosition, params.mScene, item, null);
        } else if (channelIndex == 1) {
            DPDrawPlayActivity.oOo00Ooo(item, AdConfigHolder.getInstance().config.gpuName, AdConfigHolder.getInstance().config.bundleName, params.mScene, params.mListener, params.mAdListener);
            ChainReporter.report(StringDecoder.decode(new byte[]{}, 5), params.mComponentPosition, params.mScene, item, null);
        } else if (channelIndex == 2) {
            DPDrawPlayActivity.oo00oOOO(item, AdConfigHolder.getInstance().config.gpuName, AdConfigHolder.getInstance().config.bundleName, params.mScene, params.mListener, params.mAdListener);
            ChainReporter.report(StringDecoder.decode(new byte[]{}, 84), params.mComponentPosition, params.mScene, item, null);
        }
    }

    @Override
    public void loadInnerPush(@Nullable DPWidgetInnerPushParams params, @Nullable Callback callback) {
        Logger2.log(StringDecoder.decode(new byte[]{}, 46), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 46) + (params != null), null);
        if (params == null) {
            params = DPWidgetInnerPushParams.obtain();
        }
        Logger2.log(StringDecoder.decode(new byte[]{}, 74), StringDecoder.decode(new byte[]{}, 234) + params.toString(), null);
        Logger3 loader = new Logger3();
        String category = StringDecoder.decode(new byte[]{}, 237);
        loader.params = params;
        loader.container = category;
        if (callback == null) {
            Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 144), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 227), null);
        } else if (!loader.loading) {
            loader.loading = true;
            IDPDrawListener listener = params.mListener;
            if (listener != null) {
                listener.onDPRequestStart(null);
                Logger2.log(StringDecoder.decode(new byte[]{}, 96), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 215), null);
            }
            EventReporter requestManager = EventReporter.getInstance();
            FeedLoadHandler pushCallback = new FeedLoadHandler(loader, callback);
            TaskInfo request = TaskInfo.create();
            request.host = loader.container;
            request.title = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 14);
            DPWidgetInnerPushParams loaderParams = loader.params;
            request.url = loaderParams.mScene;
            request.retryCount = loaderParams.mArticleLevel.getLevel();
            requestManager.sendReport(pushCallback, request, null);
        }
    }

    @Override
    public void loadBubble(@Nullable DPWidgetBubbleParams params, @Nullable Callback callback) {
        Logger2.log(StringDecoder.decode(new byte[]{}, 151), StringDecoder.decode(new byte[]{}, 152) + (params != null), null);
        if (params == null) {
            params = DPWidgetBubbleParams.obtain();
        }
        Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 188), StringDecoder.decode(new byte[]{}, 224) + params.toString(), null);
        if (callback != null) {
            callback.onSuccess(new BubbleItem(StringDecoder.decode(new byte[]{}, 15), params));
        }
    }

    @Override
    public void loadCustomVideoCard(@Nullable DPWidgetVideoCardParams params, @Nullable Callback callback) {
        Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 34), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 160) + (params != null), null);
        if (params == null) {
            params = DPWidgetVideoCardParams.obtain();
        }
        AdCodeApplier.applyVideoCardCodeIds(params);
        Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 111), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 148) + params.toString(), null);
        VideoCardLoader videoCardLoader = new VideoCardLoader();
        videoCardLoader.load(params, callback, 3);
    }

    @Override
    public void loadSmallVideoCard(@Nullable DPWidgetVideoCardParams params, @Nullable Callback callback) {
        Logger2.log(StringDecoder.decode(new byte[]{}, 127), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 176) + (params != null), null);
        if (params == null) {
            params = DPWidgetVideoCardParams.obtain();
        }
        AdCodeApplier.applyVideoCardCodeIds(params);
        Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 205), StringDecoder.decode(new byte[]{}, 108) + params.toString(), null);
        VideoCardLoader videoCardLoader = new VideoCardLoader();
        videoCardLoader.load(params, callback, 2);
    }

    @Override
    public void loadVideoCard(@Nullable DPWidgetVideoCardParams params, @Nullable Callback callback) {
        Logger2.log(StringDecoder.decode(new byte[]{}, 47), StringDecoder.decode(new byte[]{}, 11) + (params != null), null);
        if (params == null) {
            params = DPWidgetVideoCardParams.obtain();
        }
        AdCodeApplier.applyVideoCardCodeIds(params);
        Logger2.log(StringDecoder.decode(new byte[]{}, 209), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 235) + params.toString(), null);
        VideoCardLoader videoCardLoader = new VideoCardLoader();
        videoCardLoader.load(params, callback, 1);
    }

    @Override
    public void loadVideoSingleCard4News(@Nullable DPWidgetVideoSingleCardParams params, @Nullable Callback callback) {
        Logger2.log(StringDecoder.decode(new byte[]{}, 191), StringDecoder.decode(new byte[]{}, 98) + (params != null), null);
        if (params == null) {
            params = DPWidgetVideoSingleCardParams.obtain();
        }
        AdCodeApplier.applyVideoSingleCardCodeIds(params);
        Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 173), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 191) + params.toString(), null);
        new app.video.card.ui.VideoCardLoader().loadCards(params, callback, 1);
    }

    @Override
    public void loadVideoSingleCard(@Nullable DPWidgetVideoSingleCardParams params, @Nullable Callback callback) {
        Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 182), StringDecoder.decode(new byte[]{}, 128) + (params != null), null);
        if (params == null) {
            params = DPWidgetVideoSingleCardParams.obtain();
        }
        AdCodeApplier.applyVideoSingleCardCodeIds(params);
        Logger2.log(StringDecoder.decode(new byte[]{}, 61), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 9) + params.toString(), null);
        new app.video.card.ui.VideoCardLoader().loadCards(params, callback, 0);
    }

    @Override
    public void loadTextChain(@Nullable DPWidgetTextChainParams params, @Nullable Callback callback) {
        Logger2.log(StringDecoder.decode(new byte[]{}, 202), StringDecoder.decode(new byte[]{}, 129) + (params != null), null);
        if (params == null) {
            params = DPWidgetTextChainParams.obtain();
        }
        Logger2.log(StringDecoder.decode(new byte[]{}, 163), StringDecoder.decode(new byte[]{}, 200) + params.toString(), null);
        String category = StringDecoder.decode(new byte[]{}, 64);
        TextChainWidget handler = new TextChainWidget(category, params, callback);
        app.draw.play.widget.DrawLoader presenter = new app.draw.play.widget.DrawLoader();
        handler.presenter = presenter;
        presenter.items = handler;
        presenter.params = handler.params;
        presenter.loadItems(handler.callback);
    }

    @Override
    public void loadUniversalVideo(@Nullable DPWidgetUniversalParams params, @Nullable Callback callback) {
        Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 227), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 178) + (params != null), null);
        if (params == null) {
            params = DPWidgetUniversalParams.obtain();
        }
        Logger2.log(StringDecoder.decode(new byte[]{}, 51), StringDecoder.decode(new byte[]{}, 11) + params.toString(), null);
        String category = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 109);
        DrawFeedWidget handler = new DrawFeedWidget(category, params, callback);
        DrawLoader presenter = new DrawLoader();
        handler.loader = presenter;
        presenter.owner = handler;
        presenter.params = handler.params;
        presenter.load(handler.callback);
    }

    @Override
    public void loadBanner(@Nullable DPWidgetBannerParams params, @Nullable Callback callback) {
        Logger2.log(StringDecoder.decode(new byte[]{}, 231), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 94) + (params != null), null);
        if (params == null) {
            params = DPWidgetBannerParams.obtain();
        }
        Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 202), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 97) + params.toString(), null);
        BannerPayload bannerLoader = new BannerPayload();
        String category = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 14);
        bannerLoader.params = params;
        bannerLoader.key = category;
        if (callback == null) {
            Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 162), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 52), null);
        } else if (!bannerLoader.loaded) {
            bannerLoader.loaded = true;
            IDPDrawListener listener = params.mListener;
            if (listener != null) {
                listener.onDPRequestStart(null);
                Logger2.log(StringDecoder.decode(new byte[]{}, 143), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 185), null);
            }
            EventReporter requestManager = EventReporter.getInstance();
            BannerLoadCallback loadCallback = new BannerLoadCallback(bannerLoader, callback);
            TaskInfo request = TaskInfo.create();
            request.host = bannerLoader.key;
            DPWidgetBannerParams loaderParams = bannerLoader.params;
            request.scale = loaderParams.mWidth;
            request.ratio = loaderParams.mHeight;
            request.title = StringDecoder.decode(new byte[]{}, 91);
            request.url = bannerLoader.params.mScene;
            requestManager.sendReport(loadCallback, request, null);
        }
    }

    @Override
    public void loadNativeNews(@Nullable DPWidgetNewsParams params, @Nullable IDPNativeData.DPNativeDataListener listener) {
        Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 218), StringDecoder.decode(new byte[]{}, 1) + (params != null), null);
        if (params == null) {
            params = DPWidgetNewsParams.obtain();
        }
        AdCodeApplier.applyNewsCodeIds(params);
        Logger2.log(StringDecoder.decode(new byte[]{}, 142), StringDecoder.decode(new byte[]{}, 84) + params.toString(), null);
        LoadState loadState = new LoadState();
        if (listener != null) {
            if (loadState.loading) {
                return;
            }
            loadState.loading = true;
            HashMap<String, Object> extraMap = new HashMap<>();
            extraMap.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 143), params.mIsOutside ? Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 49) : Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 104));
            EventReporter requestManager = EventReporter.getInstance();
            NewsLoadHandler handler = new NewsLoadHandler(loadState, listener, params);
            TaskInfo request = TaskInfo.create();
            request.host = params.mChannelCategory;
            request.title = StringDecoder.decode(new byte[]{}, 31);
            request.url = params.mScene;
            requestManager.sendReport(handler, request, extraMap);
            return;
        }
        Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 197), StringDecoder.decode(new byte[]{}, 195), null);
    }

    @Override
    public void loadNativeVideo(@Nullable DPWidgetVideoParams params, @Nullable IDPNativeData.DPNativeDataListener listener) {
        Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 218), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 70) + (params != null), null);
        if (params == null) {
            params = DPWidgetVideoParams.obtain();
        }
        Logger2.log(StringDecoder.decode(new byte[]{}, 89), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 123) + params.toString(), null);
        LoadState state = new LoadState();
        if (listener != null) {
            if (StringUtils.isEmpty(params.mChannel)) {
                Logger2.log(StringDecoder.decode(new byte[]{}, 32), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 222), null);
                return;
            }
            if (state.loading) {
                return;
            }
            state.loading = true;
            // string switch on the channel, compiled to hash code checks
            int channelIndex = 0;
            String channel = params.mChannel;
            int hashCode = channel.hashCode();
            if (hashCode != -1243789281) {
                if (hashCode != -1168710168) {
                    if (hashCode == 112120299 && channel.equals(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 112))) {
                        channelIndex = 1;
                    } else {
                        channelIndex = -1;
                    }
                } else if (!channel.equals(StringDecoder.decode(new byte[]{}, 113))) {
                    channelIndex = -1;
                }
            } else if (channel.equals(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 62))) {
                channelIndex = 2;
            } else {
                channelIndex = -1;
            }
            String host;
            if (channelIndex == 0) {
                host = StringDecoder.decode(new byte[]{}, 63);
            } else if (channelIndex == 1) {
                host = StringDecoder.decode(new byte[]{}, 170);
            } else if (channelIndex == 2) {
                host = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 60);
            } else {
                host = null;
            }
            if (host == null) {
                Logger2.log(StringDecoder.decode(new byte[]{}, 218), StringDecoder.decode(new byte[]{}, 206), null);
            }
            EventReporter requestManager = EventReporter.getInstance();
            NativeDataLoader handler = new NativeDataLoader(state, listener);
            TaskInfo request = TaskInfo.create();
            request.host = StringDecoder.decode(new byte[]{}, 121);
            request.title = host;
            request.url = params.mScene;
            request.retryCount = params.mArticleLevel.getLevel();
            requestManager.sendReport(handler, request, null);
            return;
        }
        Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 7), StringDecoder.decode(new byte[]{}, 56), null);
    }

    @Override
    public void uploadLog(String event, String label, JSONObject extra) {
        String tag = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 215);
        StringBuilder builder = new StringBuilder();
        StringAppender.appendDecoded(new byte[]{}, 223, builder, event);
        StringAppender.appendDecoded(new byte[]{}, 147, builder, label);
        Logger2.log(tag, builder.append(StringDecoder.decode(new byte[]{}, 75)).append(extra.toString()).toString(), null);
        if (LogUploader.instance == null) {
            synchronized (LogUploader.class) {
                if (LogUploader.instance == null) {
                    LogUploader.instance = new LogUploader();
                }
            }
        }
        Objects.requireNonNull(LogUploader.instance);
        if (!TextUtils.isEmpty(event) && !TextUtils.isEmpty(label)) {
            String value = JsonUtils.getString(extra, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 208), null);
            EventBuilder logEvent = new EventBuilder(event, label, value, null);
            try {
                if (extra.length() > 0) {
                    Iterator<String> keys = extra.keys();
                    if (keys != null) {
                        while (keys.hasNext()) {
                            String key = keys.next();
                            logEvent.putObject(key, JsonUtils.getObject(extra, key));
                        }
                    }
                }
            } catch (Throwable e) {
                // extras that cannot be read are skipped
            }
            logEvent.sendReport();
        }
    }

    @Override
    public void pushNews(@Nullable DPWidgetNewsParams params) {
        Logger2.log(StringDecoder.decode(new byte[]{}, 5), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 229) + (params != null), null);
        if (params == null) {
            params = DPWidgetNewsParams.obtain();
        }
        AdCodeApplier.applyNewsCodeIds(params);
        Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 136), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 199) + params.toString(), null);
        if (TextUtils.isEmpty(params.mPushGroupId)) {
            Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 42), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 117), null);
            return;
        }
        Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 178), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 76) + params.mPushGroupId, null);
        NewsItemInfo info = new NewsItemInfo();
        info.clicked = false;
        info.duration = 0L;
        info.channelId = params.mChannelCategory;
        info.item = null;
        info.url = params.mPushGroupId;
        info.params = params;
        DPNewsDetailActivity.oOo00Ooo(info);
    }

    @Override
    public String getApiParams() {
        return getApiParams(DPApiScene.WINDOW);
    }

    @Override
    public String getApiParams(DPApiScene scene) {
        TokenDecoder codec = TokenDecoder.getInstance();
        Objects.requireNonNull(codec);
        DPApiScene apiScene = scene == null ? DPApiScene.WINDOW : scene;
        try {
            Objects.requireNonNull(EventReporter.getInstance());
            TaskInfo request = TaskInfo.create();
            request.host = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 2);
            Map<String, String> map = EventReporter.buildParams(request, null);
            DPApiScene streamScene = DPApiScene.API_STREAM;
            if (apiScene == streamScene) {
                map.put(StringDecoder.decode(new byte[]{}, 38), streamScene.getScene());
            }
            StringBuilder builder = new StringBuilder();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();
                if (!TextUtils.isEmpty(key)) {
                    builder.append(key);
                    builder.append(StringDecoder.decode(new byte[]{}, 14));
                    builder.append(entry.getValue());
                    builder.append(StringDecoder.decode(new byte[]{}, 54));
                }
            }
            if (builder.length() <= 0) {
                Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 234), StringDecoder.decode(new byte[]{}, 198), null);
                return null;
            }
            // drop the trailing separator
            builder.deleteCharAt(builder.length() - 1);
            String prefix = codec.buildPrefix(0, 2);
            String nonce = CryptoUtils.uuidSuffix().substring(0, 6);
            String partnerId = ApiConstants.partnerId;
            long timestamp = System.currentTimeMillis() / 1000L;
            // header length, header, then the encrypted query encoded as Base64
            return (prefix + nonce + partnerId + timestamp).length() + prefix + nonce + partnerId + timestamp
                    + Base64.encodeToString(CipherUtil.encryptString(builder.toString(), CryptoUtils.shortHash(nonce)), 0);
        } catch (Throwable t) {
            Logger2.log(StringDecoder.decode(new byte[]{}, 38), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 46), t);
            return null;
        }
    }
}
